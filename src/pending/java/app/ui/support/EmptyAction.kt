/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package app.ui.support

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
