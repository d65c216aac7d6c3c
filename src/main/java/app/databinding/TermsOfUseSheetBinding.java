/*
 * Abstract base for the terms-of-use sheet binding. It holds the close image, scroll view, body
 * text and hint text, plus one bindable String variable whose setter a subclass supplies. The
 * static bind and inflate overloads resolve the concrete binding by the
 * fragment_sheet_terms_of_use_voucher layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class TermsOfUseSheetBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mTermsOfUse;
    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ScrollView scrollViewTerms;
    @NonNull
    public final CustomTextView tvTermsAndConditionsBody;
    @NonNull
    public final CustomTextView tvTermsAndConditionsHint;

    /**
     * The constructor only stores the views a subclass maps from the layout. _localFieldCount
     * tells the superclass how many observable fields to track.
     */
    public TermsOfUseSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.ScrollView scrollViewTerms
            , CustomTextView tvTermsAndConditionsBody
            , CustomTextView tvTermsAndConditionsHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.scrollViewTerms = scrollViewTerms;
        this.tvTermsAndConditionsBody = tvTermsAndConditionsBody;
        this.tvTermsAndConditionsHint = tvTermsAndConditionsHint;
    }

    /**
     * The default component is whatever was registered with DataBindingUtil, and it may be null.
     */
    public static TermsOfUseSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TermsOfUseSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsOfUseSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the binding class registered for this layout id. The cast
        // relies on that class extending this one.
        return (TermsOfUseSheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_sheet_terms_of_use_voucher);
    }

    @Deprecated
    @NonNull
    public static TermsOfUseSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding in one step, so the returned
        // object is already bound to the new views.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_sheet_terms_of_use_voucher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TermsOfUseSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsOfUseSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sheet_terms_of_use_voucher, null, false, bindingComponent);
    }

    @Nullable
    public String getTermsOfUse() {
        // Returns mTermsOfUse: null until a value is stored there, then the last string stored.
        return mTermsOfUse;
    }

    /**
     * getTermsOfUse reads mTermsOfUse, so an implementation has to store the value in that field
     * for the getter to reflect it.
     */
    public abstract void setTermsOfUse(@Nullable String TermsOfUse);
}
