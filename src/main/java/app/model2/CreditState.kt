/*
 * Sealed state that is either an Item wrapping one Credit or the singleton CreditEmpty.
 */
package app.model2

sealed class CreditState {
    data class Item(val credit: Credit) : CreditState()

    object CreditEmpty : CreditState()
}
