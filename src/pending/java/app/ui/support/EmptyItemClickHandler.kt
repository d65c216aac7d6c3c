/*
 * Accepts a Support value and ignores it, so invoking it changes nothing.
 */
package app.ui.support

import app.model2.Support

private object EmptyItemClickHandler : (Support) -> Unit {
    override fun invoke(support: Support) {}
}
