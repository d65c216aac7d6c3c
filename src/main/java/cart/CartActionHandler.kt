/*
 * Lets cart code refer to CartItemListener by a cart-specific name.
 */
package cart

typealias CartActionHandler<T> = app.listeners.CartItemListener<T>
