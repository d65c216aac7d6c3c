/*
 * Binds one cart entry onto a card layout and routes its minus, delete and plus button clicks to
 * an action listener. The two setters store the item or listener, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the pending bits, reads the item's price, product,
 * quantity and note, and writes text, image and visibility to the views. Each button holds a
 * ClickForwarder built with an id from 1 to 3. On a click it calls back into
 * _internalCallbackOnClick, which picks the listener method by that id. Dirty bits are 0x1 for the
 * item, 0x2 for the listener and 0x4 for a full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.address.TrolleyItemAdapter;
import app.binding.BindingAdapters;
import app.binding.ProductBindingAdapters;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartItem;

public class CartItemBinding4 extends FendeMexTrolleyProductItemBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are still given fixed slots in the bindings array, 9
        // and 10, so the constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAddCart, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @Nullable
    private final android.view.View.OnClickListener minusCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteCallback;
    @Nullable
    private final android.view.View.OnClickListener plusCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public CartItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10, matching the highest index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CartItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[10]
                , (com.norberen.store.ui.views.CustomTextView) bindings[2]
                , (com.norberen.store.ui.views.CustomTextView) bindings[4]
                , (com.norberen.store.ui.views.CustomTextView) bindings[3]
                , (com.norberen.store.ui.views.CustomTextView) bindings[7]
        );
        // Clears the tag on each bound view once the view has been placed in its slot.
        this.btnDelete.setTag(null);
        this.btnMinus.setTag(null);
        this.btnPlus.setTag(null);
        this.ivImage.setTag(null);
        // Slot 0 holds the root card, which only this subclass keeps as a field.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // listeners
        minusCallback = new app.callback.ClickForwarder(this, 1);
        deleteCallback = new app.callback.ClickForwarder(this, 2);
        plusCallback = new app.callback.ClickForwarder(this, 3);
        // Forces a first full pass so the click listeners are attached and every view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. It still triggers a full pass because 4 & 0x5 is nonzero,
            // so the item branch also runs.
            mDirtyFlags = 4;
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
        // Returns false for any other id, so a caller can tell the variable is not part of this
        // layout.
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.CartItem) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((TrolleyItemAdapter.CartItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable CartItem ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            // Bit 0x1 alone is enough to rewrite the views, since 0x1 & 0x5 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable TrolleyItemAdapter.CartItemActionListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 matches neither test in executeBindings. Clicks read mClickListener at click
            // time, so a new listener takes effect without a view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, because the super constructor was given 0 local fields, so no
        // field change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A setter that runs while views are
            // being written sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemTotalRegularPriceFormatted = null;
        com.norberen.store.pojo.models.CartItem listItem = mListItem;
        com.norberen.store.pojo.models.Variety productItemProductVariety = null;
        java.lang.String listItemAdditionalNote = null;
        java.lang.String productVarietyImageURL = null;
        java.lang.String stringValueOfListItemQuantity = null;
        boolean productVarietyWighted = false;
        int dataBindingUtilVisibilityZeroOneListItemAdditionalNoteIsEmpty = 0;
        float listItemQuantity = 0f;
        com.norberen.store.pojo.models.CartProduct productItemProduct = null;

        // Runs when the item changed (0x1) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the defaults stay in place. The quantity becomes "0.0" and the note
            // stays null, so its empty check stays false.
            if (listItem != null) {
                // read listItem.totalRegularPriceFormatted
                listItemTotalRegularPriceFormatted = listItem.getTotalRegularPriceFormatted();
                // read listItem.product
                productItemProduct = listItem.getProduct();
                // read listItem.quantity
                listItemQuantity = listItem.getQuantity();
                // read listItem.additionalNote
                listItemAdditionalNote = listItem.getAdditionalNote();
            }


            if (productItemProduct != null) {
                // read listItem.product.variety
                productItemProductVariety = productItemProduct.getVariety();
            }
            // read String.valueOf(listItem.quantity)
            stringValueOfListItemQuantity = java.lang.String.valueOf(listItemQuantity);
            // read listItem.additionalNote.isEmpty()
            boolean listItemAdditionalNoteIsEmpty = false;
            if (listItemAdditionalNote != null) {
                listItemAdditionalNoteIsEmpty = listItemAdditionalNote.isEmpty();
            }
            // Records which branch of the note check was taken in bits 0x20 and 0x40 of the local
            // copy.
            if ((dirtyFlags & 0x5L) != 0) {
                if (listItemAdditionalNoteIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            if (productItemProductVariety != null) {
                // read listItem.product.variety.imageURL
                productVarietyImageURL = productItemProductVariety.getImageURL();
                // read listItem.product.variety.wighted
                productVarietyWighted = productItemProductVariety.getWighted();
            }
            // Records the weighted branch in bits 0x8/0x80 or 0x10/0x100 of the local copy. A null
            // variety leaves productVarietyWighted false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (productVarietyWighted) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read listItem.additionalNote.isEmpty() ? View.GONE : View.VISIBLE
            dataBindingUtilVisibilityZeroOneListItemAdditionalNoteIsEmpty = ((listItemAdditionalNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidate reattaches the listeners. The forwarders are final, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDelete.setOnClickListener(deleteCallback);
            this.btnMinus.setOnClickListener(minusCallback);
            this.btnPlus.setOnClickListener(plusCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A weighted variety shows only delete; otherwise only minus and plus show. INVISIBLE
            // keeps each hidden button's space in the layout.
            this.btnDelete.setVisibility(((productVarietyWighted) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            this.btnMinus.setVisibility(((productVarietyWighted) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            this.btnPlus.setVisibility(((productVarietyWighted) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            // The URL is null when the item, product or variety is null, and the adapter is then
            // called with that null.
            BindingAdapters.setImage(this.ivImage, productVarietyImageURL, null, Integer.valueOf(R.drawable.ic_panda_logo_grey), Integer.valueOf(R.drawable.ic_panda_logo_grey), false, null);
            // The whole product object, possibly null, is passed so the adapter builds the title
            // itself.
            ProductBindingAdapters.setProductTitle(this.tvName, productItemProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, listItemAdditionalNote);
            // A null note counts as not empty, so the note view stays VISIBLE with null text.
            this.tvNote.setVisibility(dataBindingUtilVisibilityZeroOneListItemAdditionalNoteIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, listItemTotalRegularPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, stringValueOfListItemQuantity);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listItem
        com.norberen.store.pojo.models.CartItem listItem = mListItem;
        // clickListener
        TrolleyItemAdapter.CartItemActionListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        TrolleyItemAdapter.CartItemActionListener clickListener1 = mClickListener;

        // An id outside 1 to 3 matches no case and does nothing.
        switch (sourceId) {
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // The item is passed as read at click time and may be null if none was ever
                    // set.
                    clickListener1.onItemDelete(listItem);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener1.onProductDecrementClick(listItem);
                }
                break;
            }
            case 3: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener1.onProductIncrementClick(listItem);
                }
                break;
            }
        }
    }
}
