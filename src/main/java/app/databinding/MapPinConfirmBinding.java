/*
 * Binds a map screen with a confirm button, a my-location button and an included address-bar
 * binding, all driven by one OnClickListener variable. The included binding is registered as
 * observed local field 0, so its changes come back through onFieldChange. It also shares
 * invalidation, pending-binding checks, lifecycle owner and execution with this binding. The two
 * buttons tap through ClickForwarders that read the listener at click time. The address bar is
 * given the listener directly during a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.callback.ClickForwarder;

public class MapPinConfirmBinding extends MapFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table has six slots to match the six bound views. Layout_map_address_bar is
        // included inside the root (index 0) and placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_map_address_bar"}, new int[]{3}, new int[]{R.layout.layout_map_address_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flMapContainer, 4);
        sViewsWithIds.put(R.id.ivMapPin, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -0x1L;

    public MapPinConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MapPinConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included address-bar binding;
        // the casts place the buttons at 1 and 2, the include at 3, and the id-only map container
        // and pin at 4 and 5.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (LayoutMapAddressBarBinding) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.btnConfirm.setTag(null);
        // Registering the included binding links it to this one, so its changes trigger
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.cvAddress);
        this.fabMyLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new ClickForwarder(this, 2);
        mCallback112 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh redraws the address bar along
        // with this layout.
        cvAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so callers waiting for bindings
        // to settle also wait for the address bar.
        if (cvAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding sees the same lifecycle as its parent.
        this.cvAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the address bar registered in the constructor; no other field
                // id is observed.
                return onChangeCvAddress((LayoutMapAddressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and no branch in executeBindings tests 0x1 alone. That bit's
     * effect is to make a rebind run, which then executes the included binding through
     * executeBindingsOn.
     */
    private boolean onChangeCvAddress(LayoutMapAddressBarBinding CvAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Bit 0x4 comes only from invalidateAll, so the two forwarders are attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback113);
            this.fabMyLocation.setOnClickListener(mCallback112);
        }
        // Example: setOnClickListener sets 0x2; 0x2 & 0x4 is zero, so the button forwarders are
        // left as they are, while 0x2 & 0x6 is nonzero, so the new listener, possibly null, is
        // handed to the address bar.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cvAddress.setOnClickListener(onClickListener);
        }
        // This runs on every pass, including passes where the local flags were clear, so pending
        // address-bar updates are applied together with this layout.
        executeBindingsOn(cvAddress);
    }
    // callbacks
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the my-location button and 2 the confirm button; both forward to the same
        // listener, which must tell them apart by the View argument. A null listener makes taps do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;


                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;


                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
