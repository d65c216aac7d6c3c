/*
 * Data-binding adapters that push a CartProduct, and the current Cart, into product views: the
 * cart stepper, discount badge, price labels, size, title, image slider and a product list. Each
 * adapter is a static entry point called from layout attributes, and several return early on null
 * input, leaving the view exactly as an earlier binding left it. The cart-dependent adapters look
 * the product's variety up in the Cart by varietyId, so they reflect whichever Cart the layout
 * bound last. The list adapter goes through getOrCreateAdapter so that repeated bindings update
 * one ProductsAdapter instead of replacing it.
 */
package app.binding

import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.model2.Cart
import app.model2.CartAction
import app.ui.adapters.ImageSliderAdapter
import app.util2.isNotNullOrEmpty
import app.util2.setGone
import app.util2.setInVisible
import app.util2.setVisible
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderView
import com.norberen.store.R
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.adapters.ProductsAdapter
import com.norberen.store.ui.views.CartButton
import com.norberen.store.ui.views.CustomTextView
import com.smarteist.autoimageslider.SliderAnimations

object ProductBindingAdapters {

    /**
     * Both attributes are required, so this runs only when the layout sets both. Out-of-stock
     * varieties get a disabled button. Varieties already in the cart show the count group with the
     * cart's quantity. All other varieties have the group switched off.
     */
    @BindingAdapter(value = ["setCart", "setProduct"])
    @JvmStatic
    fun setCart(cartButton: CartButton, cart: Cart? = null, cartProduct: CartProduct? = null) {
        // Nothing is reset on null, so a view that was bound before keeps its old state until both
        // values arrive.
        if (cart == null || cartProduct == null) return

        if (cartProduct.variety.isInStock) {
            // inCart gives an index, or null when this variety has no line in the cart.
            val cartItemIndex = cart.inCart(cartProduct.varietyId)

            if (cartItemIndex != null) {
                // The !! assumes productAtIndex returns an item for any index that inCart has just
                // returned.
                val cartItem = cart.productAtIndex(cartItemIndex)!!
                cartButton.showGroupButton(true)
                // Increment is switched off once the cart line reports that its maximum quantity
                // is reached.
                cartButton.enableGroupIncrement(!cartItem.isMaxQuantityReached)
                // Copies the cart quantity onto the bound product, so the model and the button
                // show the same count.
                cartProduct.quantity = cartItem.quantity
                // Weighted varieties keep the fractional text, so 1.5 shows as "1.5". Others are
                // truncated with toInt, so 2.0 shows as "2".
                if (cartItem.product.variety.wighted)
                    cartButton.setCount(cartItem.quantity.toString())
                else
                    cartButton.setCount(cartItem.quantity.toInt().toString())
            } else {
                cartButton.showGroupButton(false)
            }
        } else cartButton.setDisable()
    }

    /**
     * With requireAll = false a layout may omit isComplexPromotionItem, and data binding then
     * passes false.
     */
    @BindingAdapter(value = ["setProductDiscountLabel", "isComplexPromotionItem"], requireAll = false)
    @JvmStatic
    fun setCornerBackground(textView: CustomTextView, cartProduct: CartProduct?, isComplexPromotionItem: Boolean = false) {
        // A null product leaves the badge as it was rather than hiding it.
        if (cartProduct != null) {
            val discountLabel = cartProduct.variety.discountLabel
            // The badge shows only for regular items with a non-empty label. Complex-promotion and
            // unlabelled items are set to GONE, so they take no space.
            if (!isComplexPromotionItem && discountLabel.isNotNullOrEmpty()) {
                textView.setVisible()
                textView.text = discountLabel
                // The variety's own color string is used when present, otherwise a fixed red
                // resource. Either one becomes the background through UiHelper.getDrawable.
                if (cartProduct.variety.discountLabelColor.isNotNullOrEmpty())
                    textView.background = UiHelper.getDrawable(0, 0, cartProduct.variety.discountLabelColor, 100f)
                else
                    textView.background = UiHelper.getDrawable(0, 0, ContextCompat.getColor(textView.context, R.color.panda_click_red), 100f)
            } else textView.setGone()
        }
    }

    /**
     * Builds a fresh ImageSliderAdapter on every binding, gives the pager indicator a fixed id,
     * sets the indicator and page animations, attaches the adapter and then starts auto-cycling. A
     * null list leaves the slider untouched.
     */
    @BindingAdapter("bindSlideImages")
    @JvmStatic
    fun setImageSlider(sliderView: SliderView, images: List<String>?) {
        if (images != null) {
            val sliderAdapter = ImageSliderAdapter(sliderView.context, images)
            sliderView.pagerIndicator.id = R.id.previewImageSliderIndicator
            sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM)
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            sliderView.setSliderAdapter(sliderAdapter)
            sliderView.startAutoCycle()
        }
    }

    /**
     * Picks the text and color in priority order: member price first (primary color, discounted
     * text), then an ordinary discount (red, discounted text), otherwise the full price in black.
     * A member-price variety therefore gets the primary color even if it is also discounted.
     */
    @BindingAdapter(value = ["setProductDiscountPrice", "isComplexPromotionItem"], requireAll = false)
    @JvmStatic
    fun setProductDiscountPrice(customTextView: CustomTextView, cartProduct: CartProduct?, isComplexPromotionItem: Boolean = false) {
        if (cartProduct == null) return

        if (!isComplexPromotionItem) {
            val variety = cartProduct.variety
            if (variety.isMemberPrice) {
                customTextView.setTextColor(ContextCompat.getColor(customTextView.context, R.color.colorPrimary))
                customTextView.text = cartProduct.getFullDiscountedPrice(customTextView.context)
            } else if (variety.isDiscounted()) {
                customTextView.setTextColor(ContextCompat.getColor(customTextView.context, R.color.panda_click_red))
                customTextView.text = cartProduct.getFullDiscountedPrice(customTextView.context)
            } else {
                customTextView.setTextColor(ContextCompat.getColor(customTextView.context, R.color.black))
                customTextView.text = cartProduct.getFullPrice(customTextView.context)
            }

            // Visibility is set again here because an earlier complex-promotion binding on the
            // same view may have left it GONE.
            customTextView.setVisible()
        } else customTextView.setGone()
    }

    /**
     * The limit note shows only when the cart holds this variety, that line has reached its
     * maximum quantity, and the item is not a complex promotion. Every other case, including a
     * null product or cart, hides the view.
     */
    @BindingAdapter(value = ["bindProductMaxLimit", "bindCart", "isComplexPromotionItem"], requireAll = false)
    @JvmStatic
    fun setProductMaxLimit(customTextView: CustomTextView, cartProduct: CartProduct?, cart: Cart?, isComplexPromotionItem: Boolean = false) {
        val cartItem = if (cartProduct != null && cart != null) cart.getCartItem(cartProduct.varietyId) else null
        if (cartItem != null && cartItem.isMaxQuantityReached && !isComplexPromotionItem) {
            // This !! holds because cartItem can be non-null only when cartProduct was non-null in
            // the line above.
            val variety = cartProduct!!.variety
            customTextView.setVisible()
            customTextView.text = variety.note
            // Uses the variety's note color string through setTextColorString when present,
            // otherwise a light red resource.
            if (variety.noteColor.isNotNullOrEmpty())
                setTextColorString(customTextView, variety.noteColor)
            else
                customTextView.setTextColor(ContextCompat.getColor(customTextView.context, R.color.redLight))
        } else customTextView.setGone()
    }

    /**
     * Shows the original, struck-through price only for discounted varieties. Other varieties hide
     * the view.
     */
    @BindingAdapter(value = ["setProductPrice"], requireAll = false)
    @JvmStatic
    fun setProductPrice(customTextView: CustomTextView, cartProduct: CartProduct?) {
        if (cartProduct == null) return
        if (cartProduct.variety.isDiscounted()) {
            customTextView.text = cartProduct.getFullUnDiscountedPrice(customTextView.context)
            customTextView.setTypeface(customTextView.typeface, Typeface.BOLD)
            customTextView.setTextColor(ContextCompat.getColor(customTextView.context, R.color.colorGreyLight))
            // The strike flag is ORed into the existing paint flags, so other flags already on the
            // view are kept.
            customTextView.paintFlags = customTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            customTextView.setVisible()
        } else {
            customTextView.setGone()
        }
    }

    /**
     * An empty size makes the view INVISIBLE rather than GONE, so it still takes its space and the
     * neighbouring views keep their positions.
     */
    @BindingAdapter("setProductSize")
    @JvmStatic
    fun setProductSize(customTextView: CustomTextView, cartProduct: CartProduct?) {
        if (cartProduct == null) return
        val fullSize = cartProduct.getFullSize(customTextView.context)
        if (fullSize.isNotEmpty()) {
            customTextView.text = fullSize
            customTextView.setVisible()
        } else customTextView.setInVisible()
    }

    @BindingAdapter(value = ["setProductTitle"], requireAll = false)
    @JvmStatic
    fun setProductTitle(customTextView: CustomTextView, cartProduct: CartProduct?) {
        if (cartProduct == null) return
        // With a brand, the title is formatted through a two-placeholder string resource as the
        // brand name, then the product name. Without a brand, the product name is used alone.
        customTextView.text = if (cartProduct.brand != null)
            customTextView.context.getString(R.string.placeholder_two_item_dash, cartProduct.brand?.name, cartProduct.name)
        else cartProduct.name
    }


    /**
     * The cart and the item-click listener are applied only when non-null, so an omitted attribute
     * keeps the adapter's previous value. cartActionListener, the promotion flag and itemType are
     * overwritten on every binding. itemType is an Int with no default, so an omitted itemViewType
     * arrives as 0.
     */
    @BindingAdapter(value = ["productList", "setCart", "onItemClickListener", "cartActionListener", "isComplexPromotionItem", "itemViewType"], requireAll = false)
    @JvmStatic
    fun setProductsAdapter(recyclerView: RecyclerView,
                           products: List<CartProduct>?,
                           cart: Cart?,
                           onItemClickListener: ViewClickListener<CartProduct>?,
                           cartActionListener: ViewClickListener<CartAction>?,
                           isComplexPromotionItem: Boolean = false,
                           itemType: Int,
    ) {

        // A null list leaves the adapter and all its settings untouched.
        if (products == null) return

        val adapter = getOrCreateAdapter(recyclerView)
        cart?.let { adapter.setCart(it) }
        onItemClickListener?.let { adapter.onItemClickListener = it }
        adapter.cartActionListener = cartActionListener
        adapter.isComplexPromotionItem = isComplexPromotionItem
        adapter.itemType = itemType

        // An adapter that already holds items gets the new list through updateProductList. An
        // empty adapter has its items assigned directly. Both paths hand over a new mutable list
        // built from products.
        if (adapter.items.isNotEmpty())
            adapter.updateProductList(products.toMutableList())
        else adapter.items = products.toMutableList()
    }


     /**
      * A null listener leaves any listener already set on the button in place.
      */
     @BindingAdapter(value = ["setCartButtonListener"], requireAll = false)
    @JvmStatic
     fun setCartButtonListener(cartButton: CartButton, cartButtonListener: CartButton.CartButtonListener? = null) {
         if (cartButtonListener != null)
             cartButton.setListener(cartButtonListener)
     }


    // Reuses the RecyclerView's ProductsAdapter if it already has one, otherwise attaches a new one
    private fun getOrCreateAdapter(recyclerView: RecyclerView): ProductsAdapter {
        val adapter: ProductsAdapter
        if (recyclerView.adapter != null && recyclerView.adapter is ProductsAdapter) {
            adapter = recyclerView.adapter as ProductsAdapter
        } else {
            // The new adapter is attached at once, so the next binding on this RecyclerView finds
            // it and reuses it.
            adapter = ProductsAdapter()
            recyclerView.adapter = adapter
        }
        return adapter
    }
}
