/*
 * Binds one product row from a cart product and its variety: image, title, size, prices, notes and
 * express text. Substitute and complex-promotion flags decide which of those views appear. Each
 * setter ORs one bit into mDirtyFlags (1 item, 2 cart, 4 substitute, 8 complex promotion, 16 cart
 * button listener, 32 item click listener, 64 full refresh) and requests a rebind. executeBindings
 * takes and clears these bits and adds higher bits that mark which conditional values it must
 * read. It then applies only the view updates whose masks match. The checkbox callback writes the
 * selection back to the item, and the image click goes to the item click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.SelectionState;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CartButton;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.binding.ProductBindingAdapters;
import app.callback.CheckedChangeForwarder;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.Cart;

public class ProductItemBinding2 extends IncludeProductItemBinding implements ClickForwarder.ClickCallback, CheckedChangeForwarder.CheckedCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback163;
    @NonNull
    private final CustomTextView mboundView14;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 64.
     */
    private long mDirtyFlags = -1;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The views are mapped from an array of roots, 15 views in all. Only roots[0] is handed to
        // the superclass as the root view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The bindings indices do not follow the order of the superclass parameters, so each cast
        // pairs an index with its field. Index 14, the label whose visibility follows the stock
        // state, is the only view kept in this class.
        super(bindingComponent, roots[0], 0, (CartButton) bindings[12], (MaterialCheckBox) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1], (Barrier) bindings[7], (Barrier) bindings[11], (CustomTextView) bindings[13], (CustomTextView) bindings[4], (CustomTextView) bindings[3], (CustomTextView) bindings[9], (CustomTextView) bindings[6], (CustomTextView) bindings[10], (CustomTextView) bindings[5], (CustomTextView) bindings[8]);
        this.btnAddToCart.setTag(null);
        this.checkboxSubstitute.setTag(null);
        this.ivMemberPriceBackground.setTag(null);
        this.ivProductImage.setTag(null);
        this.mboundView14 = (CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.sizeLimitBarrier.setTag(null);
        this.titleBarrier.setTag(null);
        this.tvAdditionalNote.setTag(null);
        this.tvDiscountLabel.setTag(null);
        this.tvFastDelivery.setTag(null);
        this.tvProductDiscountPrice.setTag(null);
        this.tvProductLimit.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductSize.setTag(null);
        this.tvProductTitle.setTag(null);
        setRootTag(roots);
        // Source id 2 is the product image click and id 1 is the substitute checkbox change. Both
        // are attached only during a full refresh.
        this.mCallback164 = new ClickForwarder(this, 2);
        this.mCallback163 = new CheckedChangeForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        SelectionState selectionState = this.mListItem;
        if ((selectionState != null)) {
            selectionState.setSelected(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ViewClickListener viewClickListener = this.mOnItemClickListener;
        CartProduct cartProduct = this.mListItem;
        boolean mOnItemClickListenerJavaLangObjectNull = false;
        if ((viewClickListener != null)) {
            mOnItemClickListenerJavaLangObjectNull = true;
        }
        if (mOnItemClickListenerJavaLangObjectNull) {
            viewClickListener.onClick(callbackArg_0, cartProduct);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask that guards a view update, so this forces every view to
            // be rebound.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((CartProduct) variable);
        } else if (BR.cart == variableId) {
            setCart((Cart) variable);
        } else if (BR.isSubstituteItem == variableId) {
            // These ids carry Boolean values that are unboxed into primitive setters, so passing
            // null for them throws NullPointerException.
            setIsSubstituteItem((Boolean) variable);
        } else if (BR.isComplexPromotionItem == variableId) {
            setIsComplexPromotionItem((Boolean) variable);
        } else if (BR.cartButtonListener == variableId) {
            setCartButtonListener((CartButton.CartButtonListener) variable);
        } else if (BR.onItemClickListener != variableId) {
            variableSet = false;
        } else {
            setOnItemClickListener((ViewClickListener) variable);
        }
        return variableSet;
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        // Bit 2 reaches only the cart button (mask 67) and the limit text (mask 75).
        this.mCart = Cart;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setCartButtonListener(@Nullable CartButton.CartButtonListener CartButtonListener) {
        // Bit 16 re-runs only the cart button listener adapter (mask 80).
        this.mCartButtonListener = CartButtonListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.cartButtonListener);
        super.requestRebind();
    }

    @Override
    public void setIsComplexPromotionItem(boolean IsComplexPromotionItem) {
        // Bit 8 feeds masks 73, 75 and 77: the price views, discount label, express text, limit
        // text and additional-note visibility.
        this.mIsComplexPromotionItem = IsComplexPromotionItem;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.isComplexPromotionItem);
        super.requestRebind();
    }

    @Override
    public void setIsSubstituteItem(boolean IsSubstituteItem) {
        // Bit 4 drives the checkbox visibility (mask 68), the button and stock label visibility
        // (mask 69) and the additional note (mask 77).
        this.mIsSubstituteItem = IsSubstituteItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.isSubstituteItem);
        super.requestRebind();
    }

    @Override
    public void setListItem(@Nullable CartProduct ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        // No view-update mask contains bit 32, because the click callback reads this field
        // directly.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so bits that a setter adds
            // during this pass schedule the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartProduct listItem = this.mListItem;
        Cart cart = this.mCart;
        Variety listItemVariety = null;
        String listItemVarietyNoteColor = null;
        String listItemVarietyAdditionalNote = null;
        String listItemVarietyNote = null;
        String listItemVarietyExpressInfo = null;
        String listItemVarietyImageURL = null;
        String listItemFullUnDiscountedPriceContextString = null;
        boolean mIsSubstituteItem = this.mIsSubstituteItem;
        boolean isListItemVarietyIsDiscounted = false;
        boolean mIsComplexPromotionItem = this.mIsComplexPromotionItem;
        CartButton.CartButtonListener cartButtonListener = this.mCartButtonListener;
        boolean notComplexPromotionItem = false;
        boolean isListItemIsSelected = false;
        boolean isListItemVarietyIsMemberPrice = false;
        boolean hasExpressInfo = false;
        boolean notSubstituteItem = false;
        // Bits above 64 mark which conditional sub-expressions have to be evaluated
        if ((dirtyFlags & 75) != 0) {
            // Mask 73 covers the item, the complex flag or a full refresh. For a non-complex row,
            // branch bits 256 and 4194304 ask for the discount and member-price reads further
            // down.
            if ((dirtyFlags & 73) != 0) {
                if (listItem != null) {
                    listItemVariety = listItem.getVariety();
                }
                notComplexPromotionItem = !mIsComplexPromotionItem;
                if ((dirtyFlags & 73) != 0) {
                    if (notComplexPromotionItem) {
                        dirtyFlags |= 256 | 4194304;
                    } else {
                        dirtyFlags |= 128 | 2097152;
                    }
                }
                // Mask 65 covers the item or a full refresh. A null variety leaves these strings
                // null and the member price false.
                if ((dirtyFlags & 65) != 0 && listItemVariety != null) {
                    listItemVarietyNoteColor = listItemVariety.getNoteColor();
                    isListItemVarietyIsMemberPrice = listItemVariety.isMemberPrice();
                    listItemVarietyImageURL = listItemVariety.getImageURL();
                    listItemVarietyNote = listItemVariety.getNote();
                    listItemVarietyAdditionalNote = listItemVariety.getAdditionalNote();
                }
                if ((dirtyFlags & 65) != 0) {
                    if (isListItemVarietyIsMemberPrice) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if (listItemVariety != null) {
                    listItemVarietyExpressInfo = listItemVariety.getExpressInfo();
                }
                boolean listItemVarietyExpressInfoIsEmpty = false;
                if (listItemVarietyExpressInfo != null) {
                    listItemVarietyExpressInfoIsEmpty = listItemVarietyExpressInfo.isEmpty();
                }
                // hasExpressInfo is false only when getExpressInfo returns an empty string.
                hasExpressInfo = !listItemVarietyExpressInfoIsEmpty;
                if ((dirtyFlags & 73) != 0) {
                    if (hasExpressInfo) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
            }
            // The price string needs a Context and, like the selection state, comes from the item
            // itself rather than its variety.
            if ((dirtyFlags & 65) != 0 && listItem != null) {
                listItemFullUnDiscountedPriceContextString = listItem.getFullUnDiscountedPrice(getRoot().getContext());
                isListItemIsSelected = listItem.isSelected();
            }
        }
        if ((dirtyFlags & 77) != 0) {
            // For a non-substitute row, bits 512 and 2147483648 ask for the stock check below. A
            // substitute row sets 1024 and 4294967296 instead, which skips that check.
            if ((dirtyFlags & 69) != 0) {
                if (mIsSubstituteItem) {
                    dirtyFlags |= 1024 | 4294967296L;
                } else {
                    dirtyFlags |= 512 | 2147483648L;
                }
            }
            notSubstituteItem = !mIsSubstituteItem;
            if ((dirtyFlags & 77) != 0) {
                if (notSubstituteItem) {
                    dirtyFlags |= 17179869184L;
                } else {
                    dirtyFlags |= 8589934592L;
                }
            }
        }
        int stockLabelVisibility = 0;
        int cartButtonStockVisibility = 0;
        // This runs only for non-substitute rows, and the stock flag sets opposite visibilities.
        // Out of stock makes the cart button INVISIBLE, which keeps its space. In stock makes the
        // stock label INVISIBLE. A value of 0 means VISIBLE.
        if ((dirtyFlags & 2147484160L) != 0) {
            if (listItem != null) {
                listItemVariety = listItem.getVariety();
            }
            boolean isListItemVarietyIsInStock = false;
            if (listItemVariety != null) {
                isListItemVarietyIsInStock = listItemVariety.isInStock();
            }
            if ((dirtyFlags & 512) != 0) {
                if (isListItemVarietyIsInStock) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }
            if ((dirtyFlags & 2147483648L) != 0) {
                if (isListItemVarietyIsInStock) {
                    dirtyFlags |= 1073741824;
                } else {
                    dirtyFlags |= 536870912;
                }
            }
            if ((dirtyFlags & 512) != 0 && !isListItemVarietyIsInStock) {
                cartButtonStockVisibility = View.INVISIBLE;
            }
            if ((dirtyFlags & 2147483648L) != 0 && isListItemVarietyIsInStock) {
                stockLabelVisibility = View.INVISIBLE;
            }
        }
        // This recomputes notComplexPromotionItem when bit 17179869184 (non-substitute) or bit
        // 4096 (has express info) is set. It covers the case where only the substitute bit is
        // dirty and the mask-73 block did not run, so additionalNoteAllowed still sees the right
        // value.
        if ((dirtyFlags & 17179873280L) != 0) {
            notComplexPromotionItem = !mIsComplexPromotionItem;
            if ((dirtyFlags & 73) != 0) {
                if (notComplexPromotionItem) {
                    dirtyFlags |= 256 | 4194304;
                } else {
                    dirtyFlags |= 128 | 2097152;
                }
            }
        }
        int mboundView14Visibility = 0;
        int btnAddToCartVisibility = 0;
        // Example: a substitute row gets GONE for both views. A non-substitute row in stock gets a
        // VISIBLE button and an INVISIBLE label; out of stock, the reverse.
        if ((dirtyFlags & 69) != 0) {
            mboundView14Visibility = mIsSubstituteItem ? View.GONE : stockLabelVisibility;
            btnAddToCartVisibility = mIsSubstituteItem ? View.GONE : cartButtonStockVisibility;
        }
        boolean expressAllowed = false;
        // Express text needs both non-empty express info and a non-complex row. Bit 262144 then
        // asks for the isExpress read.
        if ((dirtyFlags & 73) != 0) {
            expressAllowed = hasExpressInfo && notComplexPromotionItem;
            if ((dirtyFlags & 73) != 0) {
                if (expressAllowed) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
        }
        boolean additionalNoteAllowed = false;
        // The additional note is allowed only for rows that are neither substitute nor complex.
        // Bit 16384 then asks for the emptiness check on the note.
        if ((dirtyFlags & 77) != 0) {
            additionalNoteAllowed = notSubstituteItem && notComplexPromotionItem;
            if ((dirtyFlags & 77) != 0) {
                if (additionalNoteAllowed) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
        }
        boolean isListItemVarietyIsExpress = false;
        boolean hasAdditionalNote = false;
        // Mask 4473088 is bits 256, 16384, 262144 and 4194304. The variety is fetched again
        // because these branches can be reached when the mask-73 block did not load it. Each value
        // is read only when its own branch bit is set.
        if ((dirtyFlags & 4473088) != 0) {
            if (listItem != null) {
                listItemVariety = listItem.getVariety();
            }
            if ((dirtyFlags & 262144) != 0 && listItemVariety != null) {
                isListItemVarietyIsExpress = listItemVariety.isExpress();
            }
            // Member price is read here for non-complex rows when the mask-65 read did not happen,
            // for example when only the complex flag changed.
            if ((dirtyFlags & 4194304) != 0) {
                if (listItemVariety != null) {
                    isListItemVarietyIsMemberPrice = listItemVariety.isMemberPrice();
                }
                if ((dirtyFlags & 65) != 0) {
                    if (isListItemVarietyIsMemberPrice) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
            }
            if ((dirtyFlags & 256) != 0 && listItemVariety != null) {
                isListItemVarietyIsDiscounted = listItemVariety.isDiscounted();
            }
            if ((dirtyFlags & 16384) != 0) {
                if (listItemVariety != null) {
                    listItemVarietyAdditionalNote = listItemVariety.getAdditionalNote();
                }
                boolean isListItemVarietyAdditionalNoteIsEmpty = false;
                if (listItemVarietyAdditionalNote != null) {
                    isListItemVarietyAdditionalNoteIsEmpty = listItemVarietyAdditionalNote.isEmpty();
                }
                // hasAdditionalNote is false only when the note is an empty string.
                hasAdditionalNote = !isListItemVarietyAdditionalNoteIsEmpty;
            }
        }
        int memberPriceBackgroundVisibility = 0;
        int productPriceVisibility = 0;
        boolean showFastDelivery = false;
        // Discount and member-price styling appear only for non-complex rows; otherwise the views
        // are GONE. Example: a non-complex discounted row shows tvProductPrice, while the same row
        // marked complex hides it.
        if ((dirtyFlags & 73) != 0) {
            boolean showUnDiscountedPrice = notComplexPromotionItem && isListItemVarietyIsDiscounted;
            showFastDelivery = expressAllowed && isListItemVarietyIsExpress;
            boolean showMemberPrice = notComplexPromotionItem && isListItemVarietyIsMemberPrice;
            if ((dirtyFlags & 73) != 0) {
                if (showUnDiscountedPrice) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 73) != 0) {
                if (showMemberPrice) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            memberPriceBackgroundVisibility = showMemberPrice ? View.VISIBLE : View.GONE;
            productPriceVisibility = showUnDiscountedPrice ? View.VISIBLE : View.GONE;
        }
        int additionalNoteVisibility = 0;
        if ((dirtyFlags & 77) != 0) {
            boolean showAdditionalNote = additionalNoteAllowed && hasAdditionalNote;
            if ((dirtyFlags & 77) != 0) {
                if (showAdditionalNote) {
                    dirtyFlags |= 268435456;
                } else {
                    dirtyFlags |= 134217728;
                }
            }
            additionalNoteVisibility = showAdditionalNote ? View.VISIBLE : View.GONE;
        }
        // Bit 32768 means the row is not a member-price row, so the discount flag decides the
        // strike-through. The flag is read here even when branch 256 was skipped, as happens for a
        // complex row.
        if ((dirtyFlags & 32768) != 0 && listItemVariety != null) {
            isListItemVarietyIsDiscounted = listItemVariety.isDiscounted();
        }
        boolean strikeThroughPrice = false;
        if ((dirtyFlags & 65) != 0) {
            // Example: a member-price row is struck through without consulting the discount. A
            // non-member row is struck through only if it is discounted.
            strikeThroughPrice = isListItemVarietyIsMemberPrice ? true : isListItemVarietyIsDiscounted;
        }
        if ((dirtyFlags & 69) != 0) {
            this.btnAddToCart.setVisibility(btnAddToCartVisibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 80) != 0) {
            ProductBindingAdapters.setCartButtonListener(this.btnAddToCart, cartButtonListener);
        }
        // Mask 67 covers the cart or the item; the adapter receives both.
        if ((dirtyFlags & 67) != 0) {
            ProductBindingAdapters.setCart(this.btnAddToCart, cart, listItem);
        }
        // Mask 65: all item-derived content is reapplied together whenever the item changes or a
        // full refresh runs.
        if ((dirtyFlags & 65) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxSubstitute, isListItemIsSelected);
            BindingAdapters.setImage(this.ivProductImage, listItemVarietyImageURL, null, Integer.valueOf(R.drawable.ic_panda_logo_grey), Integer.valueOf(R.drawable.ic_panda_logo_grey), false, null);
            TextViewBindingAdapter.setText(this.tvAdditionalNote, listItemVarietyAdditionalNote);
            TextViewBindingAdapter.setText(this.tvFastDelivery, listItemVarietyExpressInfo);
            TextViewBindingAdapter.setText(this.tvProductLimit, listItemVarietyNote);
            BindingAdapters.setTextColorString(this.tvProductLimit, listItemVarietyNoteColor);
            TextViewBindingAdapter.setText(this.tvProductPrice, listItemFullUnDiscountedPriceContextString);
            BindingAdapters.setStrikeThrough(this.tvProductPrice, strikeThroughPrice);
            ProductBindingAdapters.setProductSize(this.tvProductSize, listItem);
            ProductBindingAdapters.setProductTitle(this.tvProductTitle, listItem);
        }
        if ((dirtyFlags & 68) != 0) {
            this.checkboxSubstitute.setVisibility(BindingAdapters.convertBooleanToVisibility(mIsSubstituteItem));
        }
        // Mask 64 only, so the listeners are attached once per full refresh. The checkbox receives
        // only the checked-change forwarder; the other listener argument is null.
        if ((dirtyFlags & 64) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkboxSubstitute, this.mCallback163, null);
            this.ivProductImage.setOnClickListener(this.mCallback164);
        }
        // These views depend on the item and the complex flag. The discount label and discount
        // price adapters receive the complex flag directly and do not use the derived booleans.
        if ((dirtyFlags & 73) != 0) {
            this.ivMemberPriceBackground.setVisibility(memberPriceBackgroundVisibility);
            ProductBindingAdapters.setCornerBackground(this.tvDiscountLabel, listItem, mIsComplexPromotionItem);
            this.tvFastDelivery.setVisibility(BindingAdapters.convertBooleanToVisibility(showFastDelivery));
            ProductBindingAdapters.setProductDiscountPrice(this.tvProductDiscountPrice, listItem, mIsComplexPromotionItem);
            this.tvProductPrice.setVisibility(productPriceVisibility);
        }
        if ((dirtyFlags & 77) != 0) {
            this.tvAdditionalNote.setVisibility(additionalNoteVisibility);
        }
        // The limit text also depends on the cart, which is why its mask 75 includes bit 2.
        if ((dirtyFlags & 75) != 0) {
            ProductBindingAdapters.setProductMaxLimit(this.tvProductLimit, listItem, cart, mIsComplexPromotionItem);
        }
    }
}
