/*
 * Declares typed view fields and a bindable click listener for an address form layout, leaving the
 * listener setter and all binding logic to a concrete subclass. The static inflate and bind
 * methods are the entry points: the plain overloads pass DataBindingUtil's default component to
 * the deprecated ones, which hand R.layout.my_address_form_fragment to ViewDataBinding so the
 * library creates the instance and fills these fields through the constructor. getOnClickListener
 * returns whatever is currently held in mOnClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public abstract class MyAddressFormFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final ConstraintLayout clAddressContainer;

    @NonNull
    public final ConstraintLayout clFormContainer;

    @NonNull
    public final ConstraintLayout clMapContainer;

    /**
     * Wraps a ViewStub, so the map address container is only a real view after the stub is
     * inflated; go through the proxy to reach either the stub or what it inflated.
     */
    @NonNull
    public final ViewStubProxy cvMapAddressContainerStub;

    @NonNull
    public final CustomEditText etAdditionalInformation;

    @NonNull
    public final CustomEditText etName;

    @NonNull
    public final CustomEditText etUnitNumber;

    @NonNull
    public final FloatingActionButton fabMyLocation;

    @NonNull
    public final FrameLayout flMapContainer;

    @NonNull
    public final CustomTextView tvAddressForm;

    @NonNull
    public final CustomTextView tvEditLocation;

    @NonNull
    public final CustomTextView tvFormAddress;

    @NonNull
    public final CustomTextView tvRemoveAddress;

    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * Hands the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then keeps each view reference passed in unchanged.
     */
    public MyAddressFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnConfirm, MaterialButton btnSave, ConstraintLayout clAddressContainer,
        ConstraintLayout clFormContainer, ConstraintLayout clMapContainer,
        ViewStubProxy cvMapAddressContainerStub, CustomEditText etAdditionalInformation,
        CustomEditText etName, CustomEditText etUnitNumber, FloatingActionButton fabMyLocation,
        FrameLayout flMapContainer, CustomTextView tvAddressForm, CustomTextView tvEditLocation,
        CustomTextView tvFormAddress, CustomTextView tvRemoveAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSave = btnSave;
        this.clAddressContainer = clAddressContainer;
        this.clFormContainer = clFormContainer;
        this.clMapContainer = clMapContainer;
        this.cvMapAddressContainerStub = cvMapAddressContainerStub;
        this.etAdditionalInformation = etAdditionalInformation;
        this.etName = etName;
        this.etUnitNumber = etUnitNumber;
        this.fabMyLocation = fabMyLocation;
        this.flMapContainer = flMapContainer;
        this.tvAddressForm = tvAddressForm;
        this.tvEditLocation = tvEditLocation;
        this.tvFormAddress = tvFormAddress;
        this.tvRemoveAddress = tvRemoveAddress;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static MyAddressFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one; the
        // three-argument and one-argument inflate and bind(view) all route through the deprecated
        // overloads this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAddressFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to its own hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyAddressFormFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyAddressFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates my_address_form_fragment and returns the binding the library
        // creates for it, typed by the explicit generic argument.
        return ViewDataBinding.<MyAddressFormFragmentBinding>inflateInternal(inflater, R.layout.my_address_form_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyAddressFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MyAddressFormFragmentBinding>inflateInternal(inflater, R.layout.my_address_form_fragment, null, false, component);
    }

    @Deprecated
    public static MyAddressFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a my_address_form_fragment layout; ViewDataBinding.bind
        // returns the base type, hence the cast.
        return (MyAddressFormFragmentBinding)bind(component, view, R.layout.my_address_form_fragment);
    }
}
