/*
 * Click callback receiving the clicked view and its bound item, without a position.
 */
package app.listeners

import android.view.View

interface ViewClickListener<T> {

    fun onClick(view: View, item: T)

}
