/*
 * Both scroll callbacks do nothing here; subclasses override only onScrolled or onLoadMore as
 * needed.
 */
package app.callbacks

import androidx.recyclerview.widget.RecyclerView

/** Empty implementation of [RecyclerScrollListener]. */
open class EmptyRecyclerScrollListener : RecyclerScrollListener {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    override fun onLoadMore() {}
}
