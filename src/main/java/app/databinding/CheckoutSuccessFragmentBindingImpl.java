/*
 * Binds a checkout-success screen to its data. The data comes from a view model's LiveData and
 * from plain variables that callers set, and it lands in a layout that holds an included
 * horizontal product section and two view stubs. Every setter and every observed LiveData change
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, reads only the sources whose bits are set, derives texts and visibilities, and writes only
 * the views that depend on them. Bit 0x10000 forces everything to be recomputed, and clicks on
 * four views come back through ClickForwarder ids into _internalCallbackOnClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.OrderRateExperience;
import com.norberen.store.pojo.models.OrderVariety;
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessViewModel;
import com.norberen.store.ui.views.CustomTextView;
import app.binding.BindingAdapters;
import app.binding.DeliveryBindingAdapters;
import app.binding.TimelineBindingAdaptersKt;
import app.binding.OrderBindingAdapters;
import app.binding.RatingBindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.Branch;
import app.model2.Cart;
import app.model2.CartAction;
import app.model2.Delivery;
import app.model2.Order;
import app.model2.OrderPrice;
import app.model2.OrderStatus;
import app.model2.ProductCollection;

import java.util.List;

/**
 * Implements ClickForwarder.ClickCallback so that each ClickForwarder made in the constructor can
 * pass its numeric id back to _internalCallbackOnClick.
 */
public class CheckoutSuccessFragmentBindingImpl extends CheckoutSuccessBinding implements ClickForwarder.ClickCallback {

    /**
     * Describes which binding-array slots hold included layouts; mapBindings reads it together
     * with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the size of the bindings array, so valid slot indices run from 0 to 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The view in slot 2 holds the included product-section layout, whose binding lands in
        // slot 39 and is passed to the superclass as cartPlacement.
        sIncludes.setIncludes(2
            , new String[] {"layout_horz_product_section"}
            , new int[] {39}
            , new int[] {com.norberen.store.R.layout.layout_horz_product_section});
        // Maps view ids to slots for views that are found by id instead of by binding tag: both
        // stubs (38 and 44), the order-number title, the payment-status title, the barrier and the
        // rate-us text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.stubEmptyState, 38);
        sViewsWithIds.put(com.norberen.store.R.id.tv_order_no_title, 40);
        sViewsWithIds.put(com.norberen.store.R.id.tvPaymentStatusTitle, 41);
        sViewsWithIds.put(com.norberen.store.R.id.tvPodPaymentNoteBarrier, 42);
        sViewsWithIds.put(com.norberen.store.R.id.tv_rate_us, 43);
        sViewsWithIds.put(com.norberen.store.R.id.shimmerStub, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included product section; it is cleared of its tag but never written in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Groups 23 to 26 switch whole sets of constrained views at once, each driven by a
     * delivery-type condition in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView24;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView25;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView36;
    /**
     * Shows the order's formatted grand total.
     */
    @NonNull
    private final CustomTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * mCallback136 to mCallback139 carry ClickForwarder ids 1 to 4 for tvNeedHelp,
     * btnOrderSummary, btnPayNow and btnContinueShopping respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Id 3, attached to btnPayNow during the full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Id 4, attached to btnContinueShopping during the full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * mapBindings walks the root view tree and fills a 45-element array, using sIncludes and
     * sViewsWithIds to place views that are not found by tag.
     */
    public CheckoutSuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots, ids 0 to 7, that onFieldChange
     * dispatches on; the casts must match the view types at each slot index or construction fails
     * with ClassCastException.
     */
    private CheckoutSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (HorizontalProductSectionBinding) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[40]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[43]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[10]
            );
        // Clears the tags the layout used to mark bound views, so the tag property is free again
        // once the views have been mapped.
        this.btnContinueShopping.setTag(null);
        this.btnOrderSummary.setTag(null);
        this.btnPayNow.setTag(null);
        // Registers the included binding as contained, which links it to this binding so that it
        // is executed as part of this one.
        setContainedBinding(this.cartPlacement);
        this.clContent.setTag(null);
        this.clOrderDetail.setTag(null);
        this.clRating.setTag(null);
        this.clTrackOrder.setTag(null);
        this.cvPayNowDetail.setTag(null);
        this.ivSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.Group) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.Group) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.Group) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.Group) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView36 = (androidx.constraintlayout.widget.Group) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvOrderVarieties.setTag(null);
        this.rvRating.setTag(null);
        this.rvStatus.setTag(null);
        // Records this binding on both stub proxies so that a binding created when a stub inflates
        // is attached to it.
        this.shimmerStub.setContainingBinding(this);
        this.stubEmptyState.setContainingBinding(this);
        this.tvAddressTitle.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvBranchTitle.setTag(null);
        this.tvBranchValue.setTag(null);
        this.tvDeliveryDateTitle.setTag(null);
        this.tvDeliveryDateValue.setTag(null);
        this.tvDeliveryEmailTitle.setTag(null);
        this.tvDeliveryEmailValue.setTag(null);
        this.tvMessage.setTag(null);
        this.tvNeedHelp.setTag(null);
        this.tvNoOfItems.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderTotalAmountTitle.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvPodPaymentNote.setTag(null);
        this.tvProductsTitle.setTag(null);
        this.tvRatingTitle.setTag(null);
        this.tvTapProductPinHint.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the root.
        setRootTag(root);
        // listeners
        mCallback136 = new ClickForwarder(this, 1);
        mCallback137 = new ClickForwarder(this, 2);
        mCallback138 = new ClickForwarder(this, 3);
        mCallback139 = new ClickForwarder(this, 4);
        // Runs last so the first bind sees every view field and listener already assigned.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10000 alone; because each write block's mask contains
     * 0x10000, the next pass recomputes and rewrites everything, and the included section is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        cartPlacement.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included product section has
     * its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartPlacement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter; a value of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutSuccessViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.orderVarietyClickListener == variableId) {
            setOrderVarietyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.ratingListener == variableId) {
            setRatingListener((ViewClickListener<OrderRateExperience.Value>) variable);
        }
        else if (BR.placementClickListener == variableId) {
            setPlacementClickListener((ViewClickListener<CartProduct>) variable);
        }
        else if (BR.cart == variableId) {
            setCart((Cart) variable);
        }
        else if (BR.cartActionListener == variableId) {
            setCartActionListener((ViewClickListener<CartAction>) variable);
        }
        else {
            // An id this layout does not declare is left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 is part of every view-model block mask, so a new model makes the next pass
     * re-fetch all seven LiveData objects and re-register slots 0 to 7 except 5; a null model
     * leads to null LiveData being registered and to default values.
     */
    @Override
    public void setViewModel(@Nullable CheckoutSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is not tested by any write block, because the listener is read only when a click
     * arrives, so a new value applies from the next click onward.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in masks 0x1a8df, 0x18811 and 0x18810, so the ordered varieties are read again
     * and the variety adapter is rebuilt with the new listener.
     */
    @Override
    public void setOrderVarietyClickListener(@Nullable android.view.View.OnClickListener OrderVarietyClickListener) {
        this.mOrderVarietyClickListener = OrderVarietyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.orderVarietyClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 triggers only the tvMessage text write.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in mask 0x1a080, so the experience values are read again and passed to
     * setRatingValues together with the new listener.
     */
    @Override
    public void setRatingListener(@Nullable ViewClickListener<OrderRateExperience.Value> RatingListener) {
        this.mRatingListener = RatingListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.ratingListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 only forwards the listener to the included section's item click listener.
     */
    @Override
    public void setPlacementClickListener(@Nullable ViewClickListener<CartProduct> PlacementClickListener) {
        this.mPlacementClickListener = PlacementClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.placementClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only forwards the cart to the included section.
     */
    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only forwards the cart action listener to the included section.
     */
    @Override
    public void setCartActionListener(@Nullable ViewClickListener<CartAction> CartActionListener) {
        this.mCartActionListener = CartActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.cartActionListener);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included section as well, so its own LiveData observers share
     * this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cartPlacement.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, or 5 for the included
     * section; a true result means a dirty bit was set and a rebind is needed, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayHintLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlacement((androidx.lifecycle.LiveData<ProductCollection>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderStatusAnimationUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAddressSelectionServiceSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderLiveData((androidx.lifecycle.LiveData<Order>) object, fieldId);
            case 5 :
                return onChangeCartPlacement((HorizontalProductSectionBinding) object, fieldId);
            case 6 :
                return onChangeViewModelShowNeedHelpLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderExperienceLiveData((androidx.lifecycle.LiveData<OrderRateExperience>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is the field id a whole-value change is reported
     * with, and marks the bit matching its slot, here 0x1 for the pay hint.
     */
    private boolean onChangeViewModelPayHintLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayHintLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, the placement collection.
     */
    private boolean onChangeViewModelPlacement(androidx.lifecycle.LiveData<ProductCollection> ViewModelPlacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, the animation URL.
     */
    private boolean onChangeViewModelOrderStatusAnimationUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderStatusAnimationUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, the address-selection-service flag.
     */
    private boolean onChangeViewModelIsAddressSelectionServiceSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddressSelectionServiceSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, the order, which drives most of the screen.
     */
    private boolean onChangeViewModelOrderLiveData(androidx.lifecycle.LiveData<Order> ViewModelOrderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, the included product section; no write block tests this bit, and the
     * section is executed on every pass anyway.
     */
    private boolean onChangeCartPlacement(HorizontalProductSectionBinding CartPlacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, the need-help visibility flag.
     */
    private boolean onChangeViewModelShowNeedHelpLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNeedHelpLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, the rating experience.
     */
    private boolean onChangeViewModelOrderExperienceLiveData(androidx.lifecycle.LiveData<OrderRateExperience> ViewModelOrderExperienceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the member variables into locals once, so the whole pass uses one consistent set
        // even if a setter runs meanwhile.
        Cart cart = mCart;
        ViewClickListener<CartAction> cartActionListener = mCartActionListener;
        android.view.View.OnClickListener orderVarietyClickListener = mOrderVarietyClickListener;
        java.lang.String title = mTitle;
        ViewClickListener<OrderRateExperience.Value> ratingListener1 = mRatingListener;
        ViewClickListener<CartProduct> placementClickListener = mPlacementClickListener;
        CheckoutSuccessViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelPayHintLiveData = null;
        java.lang.String viewModelPayHintLiveDataValue = null;
        ProductCollection viewModelPlacementValue = null;
        int cartPlacementContainerVisibility = 0;
        java.lang.String viewModelOrderStatusAnimationUrlValue = null;
        LiveData<java.lang.Boolean> viewModelIsAddressSelectionServiceSelected = null;
        boolean addressSelectionServiceNotSelected = false;
        Order orderLiveDataValue = null;
        java.lang.String orderLiveDataMailto = null;
        List<OrderStatus> orderLiveDataDetailedOrderProgress = null;
        java.lang.String orderLiveDataPaymentStatus = null;
        Delivery orderLiveDataDelivery = null;
        boolean orderLiveDataShowPayNow = false;
        java.lang.String orderLiveDataPaymentStatusColor = null;
        boolean orderLoaded = false;
        boolean hasOrderProgress = false;
        java.lang.String orderNoText = null;
        int orderLiveDataDeliveryType = 0;
        java.lang.String orderLiveDataDeliveryFormattedDeliveryTime = null;
        Branch orderLiveDataDeliveryBranch = null;
        java.lang.String grantTotalFormattedAmount = null;
        boolean isDeliveryTypeOne = false;
        boolean deliveryTypeNotTwo = false;
        boolean isDeliveryTypeTwo = false;
        boolean showTrackOrder = false;
        boolean isDeliveryTypeFour = false;
        boolean showNotTwoGroup = false;
        java.lang.String orderLiveDataDeliveryBranchName = null;
        java.lang.String addressTitle = null;
        int successLottieRawRes = 0;
        float successAnimationHeight = 0;
        List<OrderVariety> orderedVarieties = null;
        java.lang.String productsTitle = null;
        java.lang.String noOfItemsText = null;
        boolean showPayLaterMessage = false;
        boolean viewModelShowNeedHelpLiveDataValue = false;
        java.lang.String orderExperienceTitle = null;
        boolean orderExperienceLoaded = false;
        List<OrderRateExperience.Value> orderExperienceLiveDataValues = null;

        // 0x1a8df is the union of every block below that reads the view model, so the whole read
        // phase is skipped when only cart, cart listener, click listener, title or placement
        // listener changed.
        if ((dirtyFlags & 0x1a8dfL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payHintLiveData
                    viewModelPayHintLiveData = viewModel.getPayHintLiveData();
                }
                // Registration happens even when the LiveData is null, so observation always
                // follows the current model's object for slot 0.
                updateLiveDataRegistration(0, viewModelPayHintLiveData);

                if (viewModelPayHintLiveData != null) {
                    // read viewModel.payHintLiveData.getValue()
                    viewModelPayHintLiveDataValue = viewModelPayHintLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<ProductCollection> viewModelPlacement = null;

                if (viewModel != null) {
                    // read viewModel.placement
                    viewModelPlacement = viewModel.getPlacement();
                }
                updateLiveDataRegistration(1, viewModelPlacement);

                if (viewModelPlacement != null) {
                    // read viewModel.placement.getValue()
                    viewModelPlacementValue = viewModelPlacement.getValue();
                }

                // Records which branch was taken in high local-only bits (0x10000000 or
                // 0x8000000); these bits never reach mDirtyFlags.
                boolean hasPlacement = viewModelPlacementValue != null;
                if((dirtyFlags & 0x18002L) != 0) {
                    if(hasPlacement) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // A null collection, for example before the view model has loaded one, hides the
                // included section's root; any non-null collection shows it.
                cartPlacementContainerVisibility = hasPlacement ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<java.lang.String> viewModelOrderStatusAnimationUrl = null;

                if (viewModel != null) {
                    // read viewModel.orderStatusAnimationUrl
                    viewModelOrderStatusAnimationUrl = viewModel.getOrderStatusAnimationUrl();
                }
                updateLiveDataRegistration(2, viewModelOrderStatusAnimationUrl);

                if (viewModelOrderStatusAnimationUrl != null) {
                    // read viewModel.orderStatusAnimationUrl.getValue()
                    viewModelOrderStatusAnimationUrlValue = viewModelOrderStatusAnimationUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAddressSelectionServiceSelected
                    viewModelIsAddressSelectionServiceSelected = viewModel.isAddressSelectionServiceSelected();
                }
                updateLiveDataRegistration(3, viewModelIsAddressSelectionServiceSelected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.isAddressSelectionServiceSelected.getValue())
                addressSelectionServiceNotSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelIsAddressSelectionServiceSelected != null ? viewModelIsAddressSelectionServiceSelected.getValue() : null)));
            }
            // The mask also includes 0x800 and 0x1 because the varieties sub-block and the
            // pay-later sub-block below both need the order value.
            if ((dirtyFlags & 0x18811L) != 0) {
                LiveData<Order> viewModelOrderLiveData = null;

                if (viewModel != null) {
                    // read viewModel.orderLiveData
                    viewModelOrderLiveData = viewModel.getOrderLiveData();
                }
                updateLiveDataRegistration(4, viewModelOrderLiveData);

                if (viewModelOrderLiveData != null) {
                    // read viewModel.orderLiveData.getValue()
                    orderLiveDataValue = viewModelOrderLiveData.getValue();
                }
                // Order-derived fields are recomputed only when the order, the view model or a
                // full rebind is dirty, not when only the variety listener or the pay hint
                // changed.
                if((dirtyFlags & 0x18010L) != 0) {
                    OrderPrice orderLiveDataGrantTotal = null;
                    java.lang.String orderLiveDataHashedId = null;

                    if (orderLiveDataValue != null) {
                        orderLiveDataMailto = orderLiveDataValue.getMailto();
                        orderLiveDataDetailedOrderProgress = orderLiveDataValue.getDetailedOrderProgress();
                        orderLiveDataPaymentStatus = orderLiveDataValue.getPaymentStatus();
                        orderLiveDataDelivery = orderLiveDataValue.getDelivery();
                        orderLiveDataShowPayNow = orderLiveDataValue.getShowPayNow();
                        orderLiveDataGrantTotal = orderLiveDataValue.getGrantTotal();
                        orderLiveDataPaymentStatusColor = orderLiveDataValue.getPaymentStatusColor();
                        orderLiveDataHashedId = orderLiveDataValue.getHashedId();
                    }

                    // A null order leaves every derived field at its default: delivery type 0,
                    // null texts and false flags.
                    orderLoaded = orderLiveDataValue != null;
                    // A null progress list counts as not empty here, so hasOrderProgress becomes
                    // true and rvStatus is passed true even when there is no list.
                    boolean detailedOrderProgressEmpty = orderLiveDataDetailedOrderProgress != null ? orderLiveDataDetailedOrderProgress.isEmpty() : false;

                    // Formats the hashed id through the hashtag placeholder; when the order is
                    // null, null is passed as the argument.
                    orderNoText = tvOrderNo.getResources().getString(R.string.placeholder_hashtag, orderLiveDataHashedId);

                    // Without a delivery object, the delivery type stays 0, so none of the type-1,
                    // type-2 or type-4 checks below match.
                    if (orderLiveDataDelivery != null) {
                        orderLiveDataDeliveryType = orderLiveDataDelivery.getDeliveryType();
                        orderLiveDataDeliveryFormattedDeliveryTime = orderLiveDataDelivery.getFormattedDeliveryTime();
                        orderLiveDataDeliveryBranch = orderLiveDataDelivery.getBranch();
                    }

                    grantTotalFormattedAmount = orderLiveDataGrantTotal != null ? orderLiveDataGrantTotal.getFormattedAmount() : null;

                    hasOrderProgress = !detailedOrderProgressEmpty;
                    // Worked example for delivery type 1: isDeliveryTypeOne is true,
                    // deliveryTypeNotTwo is true, deliveryTypeNotFour is true and
                    // isDeliveryTypeFour is false, so the pick-up title, the branch address and
                    // groups 23 and 24 are used, and the track-order card is hidden.
                    isDeliveryTypeOne = 1 == orderLiveDataDeliveryType;
                    deliveryTypeNotTwo = orderLiveDataDeliveryType != 2;
                    isDeliveryTypeTwo = orderLiveDataDeliveryType == 2;
                    boolean deliveryTypeNotFour = orderLiveDataDeliveryType != 4;
                    showTrackOrder = 4 == orderLiveDataDeliveryType;
                    isDeliveryTypeFour = orderLiveDataDeliveryType == 4;
                    showNotTwoGroup = 2 != orderLiveDataDeliveryType;
                    // These bits are also local only; 0x40000000 and 0x20000000 later choose
                    // between building the branch address and reading the formatted address.
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(isDeliveryTypeOne) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // 0x40000 later allows the delivery-time emptiness check, which is skipped for
                    // type 2.
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(deliveryTypeNotTwo) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(deliveryTypeNotFour) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(isDeliveryTypeFour) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // The branch name feeds both tvBranchValue and the first half of the branch
                    // address.
                    if (orderLiveDataDeliveryBranch != null) {
                        orderLiveDataDeliveryBranchName = orderLiveDataDeliveryBranch.getName();
                    }

                    // Type 1 gets the pick-up address title; every other type, including 0 for a
                    // missing delivery, gets the delivery address title.
                    addressTitle = tvAddressTitle.getResources().getString(isDeliveryTypeOne ? R.string.order_pick_up_address : R.string.order_delivery_address);

                    // For type 4 the raw resource is 0 instead of the success animation.
                    successLottieRawRes = deliveryTypeNotFour ? R.raw.success_lottie_animation : 0;

                    // getDimension returns pixels, so type 4 gets the larger _300dp height and
                    // every other type gets _140dp.
                    successAnimationHeight = ivSuccess.getResources().getDimension(isDeliveryTypeFour ? R.dimen._300dp : R.dimen._140dp);
                }
                // Includes 0x800 so the varieties list is re-read when only the variety click
                // listener changed, because the adapter call needs both.
                if((dirtyFlags & 0x18810L) != 0) {
                    if (orderLiveDataValue != null) {
                        // read viewModel.orderLiveData.getValue().getOrderedVarieties()
                        orderedVarieties = orderLiveDataValue.getOrderedVarieties();
                    }
                    if((dirtyFlags & 0x18010L) != 0) {
                        int orderedVarietiesSize = 0;

                        if (orderedVarieties != null) {
                            orderedVarietiesSize = orderedVarieties.size();
                        }

                        // Example: 3 ordered varieties pass quantity 3 to both plurals, and "3" is
                        // also the format argument for the item-count text; a null list gives
                        // quantity 0.
                        productsTitle = tvProductsTitle.getResources().getQuantityString(R.plurals.products_plural, orderedVarietiesSize);

                        java.lang.String orderedVarietiesSizeText = java.lang.String.valueOf(orderedVarietiesSize);

                        noOfItemsText = tvNoOfItems.getResources().getQuantityString(R.plurals.item_plural, orderedVarietiesSize, orderedVarietiesSizeText);
                    }
                }
                // Also runs on bit 0x1, so a change to the pay hint alone re-reads whether the
                // order allows the pay-later message.
                if((dirtyFlags & 0x18011L) != 0) {
                    if (orderLiveDataValue != null) {
                        // read viewModel.orderLiveData.getValue().getShowPayLaterMessage()
                        showPayLaterMessage = orderLiveDataValue.getShowPayLaterMessage();
                    }
                    if((dirtyFlags & 0x18011L) != 0) {
                        // 0x400000 is the local bit that later permits reading the pay hint to
                        // decide its visibility.
                        if(showPayLaterMessage) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowNeedHelpLiveData = null;
                java.lang.Boolean viewModelShowNeedHelpLiveDataBoxed = null;

                if (viewModel != null) {
                    // read viewModel.showNeedHelpLiveData
                    viewModelShowNeedHelpLiveData = viewModel.getShowNeedHelpLiveData();
                }
                updateLiveDataRegistration(6, viewModelShowNeedHelpLiveData);

                if (viewModelShowNeedHelpLiveData != null) {
                    // read viewModel.showNeedHelpLiveData.getValue()
                    viewModelShowNeedHelpLiveDataBoxed = viewModelShowNeedHelpLiveData.getValue();
                }

                // A null LiveData or a null value gives false for the need-help visibility.
                viewModelShowNeedHelpLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNeedHelpLiveDataBoxed);
            }
            // Includes 0x2000 so the values list is re-read when only the rating listener changed,
            // while the title and loaded flag below still need 0x18080.
            if ((dirtyFlags & 0x1a080L) != 0) {
                LiveData<OrderRateExperience> viewModelOrderExperienceLiveData = null;
                OrderRateExperience viewModelOrderExperienceLiveDataValue = null;

                if (viewModel != null) {
                    // read viewModel.orderExperienceLiveData
                    viewModelOrderExperienceLiveData = viewModel.getOrderExperienceLiveData();
                }
                updateLiveDataRegistration(7, viewModelOrderExperienceLiveData);

                if (viewModelOrderExperienceLiveData != null) {
                    // read viewModel.orderExperienceLiveData.getValue()
                    viewModelOrderExperienceLiveDataValue = viewModelOrderExperienceLiveData.getValue();
                }
                if((dirtyFlags & 0x18080L) != 0) {
                    if (viewModelOrderExperienceLiveDataValue != null) {
                        // read viewModel.orderExperienceLiveData.getValue().getTitle()
                        orderExperienceTitle = viewModelOrderExperienceLiveDataValue.getTitle();
                    }

                    orderExperienceLoaded = viewModelOrderExperienceLiveDataValue != null;
                    if((dirtyFlags & 0x18080L) != 0) {
                        // 0x100000000 lets hasRatingValues be computed later; a null experience
                        // takes the 0x80000000 branch instead.
                        if(orderExperienceLoaded) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }

                if (viewModelOrderExperienceLiveDataValue != null) {
                    // read viewModel.orderExperienceLiveData.getValue().getValues()
                    orderExperienceLiveDataValues = viewModelOrderExperienceLiveDataValue.getValues();
                }
            }
        }

        // the pay hint is only shown when the order allows paying later and the hint is not empty
        boolean showPayHint = false;
        // Runs only when this pass found showPayLaterMessage true and so set 0x400000.
        if ((dirtyFlags & 0x400000L) != 0) {
            // Fetches the pay-hint LiveData again from the current model and registers slot 0
            // again, so the visibility check uses the latest hint value.
            LiveData<java.lang.String> payHintLiveData = mViewModel != null ? mViewModel.getPayHintLiveData() : viewModelPayHintLiveData;
            updateLiveDataRegistration(0, payHintLiveData);
            if (payHintLiveData != null) {
                viewModelPayHintLiveDataValue = payHintLiveData.getValue();
            }
            // A null or empty hint gives false, so the note stays hidden even when paying later is
            // allowed.
            showPayHint = !TextUtils.isEmpty(viewModelPayHintLiveDataValue);
        }
        java.lang.String branchAddress = null;
        // Only type 1 builds the branch address; example: with branch name N and city C, the comma
        // placeholder is formatted with N and C, and either may be null.
        if ((dirtyFlags & 0x40000000L) != 0) {
            java.lang.String branchCity = null;
            if (orderLiveDataDeliveryBranch != null) {
                branchCity = orderLiveDataDeliveryBranch.getCity();
            }
            branchAddress = tvAddressValue.getResources().getString(R.string.placeholder_two_item_comma, orderLiveDataDeliveryBranchName, branchCity);
        }
        // The formatted address is read only on the non-type-1 branch, because type 1 shows the
        // branch address instead.
        java.lang.String orderLiveDataDeliveryFormattedAddress = (dirtyFlags & 0x20000000L) != 0 && orderLiveDataDelivery != null ? orderLiveDataDelivery.getFormattedAddress() : null;
        // For type 2 the time is never checked and stays false.
        boolean hasDeliveryTime = (dirtyFlags & 0x40000L) != 0 ? !TextUtils.isEmpty(orderLiveDataDeliveryFormattedDeliveryTime) : false;
        // Requires a loaded experience with at least one value; example: 0 values give false and 2
        // values give true.
        boolean hasRatingValues = (dirtyFlags & 0x100000000L) != 0 && (orderExperienceLiveDataValues != null ? orderExperienceLiveDataValues.size() : 0) > 0;
        // The combined order, view-model and full-rebind bits decide whether any order-driven view
        // is written in this pass.
        long orderDirtyFlags = dirtyFlags & 0x18010L;
        boolean showDeliveryTime = false;
        java.lang.String addressValue = null;
        if (orderDirtyFlags != 0) {
            // Example: type 2 hides the delivery-time group, while type 3 with a non-empty
            // formatted time shows it.
            showDeliveryTime = deliveryTypeNotTwo ? hasDeliveryTime : false;
            addressValue = isDeliveryTypeOne ? branchAddress : orderLiveDataDeliveryFormattedAddress;
        }
        long payLaterDirtyFlags = dirtyFlags & 0x18011L;
        // Forces the hint hidden when pay-later is off or none of its bits are dirty, which also
        // covers passes where the 0x400000 branch never ran.
        if (payLaterDirtyFlags == 0 || !showPayLaterMessage) {
            showPayHint = false;
        }
        long orderExperienceDirtyFlags = dirtyFlags & 0x18080L;
        // Forces the rating group hidden when the experience is null or was not dirty in this
        // pass.
        if (orderExperienceDirtyFlags == 0 || !orderExperienceLoaded) {
            hasRatingValues = false;
        }

        // Setup that depends on no data, done only on a full rebind: click forwarders, section
        // padding, white backgrounds with 8-unit corners, and fixed titles.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.btnContinueShopping.setOnClickListener(mCallback139);
            this.btnOrderSummary.setOnClickListener(mCallback137);
            this.btnPayNow.setOnClickListener(mCallback138);
            // The included section gets equal start and end padding and no close option; these are
            // set only here.
            this.cartPlacement.setEndPadding(com.norberen.store.R.dimen._12dp);
            this.cartPlacement.setShowCloseOption(false);
            this.cartPlacement.setStartPadding(com.norberen.store.R.dimen._12dp);
            BindingAdapters.setCornerBackground(this.clOrderDetail,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.clOrderDetail, R.color.white)), 8.0f, 8.0f, 8.0f, 8.0f, 0,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.clOrderDetail, R.color.white)), 0);
            BindingAdapters.setCornerBackground(this.clRating,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.clRating, R.color.white)), 8.0f, 8.0f, 8.0f, 8.0f, 0,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.clRating, R.color.white)), 0);
            BindingAdapters.setCornerBackground(this.clTrackOrder,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.clTrackOrder, R.color.white)), 8.0f, 8.0f, 8.0f, 8.0f, 0,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.clTrackOrder, R.color.white)), 0);
                // These stub variables are set only when the stub is already inflated at the time
                // of a full rebind.
                if (stubEmptyState.isInflated()) {
                    stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, com.norberen.store.R.string.retry);
                }
                if (stubEmptyState.isInflated()) {
                    stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, com.norberen.store.R.drawable.ic_list);
                }
                if (stubEmptyState.isInflated()) {
                    stubEmptyState.getBinding().setVariable(BR.titleResId, com.norberen.store.R.string.no_order_found);
                }

            // Builds the branch title from two string resources joined by the no-space
            // placeholder.
            TextViewBindingAdapter.setText(this.tvBranchTitle,
                    this.tvBranchTitle.getResources().getString(R.string.placeholder_two_item_without_space,
                            this.tvBranchTitle.getResources().getString(R.string.branch),
                            this.tvBranchTitle.getResources().getString(R.string.code_colon)));

            TextViewBindingAdapter.setText(this.tvDeliveryEmailTitle,
                    this.tvDeliveryEmailTitle.getResources().getString(R.string.placeholder_colon,
                            this.tvDeliveryEmailTitle.getResources().getString(R.string.delivery_to)));

            // Gives tvNeedHelp forwarder id 1, which ends in the shared onClickListener.
            this.tvNeedHelp.setOnClickListener(mCallback136);

            TextViewBindingAdapter.setText(this.tvOrderTotalAmountTitle,
                    this.tvOrderTotalAmountTitle.getResources().getString(R.string.placeholder_colon,
                            this.tvOrderTotalAmountTitle.getResources().getString(R.string.order_total_amount)));
        }
        if (orderDirtyFlags != 0) {
            // A null order passes false for the continue button and the content area.
            this.btnContinueShopping.setVisibility(BindingAdapters.convertBooleanToVisibility(orderLoaded));
            this.btnPayNow.setVisibility(BindingAdapters.convertBooleanToVisibility(orderLiveDataShowPayNow));
            this.clContent.setVisibility(BindingAdapters.convertBooleanToVisibility(orderLoaded));
            // Both the track-order card and the pay-now detail card follow type 4.
            this.clTrackOrder.setVisibility(BindingAdapters.convertBooleanToVisibility(showTrackOrder));
            this.cvPayNowDetail.setVisibility(BindingAdapters.convertBooleanToVisibility(showTrackOrder));
            // Height, raw animation and looping are all set from the delivery type; type 4 loops
            // and every other type does not.
            BindingAdapters.setLayoutHeight(this.ivSuccess, successAnimationHeight);
            TimelineBindingAdaptersKt.setLottieRawRes(this.ivSuccess, successLottieRawRes);
            BindingAdapters.setLottieLoop(this.ivSuccess, isDeliveryTypeFour);
            // Group 23 is for type 1, group 24 for any type except 2, group 25 for type 2 and
            // group 26 for the delivery time computed above.
            this.mboundView23.setVisibility(BindingAdapters.convertBooleanToVisibility(isDeliveryTypeOne));
            this.mboundView24.setVisibility(BindingAdapters.convertBooleanToVisibility(showNotTwoGroup));
            this.mboundView25.setVisibility(BindingAdapters.convertBooleanToVisibility(isDeliveryTypeTwo));
            this.mboundView26.setVisibility(BindingAdapters.convertBooleanToVisibility(showDeliveryTime));
            TextViewBindingAdapter.setText(this.mboundView8, grantTotalFormattedAmount);
            this.rvStatus.setVisibility(BindingAdapters.convertBooleanToVisibility(hasOrderProgress));
            // Passes the progress list straight to the adapter, including null when the order or
            // its list is missing.
            OrderBindingAdapters.setOrderProgress(this.rvStatus, orderLiveDataDetailedOrderProgress, 1, true);
            TextViewBindingAdapter.setText(this.tvAddressTitle, addressTitle);
            TextViewBindingAdapter.setText(this.tvAddressValue, addressValue);
            TextViewBindingAdapter.setText(this.tvBranchValue, orderLiveDataDeliveryBranchName);
            // The delivery-date title is chosen by the adapter from the raw delivery type,
            // including 0 when no delivery is present.
            DeliveryBindingAdapters.setCheckoutSuccessDeliveryTimeTitle(this.tvDeliveryDateTitle, orderLiveDataDeliveryType);
            TextViewBindingAdapter.setText(this.tvDeliveryDateValue, orderLiveDataDeliveryFormattedDeliveryTime);
            TextViewBindingAdapter.setText(this.tvDeliveryEmailValue, orderLiveDataMailto);
            TextViewBindingAdapter.setText(this.tvNoOfItems, noOfItemsText);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNoText);
            TextViewBindingAdapter.setText(this.tvPaymentStatus, orderLiveDataPaymentStatus);
            // Applies the order's hex color to the payment status, with black given as the
            // fallback color.
            BindingAdapters.setTextHexColor(this.tvPaymentStatus, orderLiveDataPaymentStatusColor, ViewDataBinding.getColorFromResource(this.tvPaymentStatus, R.color.black));
            TextViewBindingAdapter.setText(this.tvProductsTitle, productsTitle);
            this.tvTapProductPinHint.setVisibility(BindingAdapters.convertBooleanToVisibility(isDeliveryTypeTwo));
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Driven by the negated address-selection flag computed above, so null or false shows
            // the button.
            this.btnOrderSummary.setVisibility(BindingAdapters.convertBooleanToVisibility(addressSelectionServiceNotSelected));
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Visibility is written before the collection so a null collection hides the section
            // in the same pass.
            this.cartPlacement.getRoot().setVisibility(cartPlacementContainerVisibility);
            this.cartPlacement.setCollection(viewModelPlacementValue);
        }
        // Cart, cart listener and item listener are forwarded separately, each on its own bit or a
        // full rebind.
        if ((dirtyFlags & 0x10100L) != 0) {
            this.cartPlacement.setCart(cart);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            this.cartPlacement.setCartActionListener(cartActionListener);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.cartPlacement.setOnItemClickListener(placementClickListener);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // When both run in the same pass, the URL animation is set after the raw resource and
            // loop settings above.
            TimelineBindingAdaptersKt.setLottieAnimationUrl(this.ivSuccess, viewModelOrderStatusAnimationUrlValue);
        }
        if (orderExperienceDirtyFlags != 0) {
            // Uses hasRatingValues after it has been forced false for a missing experience.
            this.mboundView36.setVisibility(BindingAdapters.convertBooleanToVisibility(hasRatingValues));
            TextViewBindingAdapter.setText(this.tvRatingTitle, orderExperienceTitle);
        }
        if ((dirtyFlags & 0x18810L) != 0) {
                // Rebuilt whenever the order, the view model, the variety listener or a full
                // rebind is dirty.
                OrderBindingAdapters.setOrderVarietyAdapter(this.rvOrderVarieties, orderedVarieties, orderVarietyClickListener);
        }
        if ((dirtyFlags & 0x1a080L) != 0) {
            // Runs on experience, view-model, rating-listener or full-rebind bits, passing the
            // values list, which may be null.
            RatingBindingAdapters.setRatingValues(this.rvRating, orderExperienceLiveDataValues, ratingListener1);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // The title variable goes only to tvMessage.
            TextViewBindingAdapter.setText(this.tvMessage, title);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.tvNeedHelp.setVisibility(BindingAdapters.convertBooleanToVisibility(viewModelShowNeedHelpLiveDataValue));
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The hint text is written whenever its LiveData changes, while its visibility is
            // handled separately through the pay-later bits.
            TextViewBindingAdapter.setText(this.tvPodPaymentNote, viewModelPayHintLiveDataValue);
        }
        if (payLaterDirtyFlags != 0) {
            // Writes the final pay-hint visibility only when pay-later or pay-hint state was
            // dirty.
            this.tvPodPaymentNote.setVisibility(BindingAdapters.convertBooleanToVisibility(showPayHint));
        }
        // Runs the included section's pending bindings now, after this pass has handed it its
        // collection, cart and listeners.
        executeBindingsOn(cartPlacement);
        // Stub bindings exist only after inflation, so each one runs only if its stub has already
        // been inflated.
        if (this.shimmerStub.getBinding() != null) {
            executeBindingsOn(shimmerStub.getBinding());
        }
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Every source id is routed to the same onClickListener, so the receiver has to tell the
        // views apart from callbackView; when no listener is set, the click is dropped.
        switch(sourceId) {
            // Id 1 comes from tvNeedHelp.
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackView);
                }
                break;
            }
            // Id 2 comes from btnOrderSummary.
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackView);
                }
                break;
            }
            // Id 3 comes from btnPayNow.
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackView);
                }
                break;
            }
            // Id 4 comes from btnContinueShopping.
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackView);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payHintLiveData
        flag 1 (0x2L): viewModel.placement
        flag 2 (0x4L): viewModel.orderStatusAnimationUrl
        flag 3 (0x8L): viewModel.isAddressSelectionServiceSelected
        flag 4 (0x10L): viewModel.orderLiveData
        flag 5 (0x20L): cartPlacement
        flag 6 (0x40L): viewModel.showNeedHelpLiveData
        flag 7 (0x80L): viewModel.orderExperienceLiveData
        flag 8 (0x100L): cart
        flag 9 (0x200L): cartActionListener
        flag 10 (0x400L): onClickListener
        flag 11 (0x800L): orderVarietyClickListener
        flag 12 (0x1000L): title
        flag 13 (0x2000L): ratingListener
        flag 14 (0x4000L): placementClickListener
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
