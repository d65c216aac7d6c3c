/*
 * Takes a Support item and discards it; invoking it has no effect.
 */
package app.ui.support

import app.model2.Support

private object EmptyItemConsumer : (Support) -> Unit {
    override fun invoke(support: Support) {}
}
