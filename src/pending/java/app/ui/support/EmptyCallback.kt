/*
 * Supplies a do-nothing, no-argument callback wherever one is required.
 */
package app.ui.support

private object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
