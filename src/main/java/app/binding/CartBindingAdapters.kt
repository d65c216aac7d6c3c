/*
 * Static data-binding adapters that turn Cart, CartItem and User state into checkout button labels
 * and tints, price colours, quantity text and label visibility. Each call reads only its arguments
 * and writes straight onto the view, keeping no state between binds. Two overloads named
 * setCartCheckoutButton are told apart by their attribute sets: one checks the first price item
 * against the user's minimum order, the other only whether a variety is in the cart.
 */
package app.binding

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.ui.views.CartButton
import com.norberen.store.ui.views.CustomTextView
import app.model2.Cart
import app.model2.User
import app.listeners.UiHelper
import app.util2.isNotNullOrEmpty
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setVisible

object CartBindingAdapters {
    @JvmStatic
    @BindingAdapter("bindCart", "bindCartUser")
    fun setCartCheckoutButton(button: MaterialButton, cart: Cart?, user: User?) {
        // A null cart, or null or empty priceItems, leaves the button untouched because the let
        // block never runs; only the first price item's amount is checked against the minimum.
        cart ?: return
        cart.priceItems?.getOrNull(0)?.let {
            if (cart.cartItems.isNotEmpty()) {
                // Without a user the checkout stays enabled; otherwise the minimum order must be met
                if (user == null || (user.isServiced && it.amount >= user.minimumOrderValue)) {
                    button.setVisible()
                    button.isEnabled = true
                    button.text = button.context.getString(R.string.checkout)
                    button.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            button.context, R.color.colorPrimary
                        )
                    )
                } else {
                    // Reached when the user is not serviced or the amount falls short: a minimum
                    // of 50 with an amount of 40 shows the minimum-order text with 50 and the
                    // currency string on light grey.
                    button.setVisible()
                    button.isEnabled = (!cart.isAllAvailableProducts) && cart.isAllUnAvailableProducts
                    val context = button.context
                    button.text = context.getString(
                        R.string.placeholder_three_item_space,
                        context.getString(R.string.checkoutMinimumOrder),
                        user.minimumOrderValue.toString(),
                        context.getString(
                            R.string.SR
                        )
                    )
                    button.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            button.context, R.color.light_grey
                        )
                    )
                }
            } else {
                // An empty cart hides the button even when a price item exists.
                button.setGone()
            }
        }
    }

    /**
     * Weighted items show the quantity as stored; other items go through toInt first, so any
     * fractional part is dropped from the count.
     */
    @JvmStatic
    @BindingAdapter("bindCartItem")
    fun setCartItem(cartButton: CartButton, cartItem: CartItem) {
        if (cartItem.product.variety.wighted) {
            cartButton.setCount(cartItem.quantity.toString())
        } else {
            cartButton.setCount(cartItem.quantity.toInt().toString())
        }
        cartButton.showGroupButton(true)
        // Increment is switched off once the item reports its maximum quantity, matching the note
        // that setCartMaxLimit shows.
        cartButton.enableGroupIncrement(!cartItem.isMaxQuantityReached)
    }

    /**
     * Text colour follows a fixed priority: member price wins over discount, and a plain item
     * falls back to black, so an item flagged both ways is coloured primary.
     */
    @JvmStatic
    @BindingAdapter("bindCartItemPrize")
    fun setCartItemPrize(customTextView: CustomTextView, cartItem: CartItem) {
        customTextView.text = cartItem.formattedTotalAmount
        if (cartItem.isMemberPrice) {
            customTextView.setTextColor(
                ContextCompat.getColor(
                    customTextView.context, R.color.colorPrimary
                )
            )
        } else if (cartItem.isDiscounted) {
            customTextView.setTextColor(
                ContextCompat.getColor(
                    customTextView.context, R.color.panda_click_red
                )
            )
        } else {
            customTextView.setTextColor(
                ContextCompat.getColor(
                    customTextView.context, R.color.black
                )
            )
        }
    }

    /**
     * With requireAll = false the adapter can run without a value, so a null item returns at once
     * and the view keeps whatever it showed before.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindCartDiscountLabel"], requireAll = false)
    fun bindCartDiscountLabel(textView: CustomTextView, cartItem: CartItem?) {
        cartItem ?: return
        val variety = cartItem.product.variety
        if (variety.discountLabel.isNotNullOrEmpty()) {
            textView.setVisible()
            textView.text = variety.discountLabel
            // A configured label colour is passed as its string; without it the red resource is
            // resolved to an int and the int form of getDrawable is used.
            textView.background = if (variety.discountLabelColor.isNotNullOrEmpty()) {
                UiHelper.getDrawable(
                    0,
                    0,
                    variety.discountLabelColor,
                    100f
                )
            } else {
                UiHelper.getDrawable(
                    0,
                    0,
                    ContextCompat.getColor(
                        textView.context, R.color.panda_click_red
                    ),
                    100f
                )
            }
        } else {
            textView.setGone()
        }
    }

    @JvmStatic
    @BindingAdapter("bindCartMaxLimit")
    fun setCartMaxLimit(customTextView: CustomTextView, cartItem: CartItem) {
        val variety = cartItem.product.variety
        // The note appears only when the limit is reached and a note exists; if either is missing
        // the view is hidden.
        if (cartItem.isMaxQuantityReached && variety.note.isNotNullOrEmpty()) {
            customTextView.setVisible()
            customTextView.text = variety.note
            if (variety.noteColor.isNotNullOrEmpty()) {
                setTextColorString(customTextView, variety.noteColor)
            } else {
                customTextView.setTextColor(
                    ContextCompat.getColor(customTextView.context, R.color.redLight)
                )
            }
        } else {
            customTextView.setGone()
        }
    }

    /**
     * Builds the quantity label and value through the two-item colon placeholder, formatting the
     * number with the same weighted rule as setCartItem.
     */
    @JvmStatic
    @BindingAdapter("bindCartQuantity")
    fun setCartQuantity(customTextView: CustomTextView, cartItem: CartItem) {
        val quantity = if (cartItem.product.variety.wighted) {
            cartItem.quantity.toString()
        } else {
            cartItem.quantity.toInt().toString()
        }
        customTextView.text = customTextView.context.getString(
            R.string.placeholder_two_item_with_colon,
            customTextView.context.getString(R.string.quantity),
            quantity
        )
    }

    @JvmStatic
    @BindingAdapter("bindCartSize", "bindDefaultWeightSize")
    fun setCartSize(customTextView: CustomTextView, cartItem: CartItem, defaultWeightSize: Float) {
        // An empty fullSize hides the view; weighted items show the size from getSelectedSize
        // instead of the full size string.
        if (cartItem.fullSize.isNotEmpty()) {
            val context = customTextView.context
            customTextView.setVisible()
            if (cartItem.product.variety.wighted) {
                customTextView.text = cartItem.getSelectedSize(context)
            } else {
                customTextView.text = cartItem.fullSize
            }
        } else {
            customTextView.setGone()
        }
    }

    /**
     * Used where a single variety is shown: setEnabled receives inCart together with colorPrimary
     * and light_grey, and the label adds the subtotal only while that variety is in the cart.
     */
    @JvmStatic
    @BindingAdapter("bindCartCheckout", "varietyId")
    fun setCartCheckoutButton(button: MaterialButton, cart: Cart?, varietyId: Int) {
        // A null cart counts as not in the cart, so the cart!! below is reached only when cart is
        // non-null.
        val inCart: Boolean = cart?.isInCart(varietyId) ?: false
        button.setEnabled(inCart, R.color.colorPrimary, R.color.light_grey)
        val context = button.context
        button.text = if (inCart) {
            context.getString(
                R.string.placeholder_two_item_bracket_space,
                context.getString(
                    R.string.checkout
                ),
                cart!!.formattedSubTotalAmount
            )
        } else {
            context.getString(R.string.checkout)
        }
    }
}
