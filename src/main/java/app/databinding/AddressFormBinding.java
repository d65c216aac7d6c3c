/*
 * Binds an address form layout that holds a map area, text fields and an optional map-address view
 * stub, and sends clicks on four views to one click listener. The constructor maps the root's
 * views into a 16-slot array, passes them to the parent binding, gives each clickable view a
 * numbered ClickForwarder and marks the binding for a full rebind. executeBindings reads
 * mDirtyFlags and acts on them: a full rebind attaches the forwarders, and either a full rebind or
 * a listener change passes the listener to the stub's binding once the stub is inflated. Clicks
 * return through _internalCallbackOnClick, which reads the listener at the moment of the click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.callback.ClickForwarder;
import com.norberen.store.BR;

public class AddressFormBinding extends MyAddressFormFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions, keyed by resource id to their slot in the bindings array;
     * slot 1 is the view stub, which the constructor wraps in a ViewStubProxy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.cvMapAddressContainerStub, 1);
        sViewsWithIds.put(com.norberen.store.R.id.clMapContainer, 6);
        sViewsWithIds.put(com.norberen.store.R.id.flMapContainer, 7);
        sViewsWithIds.put(com.norberen.store.R.id.fabMyLocation, 8);
        sViewsWithIds.put(com.norberen.store.R.id.clFormContainer, 9);
        sViewsWithIds.put(com.norberen.store.R.id.tvAddressForm, 10);
        sViewsWithIds.put(com.norberen.store.R.id.clAddressContainer, 11);
        sViewsWithIds.put(com.norberen.store.R.id.tvFormAddress, 12);
        sViewsWithIds.put(com.norberen.store.R.id.etName, 13);
        sViewsWithIds.put(com.norberen.store.R.id.etUnitNumber, 14);
        sViewsWithIds.put(com.norberen.store.R.id.etAdditionalInformation, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id: 154 uses id 1,
     * 155 id 2, 156 id 3 and 157 id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AddressFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings gives slots 0 through 15, and 15 is the highest slot used
        // in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.norberen.store.ui.views.CustomEditText) bindings[15]
            , (com.norberen.store.ui.views.CustomEditText) bindings[13]
            , (com.norberen.store.ui.views.CustomEditText) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[10]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[12]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            );
        // Bound views carry layout tags that are needed only to place them in the bindings array,
        // and those tags are cleared here once mapping is done.
        this.btnConfirm.setTag(null);
        this.btnSave.setTag(null);
        // Links the stub proxy to this binding so the binding created when the stub inflates
        // belongs to it; executeBindings reaches that child through getBinding.
        this.cvMapAddressContainerStub.setContainingBinding(this);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditLocation.setTag(null);
        this.tvRemoveAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new ClickForwarder(this, 4);
        mCallback155 = new ClickForwarder(this, 2);
        mCallback156 = new ClickForwarder(this, 3);
        mCallback154 = new ClickForwarder(this, 1);
        // Runs after the -1L field initializer, so the binding starts with only the full-rebind
        // bit 0x2 set and the first pass attaches every forwarder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because 0x2 alone reaches both branches of
                // executeBindings: 0x2 & 0x2 and 0x2 & 0x3 are both non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; only that method resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener variable is known here; any other id changes nothing and
        // returns false.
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
        // The forwarders read mOnClickListener when a click happens, so a click that arrives
        // before the rebind already reaches the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 by itself does not reattach the forwarders, but it still reaches the stub
            // step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running at the same time
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after construction the flags are 0x2, so this branch attaches all four
        // forwarders; a later setOnClickListener leaves only 0x1, 0x1 & 0x2 is 0, and the
        // forwarders are left in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback154);
            this.btnSave.setOnClickListener(mCallback157);
            this.tvEditLocation.setOnClickListener(mCallback155);
            this.tvRemoveAddress.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // While the stub is not inflated it has no binding, so this pass skips handing it the
            // listener.
            if(cvMapAddressContainerStub.isInflated()) {

                cvMapAddressContainerStub.getBinding().setVariable(BR.onClickListener, (android.view.View.OnClickListener) onClickListener);
            }
        }
        // Runs the inflated stub's pending bindings in this pass, even when none of this binding's
        // own bits were set.
        if (this.cvMapAddressContainerStub.getBinding() != null) {
            executeBindingsOn(cvMapAddressContainerStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases work the same way: each reads the current listener and, if it is
        // non-null, passes it the clicked view. The listener must therefore tell the views apart
        // by the view itself, and with no listener the click is dropped.
        switch(sourceId) {
            case 1: {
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
            case 3: {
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
            case 4: {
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
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
