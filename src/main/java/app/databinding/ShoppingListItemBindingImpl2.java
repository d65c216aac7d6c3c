/*
 * Binds one shopping-list row: it puts the list's name in tvName, shows ivSelected only when the
 * list is selected, and sends taps on the root layout to a listener together with the bound list.
 * The setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * inputs changed. Bit 0x1 is the listener, 0x2 the list, and 0x4 a full invalidation that also
 * attaches the click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.pojo.models.ShoppingList;
import com.norberen.store.ui.views.CustomTextView;

import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class ShoppingListItemBindingImpl2 extends AddProductToShoppingListItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1; it is built once in the
     * constructor and attached to the root in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    // dirty flag
    private long mDirtyFlags = -1;

    public ShoppingListItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts below: 0 is the root layout, 1 is tvName and 2 is
        // ivSelected; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShoppingListItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ClickForwarder(this, 1);
        // Sets the mask to 0x4 so the first pass binds every view and attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x4 test and the 0x6 test in executeBindings, so a full
            // invalidation rebinds the text, the visibility and the click handler.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id this layout does not use returns false and leaves the state unchanged.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else if (BR.shoppingList == variableId) {
            setShoppingList((ShoppingList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // No test in executeBindings covers 0x1 alone, because the listener is read when a
            // click arrives; the bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setShoppingList(@Nullable ShoppingList ShoppingList) {
        this.mShoppingList = ShoppingList;
        synchronized (this) {
            // 0x2 falls under the 0x6 mask, so the name and visibility are recomputed on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shoppingList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable fields, so it has no field changes to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // onItemClickListener
        ViewClickListener mOnItemClickListener = this.mOnItemClickListener;
        // shoppingList
        ShoppingList mShoppingList = this.mShoppingList;
        // onItemClickListener != null
        boolean mOnItemClickListenerJavaLangObjectNull = false;


        // sourceId is not checked because only one callback exists; a null listener drops the tap,
        // while a null list is passed through as null.
        mOnItemClickListenerJavaLangObjectNull = (mOnItemClickListener) != (null);
        if (mOnItemClickListenerJavaLangObjectNull) {
            {
                mOnItemClickListener.onClick(view, mShoppingList);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shoppingListName = null;
        ShoppingList shoppingList = mShoppingList;
        int ivSelectedAndroidVisibilityShoppingListIsSelectedVISIBLEVISIBLEGONE = 0;
        boolean shoppingListIsSelected = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null list the name stays null and selected stays false, so the icon gets
            // View.GONE.
            if (shoppingList != null) {
                // read shoppingList.name
                shoppingListName = shoppingList.getName();
                // read shoppingList.isSelected()
                shoppingListIsSelected = shoppingList.isSelected();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (shoppingListIsSelected) {
                    // These branch bits are set only on the local copy, so mDirtyFlags never holds
                    // them.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read shoppingList.isSelected() ? View.VISIBLE : View.GONE
            ivSelectedAndroidVisibilityShoppingListIsSelectedVISIBLEVISIBLEGONE = ((shoppingListIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only 0x4 reaches this, and no setter sets 0x4, so the handler is attached after
            // construction or after invalidateAll.
            this.mboundView0.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a selected list named "Weekly" makes ivSelected VISIBLE and sets tvName to
            // "Weekly"; an unselected list makes it GONE.
            this.ivSelected.setVisibility(ivSelectedAndroidVisibilityShoppingListIsSelectedVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvName, shoppingListName);
        }
    }
}
