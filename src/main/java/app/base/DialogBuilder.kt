/*
 * Builds an AlertDialog around an inflated custom data-binding layout, configured through public
 * properties and lambda-taking setters before create() is called. create() copies the header
 * settings, title, description and button labels into the binding, sets the binding root as the
 * dialog's view and keeps the dialog so the button click handlers can dismiss it. Click listeners
 * act on the binding's buttons, so they can be attached before or after create(); title must be
 * assigned before create().
 */
package app.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.databinding.CustomDialogBinding
import com.norberen.store.R

class DialogBuilder(private val context: Context) {
    var dialog: AlertDialog? = null
    val binding = CustomDialogBinding.inflate(LayoutInflater.from(context), null, false)
    var cancelable: Boolean = true
    private var showHeader = false
    private var headerIconResId = R.drawable.ic_icon_alert
    private var headerBackground = R.color.panda_click_red_light
    private var headerIconTint = R.color.redLight
    lateinit var title: String
    var description: String = ""
    var positiveButton: String = ""
    var negativeButton: String = ""
    var neutralButton: String = ""
    var isBackGroundTransparent: Boolean = true

    private fun setContent(
        headerBackground: Int,
        headerIconResId: Int,
        title: String,
        description: String = "",
        positiveButton: String = "",
        negativeButton: String = "",
        neutralButton: String = ""
    ) {
        // With the header hidden, 0 is passed instead of the icon id; the background and tint are
        // still passed through.
        binding.dialogIconResId = if (showHeader) headerIconResId else 0
        binding.headerIconTint = headerIconTint
        // The background is turned from a color resource id into a color int here, while the tint
        // is given to the binding as the raw resource id.
        binding.headerBackground = ContextCompat.getColor(context, headerBackground)
        binding.title = title
        binding.description = description
        binding.btnPositiveLabel = positiveButton
        binding.btnNegativeLabel = negativeButton
        binding.btnNeutralLabel = neutralButton
    }

    fun create(): AlertDialog {
        val builder = AlertDialog.Builder(context)

        // title is lateinit, so calling create() before assigning it throws
        // UninitializedPropertyAccessException.
        setContent(headerBackground, headerIconResId, title, description, positiveButton, negativeButton, neutralButton)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)

        dialog = builder.create()
        // Clears the window's default background so only the inflated layout is drawn.
        if (isBackGroundTransparent) dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog!!
    }

    fun negativeListener(function: (() -> Unit)? = null) {
        setClickListenerToDialog(binding.btnNegative, function)
    }

    fun neutralListener(function: (() -> Unit)? = null) {
        setClickListenerToDialog(binding.btnNeutral, function)
    }

    fun positiveListener(function: (() -> Unit)? = null) {
        setClickListenerToDialog(binding.btnPositive, function)
    }

    private fun setClickListenerToDialog(button: View, function: (() -> Unit)?) {
        // Requires the button's context to be an Activity, otherwise the cast throws on click.
        button.setOnClickListener {
            // Skip the callback when the hosting activity is already going away
            if (!(button.context as Activity).isFinishing) function?.invoke()
            // Dismisses on every click, even when the callback was skipped or is null.
            dialog?.dismiss()
        }
    }

    /**
     * Each setter runs its lambda once, right away, and the value only reaches the view on the
     * next create().
     */
    fun headerBackground(lambda: () -> Int) {
        this.headerBackground = lambda.invoke()
    }

    fun headerIcon(lambda: () -> Int) {
        this.headerIconResId = lambda.invoke()
    }

    fun headerIconTint(lambda: () -> Int) {
        this.headerIconTint = lambda.invoke()
    }

    fun showHeader(lambda: () -> Boolean) {
        this.showHeader = lambda.invoke()
    }
}
