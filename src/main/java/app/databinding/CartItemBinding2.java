/*
 * Binds one cart row to a card layout, filling the product image, name, quantity and price views
 * from a CartItem. Calls to setListItem or invalidateAll record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the item values it needs, and pushes them to the views. When the item is
 * discounted, the total-price view shows the regular total in grey, at the smaller dimension, with
 * strike-through. In that case the discount-price view is also shown.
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
import com.norberen.store.pojo.models.CartItem;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CustomTextView;

public class CartItemBinding2 extends CartUnavailableItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, each paired with its slot in the bindings
   * array: clPriceLayout goes to slot 6 and priceSpace to slot 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.clPriceLayout, 6);
    sViewsWithIds.put(R.id.priceSpace, 7);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * Bit 0x1 means the list item changed and bit 0x2 means a full refresh. The start value of -1L
   * keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CartItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the views under root and places them in an eight-slot array, which the private
    // constructor then casts by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.legacy.widget.Space) bindings[7]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        );
    // Clearing the tags the layout used to find bound views leaves those tags free for other code
    // once the views are mapped.
    this.ivProduct.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvNoOfItems.setTag(null);
    this.tvProductDiscountPrice.setTag(null);
    this.tvTotalPrice.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views get filled even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here, yet every item-based block in executeBindings still runs
        // because its mask 0x3 includes this bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A binding is pending as long as any dirty bit has not yet been taken by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and changes nothing. A value that is not a CartItem
    // fails the cast with a ClassCastException.
    if (BR.listItem == variableId) {
      setListItem((CartItem) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setListItem(@Nullable CartItem ListItem) {
    this.mListItem = ListItem;
    synchronized(this) {
        // Merging with OR keeps any bits already waiting from earlier calls, so a change is never
        // lost before the next bind.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The list item is held as a plain reference and not observed, so changes inside a CartItem do
    // not rebind the row; only a new setListItem call does.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and reset together under the lock, so a setter that runs during
        // binding sets fresh bits and leads to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        CartItem listItem = mListItem;
        CartProduct listItemProduct = null;
        java.lang.String regularPriceToSet = null;
        boolean listItemIsDiscounted = false;
        java.lang.String imageURLAndroidVarietyPojoModelsVarietyListItemVar = null;
        Variety listItemProductVariety = null;
        java.lang.String totalPriceToSet = null;
        java.lang.String listItemTotalRegularPriceFormattedListItemIsDiscountedTotalPriceToSet = null;
        boolean tvProductDiscountPriceListItemIsDiscountedBooleanTrueViewsGONE = false;
        int textViewTotalPriceAndroidColorListItemIsDiscountedColorColorGreyLightTextViewColorBlack = 0;
        int regularPriceToSetViewsVISIBLEViewsGONE = 0;
        float WrapSpListItemIsDiscountedRSpDimenRSpDimen = 0;

        // Mask 0x3 covers both an item change and a full refresh. With a null item, discounted
        // stays false and product, variety and image URL stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listItem != null) {
                    // read listItem.discounted
                    listItemIsDiscounted = listItem.isDiscounted();
                    // read listItem.product
                    listItemProduct = listItem.getProduct();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits are local only and gate which prices get read below. A discounted
                // item sets 0x20, so the regular total is read. A non-discounted item sets 0x10
                // and 0x400, so the formatted total and the member flag are read.
                if(listItemIsDiscounted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read ListItem.discounted ? @color/colorGreyLight : @color/black
                textViewTotalPriceAndroidColorListItemIsDiscountedColorColorGreyLightTextViewColorBlack = listItemIsDiscounted ? getColorFromResource(tvTotalPrice, R.color.colorGreyLight) : getColorFromResource(tvTotalPrice, R.color.black);
                // read ListItem.discounted ? @dimen/_12sp : @dimen/_14sp
                WrapSpListItemIsDiscountedRSpDimenRSpDimen = listItemIsDiscounted ? tvTotalPrice.getResources().getDimension(R.dimen._12sp) : tvTotalPrice.getResources().getDimension(R.dimen._14sp);


                // The image URL stays null if the item, its product or the product's variety is
                // null.
                if (listItemProduct != null) {
                    // read listItem.product.variety
                    listItemProductVariety = listItemProduct.getVariety();
                }


                if (listItemProductVariety != null) {
                    // read listItem.product.variety.imageURL
                    imageURLAndroidVarietyPojoModelsVarietyListItemVar = listItemProductVariety.getImageURL();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {



                if (listItem != null) {
                    // read listItem.totalRegularPriceFormatted
                    regularPriceToSet = listItem.getTotalRegularPriceFormatted();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {



                if (listItem != null) {
                    // read listItem.memberPrice
                    tvProductDiscountPriceListItemIsDiscountedBooleanTrueViewsGONE = listItem.isMemberPrice();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {



                if (listItem != null) {
                    // read listItem.formattedTotalAmount
                    totalPriceToSet = listItem.getFormattedTotalAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read ListItem.discounted ? listItem.totalRegularPriceFormatted : listItem.formattedTotalAmount
                listItemTotalRegularPriceFormattedListItemIsDiscountedTotalPriceToSet = listItemIsDiscounted ? regularPriceToSet : totalPriceToSet;
                // read ListItem.discounted ? true : listItem.memberPrice
                tvProductDiscountPriceListItemIsDiscountedBooleanTrueViewsGONE = listItemIsDiscounted ? true : tvProductDiscountPriceListItemIsDiscountedBooleanTrueViewsGONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(tvProductDiscountPriceListItemIsDiscountedBooleanTrueViewsGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (ListItem.discounted ? true : listItem.memberPrice) ? VISIBLE : GONE
                regularPriceToSetViewsVISIBLEViewsGONE = tvProductDiscountPriceListItemIsDiscountedBooleanTrueViewsGONE ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable resource is passed in both resource slots, so it is used whether
            // the URL is null or not.
            app.binding.BindingAdapters.setImage(this.ivProduct, imageURLAndroidVarietyPojoModelsVarietyListItemVar, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
            app.binding.ProductBindingAdapters.setProductTitle(this.tvName, listItemProduct);
            app.binding.CartBindingAdapters.setCartQuantity(this.tvNoOfItems, listItem);
            this.tvProductDiscountPrice.setVisibility(regularPriceToSetViewsVISIBLEViewsGONE);
            app.binding.CartBindingAdapters.setCartItemPrize(this.tvProductDiscountPrice, listItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, listItemTotalRegularPriceFormattedListItemIsDiscountedTotalPriceToSet);
            this.tvTotalPrice.setTextColor(textViewTotalPriceAndroidColorListItemIsDiscountedColorColorGreyLightTextViewColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTotalPrice, WrapSpListItemIsDiscountedRSpDimenRSpDimen);
            // Strike-through follows the same flag as the discount view's visibility, not the
            // discounted flag alone.
            app.binding.BindingAdapters.setStrikeThrough(this.tvTotalPrice, tvProductDiscountPriceListItemIsDiscountedBooleanTrueViewsGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The stroke color does not depend on the item, so it is set only on a full refresh
            // (bit 0x2) and not on each item change.
            this.mboundView0.setStrokeColor(getColorFromResource(this.mboundView0, R.color.dark_gray));
        }
  }
}
