/*
 * Click callback receiving the clicked view, the item's position and the item itself.
 */
package app.listeners

import android.view.View

interface PositionClickListener<T> {

    fun onClick(view: View, position: Int, item: T)

}
