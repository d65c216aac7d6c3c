/*
 * Binds a shopping-list card whose title and steps text views show a ShoppingList's name and
 * content. Four click targets each get a ClickForwarder with ids 1 to 4: the card itself, the
 * add-to-cart button, and the delete and edit icons. _internalCallbackOnClick reads the current
 * listener and list at click time and calls the matching ShoppingListClickListener method.
 * mDirtyFlags uses bit 1 for the listener, 2 for the list and 4 for a full rebind. Click handlers
 * are attached only on bit 4; text and steps visibility update on bit 2 or 4.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.pojo.models.ShoppingList;
import com.norberen.store.ui.fragments.shoppingList.list.ShoppingListsAdapter.ShoppingListClickListener;
import com.norberen.store.ui.views.CustomTextView;

import app.callback.ClickForwarder;

public class ShoppingListItemBinding extends ShoppingListItemBinding3 implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    private long mDirtyFlags;
    @NonNull
    private final MaterialCardView mboundView0;

    public ShoppingListItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects six views; index 0 is the card root kept here, and the rest are
        // handed to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ShoppingListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[3], (ImageView) objArr[4], (ImageView) objArr[5], (CustomTextView) objArr[2], (CustomTextView) objArr[1]);
        mDirtyFlags = -1;
        btnAddToCart.setTag(null);
        ivDelete.setTag(null);
        ivEdit.setTag(null);
        mboundView0 = (MaterialCardView) objArr[0];
        mboundView0.setTag(null);
        tvSteps.setTag(null);
        tvTitle.setTag(null);
        setRootTag(view);
        // Each id matches a branch of _internalCallbackOnClick: 1 card, 2 add-to-cart, 3 delete, 4
        // edit, following the handlers attached in executeBindings.
        mCallback72 = new ClickForwarder(this, 3);
        mCallback73 = new ClickForwarder(this, 4);
        mCallback70 = new ClickForwarder(this, 1);
        mCallback71 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        String hashedId;
        boolean hasListener = false;
        // The nested checks dispatch on sourceId; an id outside 1 to 4 does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        ShoppingListClickListener shoppingListClickListener = mClickListener;
                        ShoppingList shoppingList = mShoppingList;
                        if (shoppingListClickListener != null) {
                            hasListener = true;
                        }
                        if (hasListener) {
                            // Edit passes the list even when it is null; only the listener must be
                            // non-null.
                            shoppingListClickListener.onEditClick(shoppingList);
                        }
                    }
                } else {
                    ShoppingListClickListener shoppingListClickListener2 = mClickListener;
                    ShoppingList shoppingList2 = mShoppingList;
                    // Delete and add-to-cart need both a listener and a list, because they read
                    // the list's id or hashed id.
                    if ((shoppingListClickListener2 != null) && (shoppingList2 != null)) {
                        shoppingListClickListener2.onDeleteClick(shoppingList2.getId());
                    }
                }
            } else {
                ShoppingListClickListener shoppingListClickListener3 = mClickListener;
                ShoppingList shoppingList3 = mShoppingList;
                if ((shoppingListClickListener3 != null) && (shoppingList3 != null)) {
                    hashedId = shoppingList3.getHashedId();
                    // Add-to-cart hands over the hashed id, not the list or its plain id.
                    shoppingListClickListener3.onAddToCartClick(hashedId);
                }
            }
        } else {
            ShoppingListClickListener shoppingListClickListener4 = mClickListener;
            ShoppingList shoppingList4 = mShoppingList;
            if (shoppingListClickListener4 != null) {
                hasListener = true;
            }
            if (hasListener) {
                // As with edit, a card tap forwards the list as it is, possibly null.
                shoppingListClickListener4.onItemClick(shoppingList4);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE; it stays so unless the content has zero length.
        int stepsVisibility = 0;
        ShoppingList shoppingList = mShoppingList;
        String content = null;
        String name = null;
        long shoppingListDirtyFlags = dirtyFlags & 6;
        if (shoppingListDirtyFlags != 0) {
            if (shoppingList != null) {
                name = shoppingList.getName();
                content = shoppingList.getContent();
            }
            // Null content counts as not empty, so the steps view stays visible with no text; only
            // zero-length content hides it.
            boolean isEmpty = content != null ? content.isEmpty() : false;
            if (shoppingListDirtyFlags != 0) {
                if (isEmpty) {
                    // Bits 16 and 8 only note which branch ran; no later mask reads them.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (isEmpty) {
                // 8 is View.GONE, so an empty steps text takes no space in the card.
                stepsVisibility = 8;
            }
        }
        // Bit 4 comes only from invalidateAll or the constructor's -1, so handlers are attached
        // once per full rebind; they read the listener and list when clicked.
        if ((dirtyFlags & 4) != 0) {
            btnAddToCart.setOnClickListener(mCallback71);
            ivDelete.setOnClickListener(mCallback72);
            ivEdit.setOnClickListener(mCallback73);
            mboundView0.setOnClickListener(mCallback70);
        }
        // Example: setShoppingList gives flags 2, so 2 & 6 = 2 refreshes title, steps and
        // visibility, while 2 & 4 = 0 leaves the handlers alone.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(tvSteps, content);
            tvSteps.setVisibility(stepsVisibility);
            TextViewBindingAdapter.setText(tvTitle, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable ShoppingListClickListener shoppingListClickListener) {
        mClickListener = shoppingListClickListener;
        synchronized (this) {
            // Bit 1 matches neither mask 4 nor mask 6, so no view changes; the next click uses the
            // new listener.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setShoppingList(@Nullable ShoppingList shoppingList) {
        mShoppingList = shoppingList;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.shoppingList);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.clickListener == variableId) {
            setClickListener((ShoppingListClickListener) variable);
        } else if (BR.shoppingList != variableId) {
            return false;
        } else {
            setShoppingList((ShoppingList) variable);
        }
        return true;
    }
}
