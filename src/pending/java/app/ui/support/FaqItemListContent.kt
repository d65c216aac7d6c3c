/*
 * Draws the FAQ row at a lazy list index from the held list; an out-of-range index throws.
 */
package app.ui.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model2.FAQ

private class FaqItemListContent(
    private val items: List<FAQ>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        FAQListItem(items[index])
    }
}
