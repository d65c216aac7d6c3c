package app.callbacks

import android.view.View

/** Listener for view events from search bars. **/
interface SearchBarListener {

    /**
     * Called when the query text has changed.
     *
     * @param query String representing the current query text.
     */
    fun onQueryChanged(query: String) {}

    /**
     * Triggers when the click event dispatched from the view.
     *
     * @param view Clicked view.
     */
    fun onClick(view: View) {}

    /**
     * Called when an editor action is performed.
     *
     * @param actionId Identifier of the action, e.g [EditorInfo.IME_ACTION_GO].
     */
    fun onEditorAction(actionId: Int) {}

    /**
     * Called when an end icon is pressed.
     *
     * @param iconId Identifier of the icon.
     */
    fun onClickEndIcon(iconId: Int) {}

    /**
     * Called when the back control is clicked.
     *
     * @param view Clicked view.
     */
    fun onClickBack(view: View)
}
