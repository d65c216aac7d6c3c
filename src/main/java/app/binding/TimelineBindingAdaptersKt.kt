/*
 * Data-binding adapters that draw the connector lines of an order-tracking timeline and load
 * Lottie animations. The two timeline adapters give a connector view either the solid primary
 * color or a dotted vertical drawable, depending on the order status. The two Lottie adapters load
 * a composition asynchronously and start playback only inside the load listener, after it has
 * arrived.
 */
@file:JvmName("TimelineBindingAdaptersKt")

package app.binding

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.model2.OrderStatus
import app.util2.isNotNullOrEmpty
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.norberen.store.R

@BindingAdapter("bindTrackOrderStatusBottomTimeLine")
fun bindTrackOrderStatusBottomTimeLine(view: View, orderStatus: OrderStatus) {
    if (orderStatus.status == 2 || orderStatus.status == 3) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
    } else {
        view.setBackgroundResource(R.drawable.dotted_line_vertical)
    }
}

@BindingAdapter("bindTrackOrderStatusTopTimeLine")
fun bindTrackOrderStatusTopTimeLine(view: View, orderStatus: OrderStatus) {
    // Unlike the bottom segment, the top segment also turns solid for the current status. For a
    // current step whose status is neither 2 nor 3, the line above is solid and the line below
    // stays dotted.
    if (orderStatus.status == 2 || orderStatus.status == 3 || orderStatus.isCurrentStatus) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
    } else {
        view.setBackgroundResource(R.drawable.dotted_line_vertical)
    }
}

@BindingAdapter("bindLottieAnimationUrl")
fun setLottieAnimationUrl(lottieAnimationView: LottieAnimationView, url: String?) {
    // A null or empty URL skips loading, so the view keeps whatever composition it already had.
    if (url.isNotNullOrEmpty())
        LottieCompositionFactory.fromUrl(lottieAnimationView.context, url).addListener { composition ->
            lottieAnimationView.setComposition(composition)
            lottieAnimationView.playAnimation()
        }
}

@BindingAdapter("bindLottieRawRes")
fun setLottieRawRes(lottieAnimationView: LottieAnimationView, raw: Int) {
    // 0 is never a valid resource id, so it is treated as no animation.
    if (raw != 0)
        LottieCompositionFactory.fromRawRes(lottieAnimationView.context, raw).addListener { composition ->
            lottieAnimationView.setComposition(composition)
            lottieAnimationView.playAnimation()
        }
}
