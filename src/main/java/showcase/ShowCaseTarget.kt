package showcase

import android.view.View

/**
 * A view to highlight, its message, the side the message goes on ('b', 'l', 'r' or 't') and the
 * shape that draws it.
 */
class ShowCaseTarget(val view: View, val message: String, val position: Char, val shape: ShowCaseShape)
