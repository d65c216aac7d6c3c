/*
 * Data binding adapters that push order, cart and delivery data from layout attributes into views.
 * RecyclerViews get an adapter reused from the view, or created when the view has none, and then
 * receive the new item list. Text views get a title chosen from the delivery type, order category
 * or timeline marker, and a LinearLayout is rebuilt with one inflated row per voucher pin. Most
 * list adapters ignore null input and leave the earlier contents in place. Two of them cap long
 * lists at six rows and turn the sixth row into a load-more row.
 */
@file:JvmName("OrderBindingAdapters")

package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RedeemCodeItemBinding
import app.listeners.ViewClickListener
import app.model2.CartPrice
import app.model2.Delivery
import app.model2.Order
import app.model2.OrderCategory
import app.model2.OrderListItem
import app.model2.OrderPrice
import app.model2.OrderStatus
import app.model2.TimeLineMarker
import app.ui.adapters.CartPriceAdapter
import app.ui.adapters.ClickableItemAdapter
import app.ui.adapters.LoadMoreAdapter
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.OrderDetailAdapter
import app.ui.adapters.OrderPriceAdapter
import app.ui.adapters.ProductSubstituteAdapter
import app.ui.adapters.ViewTypeAdapter
import app.util2.getString
import app.util2.isNotNullOrEmpty
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.OrderVariety
import com.norberen.store.pojo.models.VoucherPin
import com.norberen.store.ui.views.CustomTextView

@BindingAdapter(
    value = ["bindPlaceOrderCartItems", "onClickListener", "viewType"],
    requireAll = false
)
/**
 * Because requireAll is false, viewType is 0 when the layout omits it. The view must hold no
 * adapter or a ViewTypeAdapter, otherwise the cast throws. A null list leaves the adapter and its
 * items unchanged.
 */
fun bindPlaceOrderCart(
    recyclerView: RecyclerView,
    cartItemList: List<CartItem>?,
    onClickListener: View.OnClickListener?,
    viewType: Int
) {
    if (cartItemList != null) {
        val viewTypeAdapter = recyclerView.adapter as ViewTypeAdapter? ?: ViewTypeAdapter()
        viewTypeAdapter.apply {
            this.onClickListener = onClickListener
            this.viewType = viewType
        }
        recyclerView.adapter = viewTypeAdapter
        recyclerView.itemAnimator = null
        // The copy is a new list of the same CartItem objects, so the isLoadMore flag set below
        // changes items the caller still holds.
        val items = mutableListOf<CartItem>()
        items.addAll(cartItemList)
        val listMaxSize = 6
        // Example: with 9 items, index 5 (the sixth row) is flagged as load-more and gets any = 9
        // - 5 = 4, which counts that row plus the three hidden ones. The adapter then receives
        // rows 0 to 5. Lists of six or fewer pass through unchanged.
        if (items.size > listMaxSize) {
            items[listMaxSize - 1].apply {
                this.isLoadMore = true
                this.any = items.size - (listMaxSize - 1)
            }
            // subList is a view backed by the copied list, not a separate copy.
            items.subList(0, listMaxSize).let {
                viewTypeAdapter.items = it
            }
        } else
            viewTypeAdapter.items = items
    }
}

@BindingAdapter(
    value = ["bindSubstituteItems", "onClickListener"],
    requireAll = false
)
fun bindSubstituteAdapter(
    recyclerView: RecyclerView,
    substitutes: List<CartProduct>?,
    onItemClicked: ViewClickListener<CartProduct>?
) {
    // Only a null list hides the RecyclerView; an empty list still leaves it visible with no rows.
    if (substitutes != null) {
        val productSubstituteAdapter = recyclerView.adapter as ProductSubstituteAdapter?
            ?: ProductSubstituteAdapter()
        productSubstituteAdapter.onItemClickListener = onItemClicked
        // The substitute rows always use view type 1, whatever the layout binds.
        productSubstituteAdapter.viewType = 1
        productSubstituteAdapter.items = substitutes.toMutableList()
        recyclerView.adapter = productSubstituteAdapter
        recyclerView.setVisible()
    } else {
        recyclerView.setGone()
    }
}

@BindingAdapter(value = ["bindCartPriceListItems"])
fun setCartPriceListItems(recyclerView: RecyclerView, cartPrices: List<CartPrice>?) {
    // A null list leaves the adapter untouched. A non-null list empties the old items and notifies
    // the adapter before the new copy is assigned.
    if (cartPrices != null) {
        val priceAdapter = recyclerView.adapter as CartPriceAdapter? ?: CartPriceAdapter()
        recyclerView.itemAnimator = null
        priceAdapter.apply {
            items.clear()
            notifyDataSetChanged()
            items = cartPrices.toMutableList()
        }
    }
}

@BindingAdapter(value = ["bindDeliveryAddressTitle"])
fun setDeliveryAddressTitle(customTextView: CustomTextView, delivery: Delivery?) {
    // With a null delivery the text keeps its previous value. Type 2 gets the mail title, type 1
    // the pick-up title, and any other value the generic address title.
    if (delivery != null) {
        // delivery types: 1 pick-up, 2 mail
        val title = when (delivery.deliveryType) {
            2 -> customTextView.getString(R.string.delivery_to)
            1 -> customTextView.getString(R.string.pick_up_address)
            else -> customTextView.getString(R.string.delivery_address)
        }
        customTextView.text = title
    }
}

@BindingAdapter(value = ["bindDeliveryAddressValue"])
fun setDeliveryAddressValue(customTextView: CustomTextView, order: Order?) {
    val delivery = order?.delivery
    // The text changes only when both the order and its delivery are present. Mail shows
    // order.mailto, and pick-up joins the branch name and city through a two-item placeholder,
    // using empty strings for missing parts. Other types show formattedAddress.
    if (order != null && delivery != null) {
        val value = when (delivery.deliveryType) {
            2 -> order.mailto
            1 -> customTextView.getString(
                R.string.placeholder_two_item_comma,
                delivery.branch?.name ?: "",
                delivery.branch?.city ?: ""
            )
            else -> delivery.formattedAddress
        }
        customTextView.text = value
    }
}

@BindingAdapter(
    value = [
        "bindDetailedOrderVarietyAdapter",
        "onItemClickListener",
        "onVoucherPinClickListener"],
    requireAll = false
)
fun setDetailedOrderVarietyAdapter(
    recyclerView: RecyclerView,
    orderList: List<OrderListItem>?,
    onItemClick: ViewClickListener<OrderVariety>?,
    onVoucherPinClickListener: ViewClickListener<VoucherPin>?
) {
    // A null or empty list skips all work, so the previous rows stay on screen. The adapter is
    // attached only when the view has none, but the listeners and items are refreshed on every
    // binding.
    if (orderList.isNotNullOrEmpty()) {
        val orderAdapter = recyclerView.adapter as OrderDetailAdapter? ?: OrderDetailAdapter()
        recyclerView.itemAnimator = null
        if (recyclerView.adapter == null)
            recyclerView.adapter = orderAdapter
        orderAdapter.apply {
            onItemClickListener = onItemClick
            this.onVoucherPinClickListener = onVoucherPinClickListener
            // The non-null assertion holds because isNotNullOrEmpty returned true above.
            notifyItems(orderList!!)
        }
    }
}

@BindingAdapter(value = ["bindOrderVarietyCategory"])
fun setOrderDetailsProductCategory(customTextView: CustomTextView, orderVarietyCategory: OrderCategory) {
    // The when is used as an expression without an else branch, so each OrderCategory value needs
    // a branch and a new value will not compile until one is added.
    val orderCategoryTitle = when (orderVarietyCategory) {
        OrderCategory.SummaryCategory -> customTextView.context.getString(R.string.order_items)
        OrderCategory.UngroupedCategory -> customTextView.context.getString(R.string.out_of_stock)
        OrderCategory.DetailCategory -> customTextView.context.getString(R.string.cancelled)
    }
    customTextView.text = orderCategoryTitle
}

@BindingAdapter(value = ["bindOrderHeaderTimeLine"])
fun setOrderHeaderTimeLine(customTextView: CustomTextView, orderListTimeLine: TimeLineMarker) {
    // Each TimeLineMarker subtype maps to one string resource. As an exhaustive expression, this
    // when needs a new branch whenever a new marker type is added.
    val timeLineMarker = when (orderListTimeLine) {
        is TimeLineMarker.Unstarted -> R.string.today
        is TimeLineMarker.InProgress -> R.string.last_week
        is TimeLineMarker.Finished -> R.string.previous
    }
    customTextView.text = customTextView.context.getString(timeLineMarker)
}

@BindingAdapter(value = ["bindOrderPriceListAdapter"])
fun setOrderPriceListAdapter(recyclerView: RecyclerView, orderPriceList: List<OrderPrice>?) {
    if (orderPriceList.isNotNullOrEmpty()) {
        val adapter = recyclerView.adapter as OrderPriceAdapter? ?: OrderPriceAdapter()
        recyclerView.itemAnimator = null
        if (recyclerView.adapter == null)
            recyclerView.adapter = adapter
        adapter.notifyItems(orderPriceList!!)
    }
}

/**
 * With requireAll left at its default, a layout must set all three attributes for this adapter to
 * run. The Kotlin default on useDiffUtil does not make that attribute optional for data binding.
 */
@BindingAdapter(
    value = ["bindOrderStatusList", "viewType", "useDiffUtil"]
)
fun setOrderProgress(
    recyclerView: RecyclerView,
    orderStatusList: List<OrderStatus>?,
    viewType: Int,
    useDiffUtil: Boolean = false
) {
    if (!orderStatusList.isNullOrEmpty()) {
        val adapter = (recyclerView.adapter as MultiTypeAdapter? ?: MultiTypeAdapter()).apply {
            if (recyclerView.adapter == null)
                recyclerView.adapter = this
            this.viewType = viewType
        }
        // When true, the list goes through notifyItems; otherwise the adapter's items are replaced
        // with a mutable copy.
        if (useDiffUtil)
            adapter.notifyItems(orderStatusList)
        else
            adapter.items = orderStatusList.toMutableList()
    }
}

@BindingAdapter(
    value = [
        "bindVoucherPins",
        "onVoucherPinClickListener"],
    requireAll = false
)
/**
 * Each call removes every child and inflates one fresh row per entry, null pins included, so a
 * rebind rebuilds all rows instead of updating them.
 */
fun setOrderRedeemCodes(
    linearLayout: LinearLayout,
    redeemCodes: List<VoucherPin?>,
    onItemClick: ViewClickListener<VoucherPin>?
) {
    linearLayout.removeAllViews()
    for (code in redeemCodes) {
        // The row is inflated without a parent and attached afterwards by addView, so it gets the
        // LinearLayout's default layout params.
        val itemBinding = RedeemCodeItemBinding.inflate(LayoutInflater.from(linearLayout.context)).apply {
            // binding variable ids of the pin and its click listener
            setVariable(BR.listItem, code)
            setVariable(BR.onVoucherPinClickListener, onItemClick)
        }
        linearLayout.addView(itemBinding.root)
    }
}

@BindingAdapter(
    value = ["bindOrderVarietyAdapter", "onClickListener"],
    requireAll = false
)
fun setOrderVarietyAdapter(
    recyclerView: RecyclerView,
    orderVarietyList: List<OrderVariety>?,
    onClickListener: View.OnClickListener?
) {
    // This uses the same six-row cap as bindPlaceOrderCart but hands the result to notifyItems.
    // Example: with 7 items, the sixth row gets any = 7 - 5 = 2 and the seventh is dropped from
    // the list.
    if (orderVarietyList.isNotNullOrEmpty()) {
        val adapter = recyclerView.adapter as LoadMoreAdapter? ?: LoadMoreAdapter()
        recyclerView.itemAnimator = null
        if (recyclerView.adapter == null)
            recyclerView.adapter = adapter
        adapter.onClickListener = onClickListener
        val mutableList = mutableListOf<OrderVariety>()
        mutableList.addAll(orderVarietyList!!)
        val listMaxSize = 6
        if (mutableList.size > listMaxSize) {
            mutableList[listMaxSize - 1].apply {
                this.isLoadMore = true
                this.any = mutableList.size - (listMaxSize - 1)
            }
            mutableList.subList(0, listMaxSize).let {
                adapter.notifyItems(it)
            }
        } else
            adapter.notifyItems(mutableList)
    }
}

@BindingAdapter(
    value = ["bindSubstituteOrderVarietyItems", "onItemClickListener"],
    requireAll = false
)
fun setSubstituteOrderVarietyItems(
    recyclerView: RecyclerView,
    orderVarietyList: List<OrderVariety>?,
    onItemClickListener: ViewClickListener<OrderVariety>?
) {
    // An empty or null list leaves the adapter as it was. Otherwise the listener is set and the
    // items are replaced with a copy.
    if (orderVarietyList.isNotNullOrEmpty()) {
        val adapter = recyclerView.adapter as ClickableItemAdapter? ?: ClickableItemAdapter()
        recyclerView.itemAnimator = null
        adapter.onItemClickListener = onItemClickListener
        if (recyclerView.adapter == null)
            recyclerView.adapter = adapter
        adapter.items = orderVarietyList!!.toMutableList()
    }
}

@BindingAdapter(
    value = ["bindOrderProgressDrawable"]
)
/**
 * Step 2 shows the completed background and step 3 the cancel background. Every other value,
 * including 0 and 1, shows the not-started background.
 */
fun setOrderProgressDrawable(view: View, progressStep: Int) {
    val orderProgressDrawable = when (progressStep) {
        2 -> R.drawable.background_order_progress_completed
        3 -> R.drawable.background_order_proress_cancel
        else -> R.drawable.background_order_progress_not_started
    }
    view.background = ContextCompat.getDrawable(view.context, orderProgressDrawable)
}
