/*
 * Binds an order-detail screen to an OrderDetailViewModel and two click listeners, turning the
 * current order's delivery, payment, price, product and progress data into visibility, text,
 * colors and list adapters across its views, two included layouts and two view stubs. Setters and
 * LiveData change callbacks record what changed by OR-ing bits into mDirtyFlags and then request a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the view groups whose input bits are set. Four ClickForwarder listeners send view clicks
 * back into _internalCallbackOnClick, which reads the current listeners and view model at click
 * time. Included bindings share this binding's lifecycle owner and are invalidated and executed
 * together with it.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.binding.OrderBindingAdapters;
import app.binding.TimelineBindingAdaptersKt;
import app.callback.ClickForwarder;
import app.model2.BannerState;
import app.model2.Delivery;
import app.model2.Order;
import app.model2.OrderPrice;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderVariety;
import com.norberen.store.ui.fragments.order.OrderDetailViewModel;
import com.norberen.store.ui.views.CustomTextView;

import java.util.List;

/**
 * Implements ClickCallback so the ClickForwarder listeners built in the constructor can hand each
 * click back together with the numeric source id they were created with.
 */
public class OrderDetailBindingImpl extends FragmentOrderDetailBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an android:id but need their own slot in the bindings array, keyed by
     * resource id and mapped to the slot the private constructor reads them from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 32 matches the slot array that mapBindings fills in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root view at slot 0 includes order_detail_summary, whose binding lands in slot 26
        // and becomes orderSummaryView.
        sIncludes.setIncludes(0, 
            new String[] {"order_detail_summary"},
            new int[] {26},
            new int[] {R.layout.order_detail_summary});
        // The view at slot 16, which the constructor passes on as clOrderPriceSummary, includes
        // order_price_item; its binding lands in slot 27 and is kept as mboundView16.
        sIncludes.setIncludes(16, 
            new String[] {"order_price_item"},
            new int[] {27},
            new int[] {R.layout.order_price_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 24 hold ViewStubs that the constructor wraps in ViewStubProxy. Slot 25 holds
        // the shimmer layout, which is bound only when that slot is non-null.
        sViewsWithIds.put(R.id.stubOrderStatusTimeLine, 3);
        sViewsWithIds.put(R.id.stubEmptyState, 24);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 25);
        sViewsWithIds.put(R.id.tvProducts, 28);
        sViewsWithIds.put(R.id.div, 29);
        sViewsWithIds.put(R.id.tvServiceType, 30);
        sViewsWithIds.put(R.id.tvPriceDetails, 31);
    }
    /**
     * These views have no field in the superclass. The two Groups change the visibility of
     * whatever views they reference, for the address block and the payment name. mboundView16 is
     * the price row that shows the grand total, and the two text views show the delivery type name
     * and the item count.
     */
    private final androidx.constraintlayout.widget.Group mboundView14;
    private final androidx.constraintlayout.widget.Group mboundView20;
    private final OrderPriceItemBinding mboundView16;
    /**
     * The number in each name does not match its source id. For example, mCallback33 carries id 2
     * and is attached to clDeliveryInfo, and mCallback35 carries id 4 and is attached to
     * tvCancelOrder.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback33;
    private final CustomTextView mboundView13;
    private final CustomTextView mboundView6;
    private final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array using the include and id
     * tables above. The private constructor then casts each slot into its field.
     */
    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field ids, 0 to 4, which onFieldChange
        // dispatches on and updateLiveDataRegistration uses. When slot 25 is null, the shimmer
        // binding passed up is null too.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (OrderDetailSummaryBinding) bindings[26]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[25] != null ? ShimmerOrderDetailBinding.bind((android.view.View) bindings[25]) : null
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving each view's tag empty once the field is assigned.
        this.animationView.setTag(null);
        this.clContent.setTag(null);
        this.clDelivery.setTag(null);
        this.clDeliveryInfo.setTag(null);
        this.clOrderPriceSummary.setTag(null);
        this.clProducts.setTag(null);
        this.ivDirection.setTag(null);
        // Views kept only by this class are assigned after the super constructor returns, because
        // the superclass has no field to receive them.
        this.mboundView13 = (CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (OrderPriceItemBinding) bindings[27];
        // Registering the include as a contained binding makes this binding its parent, so the
        // include's rebind requests go through this one.
        setContainedBinding(this.mboundView16);
        this.mboundView20 = (androidx.constraintlayout.widget.Group) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderContent.setTag(null);
        setContainedBinding(this.orderSummaryView);
        this.paymentMethodNameDiv.setTag(null);
        this.rvOrderPriceList.setTag(null);
        this.rvOrderVarieties.setTag(null);
        // The stub proxies need the containing binding so that the bindings created when they
        // inflate are attached to this one.
        this.stubEmptyState.setContainingBinding(this);
        this.stubOrderStatusTimeLine.setContainingBinding(this);
        this.tvCancelOrder.setTag(null);
        this.tvDeliveryAddress.setTag(null);
        this.tvDeliveryAddressTitle.setTag(null);
        this.tvNeedHelp.setTag(null);
        this.tvOrderCancelledNote.setTag(null);
        this.tvPaymentMethodName.setTag(null);
        this.tvPaymentMethodValue.setTag(null);
        this.tvTapProductPinHint.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new ClickForwarder(this, 1);
        // These listeners carry source ids 1 to 4, which match the case labels in
        // _internalCallbackOnClick. They are created once and attached in the invalidate-all
        // section of executeBindings.
        mCallback35 = new ClickForwarder(this, 4);
        mCallback33 = new ClickForwarder(this, 2);
        mCallback34 = new ClickForwarder(this, 3);
        // Marks everything dirty and schedules the first bind; no view shows data until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x100 rather than OR-ing it in. Every branch mask in
                // executeBindings that tests flags 1 to 8 includes 0x100, so the next pass
                // recomputes every section and also runs the one-time listener and style setup.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated explicitly as
        // well.
        orderSummaryView.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has dirty flags set; the
        // stub bindings are not consulted here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderSummaryView.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters. An id that is not one of the three leaves all
        // state untouched and returns false.
        boolean variableSet = true;
            if (BR.onClickListener == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.orderVarietyClickListener == variableId) {
                setOrderVarietyClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((OrderDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new value. Flag 0x20 drives only the 0x120 section, which hands the listener to the
        // summary and the timeline. The click callbacks read this field directly at click time
        // instead.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOrderVarietyClickListener(@Nullable android.view.View.OnClickListener orderVarietyClickListener) {
        // Flag 0x40 falls inside the 0x1c8 section. Changing only this listener therefore still
        // re-reads the ordered varieties and rebuilds the variety adapter with the new listener,
        // while the 0x188 derivations are skipped.
        this.mOrderVarietyClickListener = orderVarietyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.orderVarietyClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        // Flag 0x80 is in every view-model mask (0x182, 0x184, 0x1c8, 0x188 and 0x190). A new view
        // model therefore re-reads all four LiveData objects and moves the observers onto them.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        orderSummaryView.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration (1
        // pay hint, 2 animation URL, 3 order, 4 need-help), or 0 for the summary include. Each
        // handler sets the flag bit at the same position; for example, slot 3 sets 0x8. Returning
        // true is what lets the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSummaryView((OrderDetailSummaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPayHintLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderStatusAnimationUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderLiveData((androidx.lifecycle.LiveData<Order>) object, fieldId);
            case 4 :
                return onChangeViewModelShowNeedHelpLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSummaryView(OrderDetailSummaryBinding OrderSummaryView, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPayHintLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayHintLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusAnimationUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderStatusAnimationUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An order update sets 0x8, which feeds the 0x1c8 and 0x188 sections but none of the pay-hint,
     * animation-URL or need-help sections.
     */
    private boolean onChangeViewModelOrderLiveData(androidx.lifecycle.LiveData<Order> ViewModelOrderLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowNeedHelpLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNeedHelpLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of inputs
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        android.view.View.OnClickListener orderVarietyClickListener = mOrderVarietyClickListener;
        OrderDetailViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the source data is null. For example,
        // with no order, orderNotNull stays false and clContent is hidden.
        boolean orderPriceSummaryVisible = false;
        Delivery dataDelivery = null;
        boolean viewModelOrderLiveDataValueIsCancelable = false;
        boolean orderNotNull = false;
        boolean grantTotalNotNull = false;
        boolean orderProgressNotNull = false;
        boolean noteNotEmpty = false;
        boolean animationUrlNotEmpty = false;
        boolean paymentNameNotEmpty = false;
        java.lang.String itemCountText = null;
        java.lang.String viewModelOrderStatusAnimationUrlGetValue = null;
        java.lang.String viewModelPayHintLiveDataGetValue = null;
        boolean hasDirections = false;
        java.lang.String dataGetNote = null;
        List<OrderPrice> dataPriceItems = null;
        OrderPrice dataGrantTotal = null;
        java.lang.String dataPaymentValueColor = null;
        int grantTotalVisibility = 0;
        int orderSummaryVisibility = 0;
        java.lang.String dataDeliveryTypeName = null;
        List<OrderVariety> dataOrderedVarieties = null;
        boolean showProductPinHint = false;
        boolean deliveryNotNull = false;
        java.lang.String dataPaymentTitleColor = null;
        boolean addressNotEmpty = false;
        java.lang.String dataPaymentName = null;
        boolean showNeedHelp = false;
        Order viewModelOrderLiveDataValue = null;

        // 0x1de covers every input that needs a LiveData read: flags 1, 2, 3, 4, 6, 7 and 8. A
        // pass triggered only by flag 0 or flag 5 skips all reads.
        if ((dirtyFlags & 0x1deL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<java.lang.String> viewModelPayHintLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.payHintLiveData
                        viewModelPayHintLiveData = viewModel.getPayHintLiveData();
                    }
                    // Registering slot 1 replaces any observer on a previous LiveData. When the
                    // view model is null, null is registered, the old observer is dropped, and the
                    // pay hint stays null.
                    updateLiveDataRegistration(1, viewModelPayHintLiveData);


                    if (viewModelPayHintLiveData != null) {
                        // read viewModel.payHintLiveData.getValue()
                        viewModelPayHintLiveDataGetValue = viewModelPayHintLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<java.lang.String> viewModelOrderStatusAnimationUrl = null;

                    if (viewModel != null) {
                        // read viewModel.orderStatusAnimationUrl
                        viewModelOrderStatusAnimationUrl = viewModel.getOrderStatusAnimationUrl();
                    }
                    updateLiveDataRegistration(2, viewModelOrderStatusAnimationUrl);


                    if (viewModelOrderStatusAnimationUrl != null) {
                        // read viewModel.orderStatusAnimationUrl.getValue()
                        viewModelOrderStatusAnimationUrlGetValue = viewModelOrderStatusAnimationUrl.getValue();
                    }
            }
            // Runs for flags 3, 6, 7 or 8. The inner 0x188 part, which leaves out the
            // variety-listener bit, derives every order-based value except the variety list.
            if ((dirtyFlags & 0x1c8L) != 0) {
                    LiveData<Order> viewModelOrderLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.orderLiveData
                        viewModelOrderLiveData = viewModel.getOrderLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelOrderLiveData);


                    if (viewModelOrderLiveData != null) {
                        // read viewModel.orderLiveData.getValue()
                        viewModelOrderLiveDataValue = viewModelOrderLiveData.getValue();
                    }
                if ((dirtyFlags & 0x188L) != 0) {
                    Order.PaymentMethod dataPayment = null;
                    java.lang.String dataGetAnimationUrl = null;
                    BannerState dataOrderProgress = null;
                    int dataDeliveryDeliveryType = 0;
                    java.lang.String dataDeliveryFormattedAddress = null;

                    // When the order is null, every value read below stays null or false, which
                    // hides the views that depend on it.
                    if (viewModelOrderLiveDataValue != null) {
                        // read viewModel.orderLiveData.getValue().getDelivery()
                        dataDelivery = viewModelOrderLiveDataValue.getDelivery();
                        // read viewModel.orderLiveData.getValue().getNote()
                        dataGetNote = viewModelOrderLiveDataValue.getNote();
                        // read viewModel.orderLiveData.getValue().getPriceItems()
                        dataPriceItems = viewModelOrderLiveDataValue.getPriceItems();
                        // read viewModel.orderLiveData.getValue().getGrantTotal()
                        dataGrantTotal = viewModelOrderLiveDataValue.getGrantTotal();
                        // read viewModel.orderLiveData.getValue().isCancelable()
                        viewModelOrderLiveDataValueIsCancelable = viewModelOrderLiveDataValue.isCancelable();
                        // read viewModel.orderLiveData.getValue().getPaymentMethod()
                        dataPayment = viewModelOrderLiveDataValue.getPaymentMethod();
                        // read viewModel.orderLiveData.getValue().getAnimationUrl()
                        dataGetAnimationUrl = viewModelOrderLiveDataValue.getAnimationUrl();
                        // read viewModel.orderLiveData.getValue().getOrderProgress()
                        dataOrderProgress = viewModelOrderLiveDataValue.getOrderProgress();
                    }

                    // Bits 0x10000 and 0x8000 are set only on the local copy and never reach
                    // mDirtyFlags. They record which branch applies for the rest of this pass, and
                    // 0x10000 later decides whether showProducts is computed.
                    orderNotNull = viewModelOrderLiveDataValue != null;
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (orderNotNull) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    deliveryNotNull = (dataDelivery != null);
                    noteNotEmpty = !TextUtils.isEmpty(dataGetNote);
                    grantTotalNotNull = (dataGrantTotal) != (null);
                    animationUrlNotEmpty = !TextUtils.isEmpty(dataGetAnimationUrl);
                    orderProgressNotNull = (dataOrderProgress != null);
                    // With no order, the summary include's root is GONE, while clContent is hidden
                    // through the boolean adapter.
                    orderSummaryVisibility = orderNotNull ? View.VISIBLE : View.GONE;
                    grantTotalVisibility = grantTotalNotNull ? View.VISIBLE : View.GONE;
                    // When there is no grand total, 0x2000 is set, and only then is
                    // hasPriceDetails taken from the price list further down.
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (grantTotalNotNull) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    if (dataDelivery != null) {
                        // read data.getDelivery().getDeliveryTypeName()
                        dataDeliveryTypeName = dataDelivery.getDeliveryTypeName();
                        // read data.getDelivery().getDeliveryType()
                        dataDeliveryDeliveryType = dataDelivery.getDeliveryType();
                        // read data.getDelivery().getFormattedAddress()
                        dataDeliveryFormattedAddress = dataDelivery.getFormattedAddress();
                    }

                    if (dataPayment != null) {
                        // read data.getPayment().getTitleColor()
                        dataPaymentTitleColor = dataPayment.getTitleColor();
                        // read data.getPayment().getName()
                        dataPaymentName = dataPayment.getName();
                        // read data.getPayment().getValueColor()
                        dataPaymentValueColor = dataPayment.getValueColor();
                    }

                    // With delivery type 2 the tap-product-pin hint is shown. With type 1 the
                    // direction icon is shown and delivery-info clicks are forwarded. With no
                    // delivery the type stays 0, so both are off.
                    showProductPinHint = dataDeliveryDeliveryType == 2;
                    hasDirections = dataDeliveryDeliveryType == 1;
                    addressNotEmpty = !TextUtils.isEmpty(dataDeliveryFormattedAddress);
                    paymentNameNotEmpty = !TextUtils.isEmpty(dataPaymentName);
                }

                    // Read outside the 0x188 part so that a change to only the variety click
                    // listener (flag 6) still supplies the current list to the adapter.
                    if (viewModelOrderLiveDataValue != null) {
                        // read viewModel.orderLiveData.getValue().getOrderedVarieties()
                        dataOrderedVarieties = viewModelOrderLiveDataValue.getOrderedVarieties();
                    }
                if ((dirtyFlags & 0x188L) != 0) {
                    int orderedVarietiesSize = 0;
                    if (dataOrderedVarieties != null) {
                        orderedVarietiesSize = dataOrderedVarieties.size();
                    }
                    // For example, 3 ordered varieties give getQuantityString(item_plural, 3,
                    // "3"). A null list counts as 0 and still yields the text for quantity 0.
                    itemCountText = mboundView6.getResources().getQuantityString(R.plurals.item_plural, orderedVarietiesSize, java.lang.String.valueOf(orderedVarietiesSize));
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShowNeedHelpLiveData = null;
                    java.lang.Boolean viewModelShowNeedHelpLiveDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.showNeedHelpLiveData
                        viewModelShowNeedHelpLiveData = viewModel.getShowNeedHelpLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelShowNeedHelpLiveData);


                    if (viewModelShowNeedHelpLiveData != null) {
                        // read viewModel.showNeedHelpLiveData.getValue()
                        viewModelShowNeedHelpLiveDataGetValue = viewModelShowNeedHelpLiveData.getValue();
                    }
                    // A null LiveData or a null value leaves showNeedHelp false, so tvNeedHelp
                    // stays hidden until the view model holds true.
                    if (viewModelShowNeedHelpLiveDataGetValue != null) {
                        showNeedHelp = viewModelShowNeedHelpLiveDataGetValue;
                    }
            }
        }
        // price details show when there is a grand total or any price item
        boolean hasPriceDetails = false;
        // Worked case: with no grand total and an empty price list, hasPriceDetails is false. The
        // summary block's visibility then falls back to whether a payment name exists.
        if ((dirtyFlags & 0x2000L) != 0) {
            hasPriceDetails = !(dataPriceItems != null ? dataPriceItems.isEmpty() : false);
        }
        // Computed only when 0x10000 marks a non-null order. An order with 3 varieties gives true
        // and clProducts is shown; an empty list gives false.
        boolean showProducts = (dirtyFlags & 0x10000L) != 0 ? !(dataOrderedVarieties != null ? dataOrderedVarieties.isEmpty() : false) : false;
        // A present grand total forces hasPriceDetails to true whatever the list holds. Outside
        // the order section both values are reset to false, but the views they drive are not
        // written in that case.
        if ((dirtyFlags & 0x188L) != 0) {
            if (grantTotalNotNull) {
                hasPriceDetails = true;
            }
            if (!orderNotNull) {
                showProducts = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                dirtyFlags |= hasPriceDetails ? 0x1000L : 0x800L;
            }
        }
        else {
            showProducts = false;
            hasPriceDetails = false;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The price summary block shows when there are price details, or otherwise when the
            // payment name is non-empty.
            orderPriceSummaryVisible = hasPriceDetails ? true : paymentNameNotEmpty;
        }
        // All order-derived views are written together here. Any change to the order or the view
        // model, or a full invalidation, refreshes each of them even if only one value moved.
        if ((dirtyFlags & 0x188L) != 0) {

            this.animationView.setVisibility(BindingAdapters.convertBooleanToVisibility(animationUrlNotEmpty));
            this.clContent.setVisibility(BindingAdapters.convertBooleanToVisibility(orderNotNull));
            this.clDelivery.setVisibility(BindingAdapters.convertBooleanToVisibility(deliveryNotNull));
            this.clOrderPriceSummary.setVisibility(BindingAdapters.convertBooleanToVisibility(orderPriceSummaryVisible));
            this.clProducts.setVisibility(BindingAdapters.convertBooleanToVisibility(showProducts));
            this.ivDirection.setVisibility(BindingAdapters.convertBooleanToVisibility(hasDirections));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataDeliveryTypeName);
            this.mboundView14.setVisibility(BindingAdapters.convertBooleanToVisibility(addressNotEmpty));
            // When there is no grand total, the price row's root is GONE, and its item is still
            // set to null so it clears.
            this.mboundView16.getRoot().setVisibility(grantTotalVisibility);
            this.mboundView16.setListItem(dataGrantTotal);
            this.mboundView20.setVisibility(BindingAdapters.convertBooleanToVisibility(paymentNameNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCountText);
            this.orderSummaryView.getRoot().setVisibility(orderSummaryVisibility);
            this.orderSummaryView.setOrder(viewModelOrderLiveDataValue);
            OrderBindingAdapters.setOrderPriceListAdapter(this.rvOrderPriceList, dataPriceItems);
            // Making a ViewStub visible inflates it, so a non-null order progress is what first
            // brings in the timeline. Until then the stub stays hidden and uninflated. Once it is
            // inflated, this code no longer changes its visibility.
            if (!this.stubOrderStatusTimeLine.isInflated()) {
                this.stubOrderStatusTimeLine.getViewStub().setVisibility(BindingAdapters.convertBooleanToVisibility(orderProgressNotNull));
            }
            // Checked again instead of using an else, so a stub inflated by the call above
            // receives the order in this same pass.
            if (this.stubOrderStatusTimeLine.isInflated()) { 
                    this.stubOrderStatusTimeLine.getBinding().setVariable(BR.order, viewModelOrderLiveDataValue);
            }
            this.tvCancelOrder.setVisibility(BindingAdapters.convertBooleanToVisibility(viewModelOrderLiveDataValueIsCancelable));
            OrderBindingAdapters.setDeliveryAddressValue(this.tvDeliveryAddress, viewModelOrderLiveDataValue);
            OrderBindingAdapters.setDeliveryAddressTitle(this.tvDeliveryAddressTitle, dataDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCancelledNote, dataGetNote);
            this.tvOrderCancelledNote.setVisibility(BindingAdapters.convertBooleanToVisibility(noteNotEmpty));
            // The order's hex color strings are passed together with a resource color, dark grey
            // for the name and black for the value, which setTextHexColor receives as its last
            // argument.
            BindingAdapters.setTextHexColor(this.tvPaymentMethodName, dataPaymentTitleColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvPaymentMethodName, R.color.dark_grey));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethodValue, dataPaymentName);
            BindingAdapters.setTextHexColor(this.tvPaymentMethodValue, dataPaymentValueColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvPaymentMethodValue, R.color.black));
            this.tvTapProductPinHint.setVisibility(BindingAdapters.convertBooleanToVisibility(showProductPinHint));
        }
        // The Lottie URL comes from the view model's separate LiveData, whereas the order's own
        // animation URL only decides whether animationView is visible.
        if ((dirtyFlags & 0x184L) != 0) {

            TimelineBindingAdaptersKt.setLottieAnimationUrl(this.animationView, viewModelOrderStatusAnimationUrlGetValue);
        }
        // 0x100 is set only by invalidateAll, so this one-time setup runs on the first pass and
        // after each later full invalidation. The empty-state variables are applied only if that
        // stub is already inflated at that moment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clDeliveryInfo.setOnClickListener(mCallback33);
            this.clProducts.setOnClickListener(mCallback32);
            this.mboundView16.setShowTitleBold(true);
            // Both colors are resolved from resources at bind time against the view's context
            // before being boxed for the adapter.
            BindingAdapters.setCornerBackground(this.paymentMethodNameDiv, Integer.valueOf(getColorFromResource(paymentMethodNameDiv, R.color.light_grey)), 8f, 8f, 8f, 8f, 0, Integer.valueOf(getColorFromResource(paymentMethodNameDiv, R.color.white)), 0);
            if (this.stubEmptyState.isInflated()) { 
                    this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (this.stubEmptyState.isInflated()) { 
                    this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_list);
            }
            if (this.stubEmptyState.isInflated()) { 
                    this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_order_found);
            }
            // Cancel-order and need-help clicks both end up at the same OnClickListener under
            // different source ids. The receiver gets the clicked view to tell them apart.
            this.tvCancelOrder.setOnClickListener(mCallback35);
            BindingAdapters.setUnderline(this.tvCancelOrder, true);
            this.tvNeedHelp.setOnClickListener(mCallback34);
        }
        // On flag 0x20 or 0x100, the screen listener goes to the summary include and, only if it
        // is already inflated, to the timeline. A timeline inflated later gets the listener at the
        // next pass that carries one of those bits.
        if ((dirtyFlags & 0x120L) != 0) {

            this.orderSummaryView.setOnClickListener(OnClickListener);
            if (this.stubOrderStatusTimeLine.isInflated()) { 
                    this.stubOrderStatusTimeLine.getBinding().setVariable(BR.onClickListener, OnClickListener);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.orderSummaryView.setPayHintMessage(viewModelPayHintLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            // Runs on order, view-model, invalidate-all or variety-listener changes. The list and
            // the listener are passed together, so the adapter is always rebuilt with both current
            // values.
            OrderBindingAdapters.setOrderVarietyAdapter(this.rvOrderVarieties, dataOrderedVarieties, orderVarietyClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvNeedHelp.setVisibility(BindingAdapters.convertBooleanToVisibility(showNeedHelp));
        }
        // Child bindings run after this pass has set their variables, so they apply this pass's
        // values now. Stub bindings exist only after their stub has inflated, hence the null
        // checks.
        executeBindingsOn(orderSummaryView);
        executeBindingsOn(mboundView16);
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
        if (stubOrderStatusTimeLine.getBinding() != null) {
            executeBindingsOn(stubOrderStatusTimeLine.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickForwarder in the constructor: 1 products area, 2
        // delivery info, 3 need help, 4 cancel order. A click is dropped when the listener it
        // targets is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener orderVarietyClickListener = mOrderVarietyClickListener;
                // orderVarietyClickListener != null
                boolean orderVarietyClickListenerJavaLangObjectNull = false;



                orderVarietyClickListenerJavaLangObjectNull = (orderVarietyClickListener) != (null);
                if (orderVarietyClickListenerJavaLangObjectNull) {
                    orderVarietyClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener OnClickListener = mOnClickListener;
                // OnClickListener != null
                boolean OnClickListenerJavaLangObjectNull = false;



                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener OnClickListener = mOnClickListener;
                // The order is read from the view model at click time, not from the last bound
                // value, so the type check reflects the latest order even before a rebind has run.
                OrderDetailViewModel viewModel = mViewModel;

                // forwards the click only for orders whose delivery type is 1
                if (viewModel != null) {
                    // read viewModel.orderLiveData
                    LiveData<Order> viewModelOrderLiveData = viewModel.getOrderLiveData();
                    if (viewModelOrderLiveData != null) {
                        // read viewModel.orderLiveData.getValue()
                        Order viewModelOrderLiveDataValue = viewModelOrderLiveData.getValue();
                        if (viewModelOrderLiveDataValue != null) {
                            // read viewModel.orderLiveData.getValue().getDelivery()
                            Delivery viewModelOrderLiveDataValueGetDelivery = viewModelOrderLiveDataValue.getDelivery();
                            // For example, an order whose delivery type is 2 is ignored here, even
                            // though clDeliveryInfo always has the listener attached.
                            if (viewModelOrderLiveDataValueGetDelivery != null
                                    && viewModelOrderLiveDataValueGetDelivery.getDeliveryType() == 1
                                    && OnClickListener != null) {
                                OnClickListener.onClick(callbackArg_0);
                            }
                        }
                    }
                }
                break;
            }
            // Need-help clicks use the same screen listener as cancel-order clicks in case 4, with
            // no extra condition.
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener OnClickListener = mOnClickListener;
                // OnClickListener != null
                boolean OnClickListenerJavaLangObjectNull = false;



                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderSummaryView
        flag 1 (0x2L): viewModel.payHintLiveData
        flag 2 (0x4L): viewModel.orderStatusAnimationUrl
        flag 3 (0x8L): viewModel.orderLiveData
        flag 4 (0x10L): viewModel.showNeedHelpLiveData
        flag 5 (0x20L): OnClickListener
        flag 6 (0x40L): orderVarietyClickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
