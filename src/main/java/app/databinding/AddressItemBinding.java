/*
 * Binds one address row: a card, an edit icon, a title text, an address text and a selected
 * background for the current address. Clicking the card or the edit icon reports the row's address
 * to the listener set with setClickListener. Setters record bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and redoes only
 * the view updates those bits call for. Clicks do not go through executeBindings. The two
 * ClickForwarder instances are built with this object and ids 1 and 2, which
 * _internalCallbackOnClick switches on, reading the listener and the address at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.callback.ClickForwarder;
import app.ui.adapters.AddressListAdapter;

public class AddressItemBinding extends MyAddressItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no expression; ivLocation goes to index 5 of the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLocation, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public AddressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views in fixed slots: 0 the card, 1 the inner ConstraintLayout,
        // 2 and 3 the text views, 4 and 5 the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            );
        // Clears the tags by which the bound views were located.
        this.ivEdit.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new app.callback.ClickForwarder(this, 2);
        mCallback40 = new app.callback.ClickForwarder(this, 1);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll narrows it
        // to 0x4, so the first pass sets the click listeners and reads the address.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full pass and is set only here; executeBindings tests it alone
                // for the click listeners and together with 0x2 for the address views, so this one
                // bit refreshes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((AddressListAdapter.AddressClickListener) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.norberen.store.pojo.models.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AddressListAdapter.AddressClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No test in executeBindings looks at 0x1, so a new listener rebinds no view; it takes
            // effect because the click handler reads mClickListener when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.norberen.store.pojo.models.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rereads the address and resets the
            // background and both texts; it leaves the click listeners alone because 0x4 is clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero was passed as the observable field count, so no field is registered and there is
        // never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the bits under the lock means a setter called during this pass
        // marks the binding dirty again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address1 = null;
        com.norberen.store.pojo.models.Address address = mAddress;
        android.graphics.drawable.Drawable mboundView1androidBackgroundBackgroundSelectedDrawableMboundView1AndroidConstraintlayoutConstraintLayoutAndroidColorColorWhiteAndroidRColorMultiColor = null;
        boolean addressIsCurrentAddress = false;
        java.lang.String addressName = null;
        java.lang.String addressFormattedAddress = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null address the flag stays false and both strings stay null, so both
                // texts are set to null.
                if (address != null) {
                    // read address.isCurrentAddress()
                    addressIsCurrentAddress = address.isCurrentAddress();
                    // read address.name
                    addressName = address.getName();
                    // read address.formattedAddress
                    addressFormattedAddress = address.getFormattedAddress();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(addressIsCurrentAddress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // only the current address gets the selected background
                if (addressIsCurrentAddress) {
                    mboundView1androidBackgroundBackgroundSelectedDrawableMboundView1AndroidConstraintlayoutConstraintLayoutAndroidColorColorWhiteAndroidRColorMultiColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_selected);
                }
            address1 = addressName;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivEdit.setOnClickListener(mCallback41);
            this.mboundView0.setOnClickListener(mCallback40);
        }
        // Example: after setAddress alone, dirtyFlags is 0x2; 0x2 & 0x4 is zero, so the listener
        // block is skipped, while 0x2 & 0x6 is nonzero, so these three views are updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1androidBackgroundBackgroundSelectedDrawableMboundView1AndroidConstraintlayoutConstraintLayoutAndroidColorColorWhiteAndroidRColorMultiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressFormattedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, address1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                AddressListAdapter.AddressClickListener clickListener = mClickListener;
                // address
                com.norberen.store.pojo.models.Address address = mAddress;



                // A null listener turns the click into a no-op; the address is passed as it stands
                // and may be null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onItemClick(address);
                }
                break;
            }
            case 2: {
                // clickListener
                AddressListAdapter.AddressClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // address
                com.norberen.store.pojo.models.Address address = mAddress;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onEditClick(address);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): address
    flag mapping end*/
}
