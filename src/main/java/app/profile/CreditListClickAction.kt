/*
 * Wraps a credit-list click callback in a function object that forwards every invocation
 * unchanged.
 */
package app.profile

private class CreditListClickAction(private val onClickCreditList: () -> Unit) :
    () -> Unit {
    override fun invoke() = onClickCreditList()
}
