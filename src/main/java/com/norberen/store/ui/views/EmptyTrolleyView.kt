/*
 * Inflates view_empty_trolley into itself when created and adds no behavior; @JvmOverloads
 * supplies the constructors that XML inflation and code use.
 */
package com.norberen.store.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.norberen.store.R

@StabilityInferred(parameters = 0)
class EmptyTrolleyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_empty_trolley, this)
    }
}
