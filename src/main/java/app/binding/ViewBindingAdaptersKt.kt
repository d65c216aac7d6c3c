/*
 * Data-binding adapters that set up a toolbar and its search bar from a single integer view type.
 * Each adapter maps that type to an icon, a visibility or a click handler for one child view, so a
 * layout passes the same type to several attributes. A SearchBarListener receives back clicks,
 * search-bar clicks, trimmed query changes and editor actions. Type 8 hides the toolbar and the
 * collapsing layout.
 */
@file:JvmName("ViewBindingAdaptersKt")

package app.binding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import app.callbacks.SearchBarListener
import app.util2.isNotNullOrEmpty
import app.util2.safeParseColor
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.norberen.store.R
import com.norberen.store.ui.views.CustomTextView

// Picks the toolbar's navigation icon and its click handling from the toolbar view type
@BindingAdapter(value = ["setToolbarViewType", "navListener"], requireAll = false)
fun setBackNav(imageView: ImageView, type: Int = 0, listener: SearchBarListener? = null) {
    // There is no else branch, so types 0, 8 and any other unlisted value leave the icon, its
    // listener and its visibility as an earlier binding set them.
    when (type) {
        1, 4, 10 -> {
            imageView.setImageResource(R.drawable.ic_panda_logo)
            // Clearing the listener stops a logo bound after a back arrow from still calling
            // onClickBack.
            imageView.setOnClickListener(null)
            imageView.setVisible()
        }

        2, 3, 5, 6, 11, 12, 13, 14 -> {
            imageView.setImageResource(R.drawable.ic_arrow_black)
            imageView.setOnClickListener {
                // When the listener is null, the click does nothing.
                listener?.onClickBack(it)
            }
            imageView.setVisible()
        }

        7 -> {
            imageView.setImageResource(R.drawable.close)
            imageView.setOnClickListener {
                listener?.onClickBack(it)
            }
            imageView.setVisible()
        }

        9 -> {
            imageView.setGone()
            imageView.setOnClickListener(null)
        }
    }
}

@BindingAdapter(
    value = [
        "closeIconView", "voiceIconView", "toolbarNavigationListener"
    ], requireAll = false
)
fun setEndIconView(
    text: EditText?,
    closeIcon: ImageView?,
    voiceIcon: ImageView?,
    toolbarNavigationListener: SearchBarListener?
) {
    closeIcon?.setOnClickListener {
        // Clearing the text fires onTextChanged, which shows the voice icon again and reports an
        // empty query to the listener.
        text?.setText("")
        it.setGone()

    }

    text?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // The query is trimmed, so "  " counts as empty: the voice icon shows, the close icon
            // hides, and the listener receives "".
            val txt = text?.toString()?.trim() ?: ""
            // The voice and close icons are always opposite. For example, typing "a" hides the
            // voice icon and shows the close icon.
            voiceIcon.setVisibleGone(!txt.isNotNullOrEmpty())
            closeIcon.setVisibleGone(txt.isNotNullOrEmpty())
            toolbarNavigationListener?.onQueryChanged(txt)
        }
    })

    text?.setOnEditorActionListener { v, actionId, _ ->
        toolbarNavigationListener?.onEditorAction(actionId)
        // Returning false leaves the action unconsumed, so the EditText's default handling still
        // runs after the listener is told.
        false
    }
}

@BindingAdapter("setEndIcon")
fun setScanBarVisibility(view: ImageView, type: Int = 0) {
    when (type) {
        1, 5, 6 -> {
            view.setImageResource(R.drawable.ic_scancode)
            view.setVisible()
        }

        10 -> {
            view.setImageResource(R.drawable.ic_empty_cart)
            view.setVisible()
        }

        11 -> {
            view.setImageResource(R.drawable.delete)
            view.setVisible()
        }

        12 -> {
            view.setImageResource(R.drawable.ic_invoice)
            view.setVisible()
        }

        13 -> {
            view.setImageResource(R.drawable.ic_share)
            view.setVisible()
        }

        else -> {
            view.setGone()
        }
    }
}

@BindingAdapter(value = ["setStaticSearchVisibility"], requireAll = false)
fun setSearchIconVisibility(view: View, type: Int = 0) {
    when (type) {
        1, 2, 5 -> {
            view.setVisible()
        }

        else -> view.setGone()
    }
}

@BindingAdapter(value = ["setSearchVisibility"], requireAll = false)
fun setSearchVisibility(view: View, type: Int = 0) {
    when (type) {
        6 -> view.setVisible()
        else -> view.setGone()
    }
}

@BindingAdapter(
    value = ["setSearchContainerVisibility", "app:onClick"],
    requireAll = false
)
fun setStaticSearchVisibility(
    view: View,
    type: Int = 0,
    listener: SearchBarListener?
) {
    when (type) {
        // Types 1, 2 and 5 match the ones setSearchIconVisibility shows, and type 6 matches
        // setSearchVisibility.
        1, 2, 5 -> {
            listener?.let { searchBarListener ->
                view.setOnClickListener {
                    searchBarListener.onClick(view)
                }
            }
            view.setVisible()
        }

        6 -> {
            // For type 6 the click handler is removed only when a listener is bound. With a null
            // listener, any handler from an earlier binding stays.
            listener?.let {
                view.setOnClickListener(null)
            }
            view.setVisible()
        }

        else -> view.setGone()
    }
}

/**
 * Both attributes are required, so this adapter runs only when a layout sets both the title and
 * the type.
 */
@BindingAdapter("setToolbarTitle", "setToolbarViewType")
fun setTitle(customTextView: CustomTextView, s: String?, type: Int = 0) =
    when (type) {
        3, 4, 7, 9, 10, 11, 12, 13 -> {
            customTextView.setVisible()
            customTextView.text = s
        }

        else -> {
            customTextView.setGone()
        }
    }

@BindingAdapter(
    "toolbarBackgroundColorHex",
    "toolbarBackgroundFallbackColor",
    "showToolbarDynamicColor"
)
fun setToolbarBackgroundColorHex(
    toolbar: Toolbar,
    colorHex: String?,
    fallbackColor: Int,
    showDynamicColor: Boolean
) {
    // With dynamic color on, a parsed value of 0 or null is treated as no color, and the
    // background is left unchanged. With dynamic color off, the fallback is applied directly.
    val color = if (showDynamicColor) {
        val parsed = safeParseColor(colorHex, fallbackColor)
        parsed?.takeIf { it != 0 }
    } else {
        fallbackColor
    }

    color?.let { toolbar.setBackgroundColor(it) }
}

@BindingAdapter("setVoiceIconVisibility", "setEditText")
fun setVoiceIconVisibility(view: View, type: Int = 0, editText: EditText) {
    when (type) {
        1, 5 -> view.setVisible()

        // For type 6 the view shows only if the text is blank. This is checked when the binding
        // runs, not on each keystroke.
        6 -> view.setVisibleGone(
            editText.text.toString().trim().isEmpty()
        )

        else -> view.setGone()
    }
}

@BindingAdapter("setCollapsingToolbarLayoutVisibility")
fun setCollapsingToolbarLayoutVisibility(
    appBarLayout: CollapsingToolbarLayout,
    type: Int
) {
    // Only type 8 hides the collapsing layout; every other value shows it.
    appBarLayout.setVisibleGone(type != 8)
}

@BindingAdapter("setCloseIconVisibility")
fun setEndIconVisibility(view: View, type: Int = 0) {
    // The type is ignored, and this view is always hidden.
    view.setGone()
}

@BindingAdapter("bindPandaPlus")
fun setPandaPlusVisibility(view: View, type: Int) {
    // Only type 14 makes this view visible.
    view.setVisibleGone(type == 14)
}

@BindingAdapter("setToolbarVisibility")
fun setToolbarVisibility(toolbar: Toolbar, type: Int) {
    toolbar.setVisibleGone(type != 8)
}
