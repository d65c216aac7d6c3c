/*
 * Caches Typefaces by font resource id, including null results, because a lookup only checks
 * whether the key exists. currentFont changes only when a font is newly loaded, not on cache hits.
 */
package app.listeners

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontCache {
    private val fontCacheMap: MutableMap<Int, Typeface?> = mutableMapOf()
    private var currentFont: Typeface? = null
    fun getFont(context: Context, @FontRes resId: Int): Typeface? {
        return if (fontCacheMap.containsKey(resId)) {
            fontCacheMap[resId]
        } else {
            val typeFace = ResourcesCompat.getFont(context, resId)
            fontCacheMap[resId] = typeFace
            currentFont = typeFace
            typeFace
        }
    }

    fun clearFontCache() {
        currentFont = null
        fontCacheMap.clear()
    }

    fun getCachedFont() = currentFont

}
