/*
 * Draws text in the app typeface, choosing a font by the current app locale when FontCache holds
 * none. Each constructor passes its attributes to init, which can turn on link clicks, font
 * padding for the "ar" locale and a forced Avenir font. The text style from the attributes is
 * applied to whichever typeface is chosen.
 */
package com.norberen.store.ui.views

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.listeners.AppLocaleManager
import app.listeners.FontCache
import com.norberen.store.R

class CustomTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * A cached font always takes priority. Without one, the "ar" locale gets the Arabic light font
     * and every other locale gets the Avenir regular font.
     */
    private fun getAppTypeFace(): Typeface? {
        val face: Typeface? = FontCache.getCachedFont()
        return face ?: if ("ar" == AppLocaleManager.currentAppLocale) {
            FontCache.getFont(context,R.font.fs_albert_arabic_light)
        } else {
            FontCache.getFont(context,R.font.avenir_nextlt_pro_regular)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typeFace = getAppTypeFace()
        if (attrs != null) {
            // Attributes are read by their index in the CustomTextView styleable
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0)
            val textStyle = a.getInt(0, 0)
            // When useAvenirFont is set, the Avenir font is used even in the "ar" locale, so it
            // overrides the locale-based choice.
            val useAvenirFont = a.getBoolean(5, false)
            val isClickable = a.getBoolean(2, false)
            if (isClickable) {
                // LinkMovementMethod makes links in the text respond to taps.
                super.setClickable(true)
                super.setMovementMethod(LinkMovementMethod.getInstance())
            }
            if ("ar" == AppLocaleManager.currentAppLocale) {
                // The font-padding attribute is applied only in the "ar" locale. Other locales
                // keep the default padding.
                val enableIncludeFontPadding = a.getBoolean(3, false)
                super.setIncludeFontPadding(enableIncludeFontPadding)
            }
            if (useAvenirFont) {
                super.setTypeface(FontCache.getFont(context,R.font.avenir_nextlt_pro_regular), textStyle)
            } else {
                super.setTypeface(typeFace, textStyle)
            }
        } else {
            // Without attributes there is no text style, so the plain typeface is set.
            super.setTypeface(typeFace)
        }
    }
}
