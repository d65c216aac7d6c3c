package app.callbacks

import androidx.recyclerview.widget.RecyclerView

/** Interface that receives callbacks related to RecyclerView scrolling. */
interface RecyclerScrollListener {

    /**
     * Notifies when the recyclerview has been scrolled.
     *
     * @param recyclerView RecyclerView that has been scrolled.
     * @param dx The amount of pixels scrolled horizontally.
     * @param dy The amount of pixels scrolled vertically.
     */
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

    /**
     * Notifies when the user is requesting more data by scrolling till the end
     * of the recyclerView.
     */
    fun onLoadMore()
}
