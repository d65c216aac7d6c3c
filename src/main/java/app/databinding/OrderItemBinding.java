/*
 * Binds one order line in a list. An order variety and two click listeners are stored by setters
 * that set dirty bits and request a rebind. executeBindings then turns a snapshot of those bits
 * into text, visibility, alpha and colour on the card, an included redeem-code layout and a nested
 * substitutes list. The included layout is a child binding: its changes, invalidation, pending
 * state and lifecycle owner are chained through this one. Clicks on the card reach
 * _internalCallbackOnClick through a forwarder built in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderVariety;
import com.norberen.store.pojo.models.VoucherPin;
import com.norberen.store.ui.views.CustomTextView;

import java.util.List;

import app.binding.BindingAdapters;
import app.binding.OrderBindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class OrderItemBinding extends OrderDetailVarietyItemBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sets up eleven binding slots. Slot 1, the inner ConstraintLayout, includes the redeem-code
    // layout at slot 9, and the barrier is found by id at slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
      new String[] {"layout_redeem_code"},
      new int[] {9},
      new int[] {R.layout.layout_redeem_code});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.priceImageBarrier, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final MaterialCardView mboundView6;
  @NonNull
  private final RecyclerView mboundView8;
  @Nullable
  private final View.OnClickListener mCallback135;

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included redeem-code binding, which
    // onFieldChange watches.
    super(bindingComponent, root, 1
      , (MaterialCardView) bindings[0]
      , (ImageView) bindings[2]
      , (RedeemCodeBinding) bindings[9]
      , (Barrier) bindings[10]
      , (CustomTextView) bindings[3]
      , (CustomTextView) bindings[4]
      , (CustomTextView) bindings[5]
      , (CustomTextView) bindings[7]
      );
    this.contentLayout.setTag(null);
    this.ivProduct.setTag(null);
    // Registers the include as a child binding of this one.
    setContainedBinding(this.layoutRedeemCode);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (MaterialCardView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (RecyclerView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvName.setTag(null);
    this.tvNoOfItems.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSubstitutesHint.setTag(null);
    setRootTag(root);
    // Built once with this binding and id 1. The click handler reads the current item and listener
    // only when a click arrives, so later setter calls need no new listener.
    mCallback135 = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 means full invalidation, and every mask tested in executeBindings contains it, so
        // all views are rewritten. 0x1, 0x2, 0x4 and 0x8 track the include, the item, the
        // voucher-pin listener and the item listener.
        mDirtyFlags = 0x10L;
    }
    layoutRedeemCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding also counts as pending while the included redeem-code binding still has work.
    if (layoutRedeemCode.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so callers can tell that the variable
    // was ignored.
    boolean variableSet = true;
    if (BR.listItem == variableId) {
      setListItem((OrderVariety) variable);
    }
    else if (BR.onVoucherPinClickListener == variableId) {
      setOnVoucherPinClickListener((ViewClickListener<VoucherPin>) variable);
    }
    else if (BR.onItemClickListener == variableId) {
      setOnItemClickListener((ViewClickListener<OrderVariety>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListItem(@Nullable OrderVariety listItem) {
    this.mListItem = listItem;
    synchronized(this) {
      // 0x2 drives every item-derived view through masks 0x12 and 0x1a.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listItem);
    super.requestRebind();
  }

  @Override
  public void setOnItemClickListener(@Nullable ViewClickListener<OrderVariety> onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
    synchronized(this) {
      // 0x8 affects only the substitutes list, through mask 0x1a.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onItemClickListener);
    super.requestRebind();
  }

  @Override
  public void setOnVoucherPinClickListener(@Nullable ViewClickListener<VoucherPin> onVoucherPinClickListener) {
    this.mOnVoucherPinClickListener = onVoucherPinClickListener;
    synchronized(this) {
      // 0x4 only re-sends the listener to the include, through mask 0x14.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onVoucherPinClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the include shares this binding's lifecycle owner.
    layoutRedeemCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutRedeemCode((RedeemCodeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutRedeemCode(RedeemCodeBinding LayoutRedeemCode, int fieldId) {
    // Only a whole-object change of the include sets 0x1. No mask in executeBindings contains that
    // bit, so such a change only re-executes the include at the end.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    // Fields are copied into locals once, so the whole pass works on one set of values even if a
    // setter runs meanwhile.
    OrderVariety listItem = mListItem;
    ViewClickListener<VoucherPin> onVoucherPinClickListener = mOnVoucherPinClickListener;
    ViewClickListener<OrderVariety> onItemClickListener = mOnItemClickListener;
    // Starts true and is recomputed only for items that are not cancelled, so a cancelled item
    // always renders disabled.
    boolean itemDisabled = true;
    String substitutesHint = null;
    String listItemGetName;
    String listItemGetTotalFormattedPrice;
    boolean listItemIsCancelled;
    boolean listItemIsFulfilled;
    String quantityText;
    boolean nameVisible;
    int redeemCodeVisibility;
    List<OrderVariety> listItemGetSubstitutes;
    boolean substitutesEmpty;
    boolean hasSubstitutes;
    String listItemGetImageUrl;
    List<VoucherPin> listItemGetPinCodes;

    // Mask 0x1a covers the item, the item listener and full invalidation. When only the listener
    // bit is set, item-derived values fall back to defaults, but the substitutes are still read
    // for the list below.
    if ((dirtyFlags & 0x1aL) != 0) {
        if ((dirtyFlags & 0x12L) != 0) {
                float listItemGetQuantity;
                if (listItem != null) {
                    listItemGetName = listItem.getName();
                    listItemGetTotalFormattedPrice = listItem.getTotalFormattedPrice();
                    listItemGetQuantity = listItem.getQuantity();
                    listItemIsCancelled = listItem.isCancelled();
                    listItemIsFulfilled = listItem.isFulfilled();
                    listItemGetImageUrl = listItem.getImageUrl();
                    listItemGetPinCodes = listItem.getPinCodes();
                }
                else {
                    listItemGetName = null;
                    listItemGetTotalFormattedPrice = null;
                    listItemGetImageUrl = null;
                    listItemGetPinCodes = null;
                    listItemGetQuantity = 0f;
                    listItemIsCancelled = false;
                    listItemIsFulfilled = false;
                }
                // Bits from 0x20 upward are not change flags; they record which branch a value
                // took and steer later blocks. 0x2000 marks an item that is not cancelled, and
                // 0x10000 marks a fulfilled one.
                if((dirtyFlags & 0x12L) != 0) {
                    if(listItemIsCancelled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(listItemIsFulfilled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // A null name counts as not empty, so the name view is hidden only for an empty
                // string.
                boolean nameEmpty = listItemGetName != null ? listItemGetName.isEmpty() : false;
                // The quantity label and the float quantity are the two arguments of the format
                // string.
                quantityText = tvNoOfItems.getResources().getString(R.string.placeholder_two_item_with_colon, tvNoOfItems.getResources().getString(R.string.quantity), listItemGetQuantity);
                boolean pinCodesEmpty;
                // Null pin codes count as not empty, so the redeem layout stays visible; an empty
                // list hides it with GONE.
                if (listItemGetPinCodes != null) {
                    pinCodesEmpty = listItemGetPinCodes.isEmpty();
                }
                else {
                    pinCodesEmpty = false;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= pinCodesEmpty ? 0x40L : 0x20L;
                }
                nameVisible = !nameEmpty;
                redeemCodeVisibility = pinCodesEmpty ? View.GONE : View.VISIBLE;
        }
        else {
                quantityText = null;
                listItemGetName = null;
                listItemGetTotalFormattedPrice = null;
                listItemGetImageUrl = null;
                listItemGetPinCodes = null;
                redeemCodeVisibility = 0;
                nameVisible = false;
                listItemIsCancelled = false;
                listItemIsFulfilled = false;
        }
                // Read outside the 0x12 check because the substitutes list also needs rebinding
                // when only the item listener changed.
                if (listItem != null) {
                    listItemGetSubstitutes = listItem.getSubstitutes();
                }
                else {
                    listItemGetSubstitutes = null;
                }
        if ((dirtyFlags & 0x12L) != 0) {
                // As with pin codes, a null list counts as not empty, which makes hasSubstitutes
                // true and substitutesEmpty false.
                if (listItemGetSubstitutes != null) {
                    substitutesEmpty = listItemGetSubstitutes.isEmpty();
                }
                else {
                    substitutesEmpty = false;
                }
                hasSubstitutes = !substitutesEmpty;
        }
        else {
                substitutesEmpty = false;
                hasSubstitutes = false;
        }
    }
    else {
        quantityText = null;
        listItemGetName = null;
        listItemGetTotalFormattedPrice = null;
        listItemGetSubstitutes = null;
        listItemGetImageUrl = null;
        listItemGetPinCodes = null;
        redeemCodeVisibility = 0;
        nameVisible = false;
        substitutesEmpty = false;
        hasSubstitutes = false;
        listItemIsCancelled = false;
        listItemIsFulfilled = false;
    }

    // processed state only counts for fulfilled items here
    boolean fulfilledProcessed;
    // Consulted only when the fulfilled branch bit 0x10000 is set. For example, a fulfilled and
    // processed item gives true, so the hint below uses the replaced string; an unprocessed or
    // unfulfilled item gets the substitutes string.
    if ((dirtyFlags & 0x10000L) != 0 && listItem != null) {
        fulfilledProcessed = listItem.isOrderProcessed();
    }
    else {
        fulfilledProcessed = false;
    }
    boolean notFulfilled;
    if ((dirtyFlags & 0x2000L) != 0) {
                notFulfilled = !listItemIsFulfilled;
                if(notFulfilled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
    }
    else {
        notFulfilled = false;
    }

    if ((dirtyFlags & 0x12L) != 0) {
                if (!listItemIsFulfilled) {
                    fulfilledProcessed = false;
                }
                dirtyFlags |= fulfilledProcessed ? 0x400L : 0x200L;
        substitutesHint = tvSubstitutesHint.getResources().getString(fulfilledProcessed ? R.string.replaced : R.string.substitutes);
    }
    // processed although neither cancelled nor fulfilled
    boolean unfulfilledProcessed = (dirtyFlags & 0x40000L) != 0 && listItem != null ? listItem.isOrderProcessed() : false;
    // Worked case: an item that is not cancelled, not fulfilled and processed gives true. This
    // line clears the value on passes where the not-cancelled branch was not taken.
    if ((dirtyFlags & 0x2000L) == 0 || !notFulfilled) {
        unfulfilledProcessed = false;
    }

    float contentAlpha;
    int contentBackgroundColor;
    if ((dirtyFlags & 0x12L) != 0) {
                // Worked cases: a cancelled item is disabled; an item that is not cancelled, not
                // fulfilled and processed is disabled; a fulfilled item, or an unprocessed one
                // that is not cancelled, is enabled. A disabled item draws at alpha 0.6 on the
                // gray background, an enabled one at full alpha on white.
                if (!listItemIsCancelled) {
                    itemDisabled = unfulfilledProcessed;
                }
                if(itemDisabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                if (itemDisabled) {
                    contentAlpha = 0.6f;
                }
                else {
                    contentAlpha = 1.0f;
                }
                if (itemDisabled) {
                    contentBackgroundColor = ViewDataBinding.getColorFromResource(this.contentLayout, R.color.gray_bg);
                }
                else {
                    contentBackgroundColor = ViewDataBinding.getColorFromResource(this.contentLayout, R.color.white);
                }
    }
    else {
        // Placeholders only; they are applied solely under mask 0x12, the same condition that
        // computes them.
        contentAlpha = 0f;
        contentBackgroundColor = 0;
    }

    if ((dirtyFlags & 0x12L) != 0) {
        BindingAdapters.setAlpha(this.contentLayout, contentAlpha);
        this.contentLayout.setCardBackgroundColor(contentBackgroundColor);
        BindingAdapters.setImage(this.ivProduct, listItemGetImageUrl, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
        this.layoutRedeemCode.getRoot().setVisibility(redeemCodeVisibility);
        this.layoutRedeemCode.setVoucherPins(listItemGetPinCodes);
        this.mboundView6.setVisibility(BindingAdapters.convertBooleanToVisibility(hasSubstitutes));
        TextViewBindingAdapter.setText(this.tvName, listItemGetName);
        this.tvName.setVisibility(BindingAdapters.convertBooleanToVisibility(nameVisible));
        TextViewBindingAdapter.setText(this.tvNoOfItems, quantityText);
        TextViewBindingAdapter.setText(this.tvPrice, listItemGetTotalFormattedPrice);
        // Price visibility follows substitutesEmpty, the opposite flag of the substitutes card
        // above, so a line with substitutes shows the card instead of the price.
        this.tvPrice.setVisibility(BindingAdapters.convertBooleanToVisibility(substitutesEmpty));
        TextViewBindingAdapter.setText(this.tvSubstitutesHint, substitutesHint);
    }
    // Setup applied only on full invalidation: click routing, stroke colour and 4dp spacing on all
    // sides of the substitutes list.
    if ((dirtyFlags & 0x10L) != 0) {
        this.contentLayout.setOnClickListener(mCallback135);
        this.contentLayout.setStrokeColor(ViewDataBinding.getColorFromResource(contentLayout, R.color.dark_gray));
        BindingAdapters.setSpaceDecoration(this.mboundView8, R.dimen._4dp, R.dimen._4dp, R.dimen._4dp, R.dimen._4dp);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.layoutRedeemCode.setOnVoucherPinClickListener(onVoucherPinClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Passes the substitutes and the item listener to the nested list whenever the item or
        // that listener changes.
        OrderBindingAdapters.setSubstituteOrderVarietyItems(this.mboundView8, listItemGetSubstitutes, onItemClickListener);
    }
    // Always runs, so pending changes in the include are executed even when no local bit was set.
    executeBindingsOn(layoutRedeemCode);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean onItemClickListenerJavaLangObjectNull = false;
    OrderVariety listItem = mListItem;
    ViewClickListener<OrderVariety> onItemClickListener = mOnItemClickListener;



        // The listener is null-checked at click time, and a click is dropped when none is set.
        // sourceId is not consulted, and the item passed on may be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onClick(callbackArg_0, listItem);
        }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
