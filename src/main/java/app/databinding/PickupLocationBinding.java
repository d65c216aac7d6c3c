/*
 * Drives a scrolling form: it locates eighteen views, gives three of them click forwarders and
 * styles four layouts with rounded backgrounds. The click listener is read by the forwarders at
 * click time, not during binding, so executeBindings acts only on the full-refresh bit 0x4. On
 * that bit it sets up listeners and backgrounds once per invalidation. Each forwarder calls back
 * into _internalCallbackOnClick with its own id, and every id is passed on to the same listener
 * along with the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;
import app.callback.ClickForwarder;
import app.binding.BindingAdapters;

public class PickupLocationBinding extends VehicleDetailsFormBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Forwarder with id 3, attached to the send button in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener callback49;
    @Nullable
    private final android.view.View.OnClickListener callback47;
    @Nullable
    private final android.view.View.OnClickListener callback48;
    /**
     * Bit 0x2 marks the click listener and 0x4 a full refresh; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1L;

    public PickupLocationBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eighteen slots: indices 0 to 5 come from layout tags (root scroll view, four layouts,
        // send button), and 6 to 17 come from the ID table built in the static block.
        this(component, view, mapBindings(component, view, 18, includes, viewsWithIds));
    }

    private PickupLocationBinding(DataBindingComponent component, View view, Object bindings[]) {
        super(component, view, 0, (MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.norberen.store.ui.views.CustomEditText) bindings[17]
                , (com.norberen.store.ui.views.CustomEditText) bindings[16]
                , (ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (Spinner) bindings[13]
                , (com.norberen.store.ui.views.CustomTextView) bindings[11]
                , (com.norberen.store.ui.views.CustomTextView) bindings[8]
                , (com.norberen.store.ui.views.CustomTextView) bindings[7]
                , (com.norberen.store.ui.views.CustomTextView) bindings[6]
                , (com.norberen.store.ui.views.CustomTextView) bindings[9]
                , (com.norberen.store.ui.views.CustomTextView) bindings[14]
        );
        // Clears the layout tags that mapBindings used to find these views, leaving their tags
        // free for other use.
        this.btnSend.setTag(null);
        this.clCurrentLocation.setTag(null);
        this.clCurrentLocationCard.setTag(null);
        this.clCurrentLocationIcon.setTag(null);
        this.clSpinnerBrand.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // listeners
        callback49 = new ClickForwarder(this, 3);
        callback47 = new ClickForwarder(this, 1);
        callback48 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    static {
        includes = null;

        // Maps each view ID to its slot in the bindings array, matching the casts passed to the
        // superclass constructor; for example, the spinner ID goes to slot 13.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvLocationTitle, 6);
        viewsWithIds.put(R.id.tvCurrentLocation, 7);
        viewsWithIds.put(R.id.tvCurrentAddress, 8);
        viewsWithIds.put(R.id.tvTitle, 9);
        viewsWithIds.put(R.id.rvVehicleType, 10);
        viewsWithIds.put(R.id.tvBranchName, 11);
        viewsWithIds.put(R.id.ivDropDown, 12);
        viewsWithIds.put(R.id.spinner, 13);
        viewsWithIds.put(R.id.tvVehicleColor, 14);
        viewsWithIds.put(R.id.rvVehicleColor, 15);
        viewsWithIds.put(R.id.edVehiclePlateNo, 16);
        viewsWithIds.put(R.id.edVehicleLandMark, 17);
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Sets bit 0x2, which executeBindings does not test. A new listener still takes effect
            // because clicks read mOnClickListener when they happen.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.gradientDrawable == variableId) {
            setGradientDrawable((android.graphics.drawable.GradientDrawable) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGradientDrawable(@Nullable android.graphics.drawable.GradientDrawable GradientDrawable) {
        this.mGradientDrawable = GradientDrawable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only on a full refresh. After invalidateAll the flags hold 0x4 and this block runs,
        // but a call to setOnClickListener alone leaves 0x2 and nothing here runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSend.setOnClickListener(callback49);
            this.clCurrentLocation.setOnClickListener(callback47);
            // Each call resolves both colors from resources through the view's context. The
            // current-location layout, its icon and the spinner layout pass 100 for all four float
            // values, and the card passes 12.
            ConstraintLayout clCurrentLocation = this.clCurrentLocation;
            BindingAdapters.setCornerBackground(clCurrentLocation,
                    getColorFromResource(clCurrentLocation, R.color.colorGreenLightThin)
                    , 100.0f, 100.0f, 100.0f, 100.0f, 0
                    , getColorFromResource(this.clCurrentLocation, R.color.white), 0);
            ConstraintLayout clCurrentLocationCard = this.clCurrentLocationCard;
            BindingAdapters.setCornerBackground(clCurrentLocationCard,
                    getColorFromResource(clCurrentLocationCard, R.color.white)
                    , 12.0f, 12.0f, 12.0f, 12.0f, 0
                    , getColorFromResource(this.clCurrentLocationCard, R.color.white), 0);
            ConstraintLayout clCurrentLocationIcon = this.clCurrentLocationIcon;
            BindingAdapters.setCornerBackground(clCurrentLocationIcon,
                    getColorFromResource(clCurrentLocationIcon, R.color.colorPrimary)
                    , 100.0f, 100.0f, 100.0f, 100.0f, 0
                    , getColorFromResource(this.clCurrentLocationIcon, R.color.white), 1);

            this.clSpinnerBrand.setOnClickListener(callback48);
            ConstraintLayout clSpinnerBrand = this.clSpinnerBrand;
            BindingAdapters.setCornerBackground(clSpinnerBrand,
                    getColorFromResource(clSpinnerBrand, R.color.white)
                    , 100.0f, 100.0f, 100.0f, 100.0f, 1
                    , getColorFromResource(this.clSpinnerBrand, R.color.mainColorBackgroundGrey), 0);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the listener when the click happens, so the latest value set counts even without a
        // rebind.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;

        // All three ids take the same path: if a listener is set it receives the clicked view,
        // otherwise the click is dropped; any other id does nothing.
        switch (sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
