/*
 * Concrete product card binding that extends SubstituteProductHorzBinding and fills its view
 * fields with views mapped from the card layout: the card root, the image, the name, the discount
 * price and the full price. It tracks pending changes in mDirtyFlags. setListItem marks the item
 * dirty and requests a rebind. executeBindings later takes and clears the flags under a lock; when
 * the item or a full invalidation is pending, it reads the item's variety and pushes the image,
 * title, prices, visibility and strike-through to the views. setVariable routes each BR id to the
 * matching setter.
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

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.binding.ProductBindingAdapters;
import app.listeners.ViewClickListener;

public class ProductItemBinding extends SubstituteProductHorzBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  // 0x1L: listItem changed, 0x4L: invalidateAll
  private long mDirtyFlags = -1L;

  public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views into an array indexed 0 to 4; there are no included layouts
    // and no id-only views, hence the two null tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
      // always returns false.
      super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
    // Clears the tags left on each view now that the views have been mapped into fields.
    this.ivProduct.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvProductDiscountPrice.setTag(null);
    this.tvProductPrice.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation value 4, which falls inside the 0x5 mask, so the first pass fills
    // every view even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-invalidation value 4, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Unknown ids leave variableSet false, so the caller can tell that the variable does not
      // belong to this layout.
      if (BR.listItem == variableId) {
          setListItem((CartProduct) variable);
      }
      else if (BR.onItemClickListener == variableId) {
          setOnItemClickListener((ViewClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListItem(@Nullable CartProduct ListItem) {
    this.mListItem = ListItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listItem);
    super.requestRebind();
  }

  @Override
  public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
    // Only stores the listener; it sets no dirty bit and requests no rebind.
    this.mOnItemClickListener = OnItemClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and the clear happen together under the lock, so a setter that runs during
        // this pass sets fresh bits and requests another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int tvProductPriceVISIBLE = 0;
    String listItemFullPriceString = null;
    String varietyImageURL = null;
    boolean varietyIsMemberPrice = false;
    boolean varietyIsDiscounted = false;
    CartProduct listItem = mListItem;

    // 0x5 combines the listItem bit 1 and the full-invalidation bit 4; either one refreshes every
    // view.
    if ((dirtyFlags & 0x5L) != 0) {
        Variety listItemVariety = null;

        // A null item, or an item without a variety, leaves the image URL and both price flags at
        // their defaults, so the full price is GONE and not struck through.
        if (listItem != null) {
            // read listItem.getFullUnDiscountedPrice(getRoot().getContext())
            listItemFullPriceString = listItem.getFullUnDiscountedPrice(getRoot().getContext());
            // read listItem.variety
            listItemVariety = listItem.getVariety();
        }

        if (listItemVariety != null) {
            // read listItem.variety.memberPrice
            varietyIsMemberPrice = listItemVariety.isMemberPrice();
            // read listItem.variety.imageURL
            varietyImageURL = listItemVariety.getImageURL();
            // read listItem.variety.discounted
            varietyIsDiscounted = listItemVariety.isDiscounted();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if (varietyIsMemberPrice) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (varietyIsDiscounted) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read varietyIsDiscounted ? View.VISIBLE : View.GONE
        tvProductPriceVISIBLE = ((varietyIsDiscounted) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: a discounted variety that is not a member price shows the full price, struck
    // through; a member-price variety that is not discounted has strike-through applied, but the
    // price view is GONE.
    if ((dirtyFlags & 0x5L) != 0) {
        // Passes the same drawable for both drawable arguments, and null when the image URL is
        // null.
        BindingAdapters.setImage(this.ivProduct, varietyImageURL, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
        ProductBindingAdapters.setProductTitle(this.tvName, listItem);
        ProductBindingAdapters.setProductDiscountPrice(this.tvProductDiscountPrice, listItem, false);
        TextViewBindingAdapter.setText(this.tvProductPrice, listItemFullPriceString);
        this.tvProductPrice.setVisibility(tvProductPriceVISIBLE);
        // struck through for member prices as well as discounts
        BindingAdapters.setStrikeThrough(this.tvProductPrice, varietyIsMemberPrice || varietyIsDiscounted);
    }
  }
}
