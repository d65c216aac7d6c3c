/*
 * Filters text input by checking each whole inserted source against the pattern, not just its
 * start..end range. A mismatch returns empty text, which drops the insertion.
 */
package app.listeners

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class PatternInputFilter(private val pattern: Pattern) : InputFilter {
    // Rejects input that doesn't fully match the pattern
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence = if (source == null || !pattern.matcher(source).matches()) "" else source
}
