/*
 * Binds an address bar card whose only variable is a click listener. The constructor wraps this
 * binding in a ClickForwarder with source id 1, and executeBindings attaches that wrapper to the
 * out-of-service button on a full invalidation. _internalCallbackOnClick reads mOnClickListener
 * when it runs and calls it, so a listener set later through setOnClickListener takes effect
 * without the button being rebound. The shimmer placeholder layout is bound once in the
 * constructor, and only when its view exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class MapAddressBindingImpl extends LayoutMapAddressBarBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvMapAddress has an entry here; mapBindings fills the other four slots without one.
        sViewsWithIds.put(R.id.tvMapAddress, 4);
    }
    @Nullable
    private final app.databinding.MapAddressShimmerBinding mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public MapAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onOutletStatusClickAndroidViewViewOnClickListener = mOnClickListener;
        boolean onOutletStatusClickJavaLangObjectNull = false;

        onOutletStatusClickJavaLangObjectNull = (onOutletStatusClickAndroidViewViewOnClickListener != null);
        if (onOutletStatusClickJavaLangObjectNull) {
            onOutletStatusClickAndroidViewViewOnClickListener.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The wrapper is attached only on a full invalidation. setOnClickListener sets bit 0x1,
        // which this pass does not test, because the wrapper reads the listener at click time
        // anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnOutOfService.setOnClickListener(mCallback101);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, the one bit executeBindings tests before attaching the button's click
            // handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Storing the field is enough for later clicks to use the new listener; the rebind that
        // follows changes no view.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    private MapAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.norberen.store.ui.views.CustomTextView) bindings[4]
                );
        this.btnOutOfService.setTag(null);
        this.cvMapAddressContainer.setTag(null);
        this.flShimmer.setTag(null);
        // The shimmer layout in slot 3 is bound only if its view is present, and stays null
        // otherwise.
        this.mboundView1 = (bindings[3] != null) ? app.databinding.MapAddressShimmerBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Created before invalidateAll, so the handler exists when the first pass attaches it.
        mCallback101 = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }
}
