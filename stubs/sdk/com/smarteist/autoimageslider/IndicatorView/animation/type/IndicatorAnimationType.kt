// Stand-in for the smarteist auto image slider (indicator animation types), not the vendor's code.
package com.smarteist.autoimageslider.IndicatorView.animation.type

enum class IndicatorAnimationType { WORM }
