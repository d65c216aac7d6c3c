/*
 * Makes app.listeners.CartItemListener available under this package, with the same type parameter.
 */
package listeners

typealias CartItemListener<T> = app.listeners.CartItemListener<T>
