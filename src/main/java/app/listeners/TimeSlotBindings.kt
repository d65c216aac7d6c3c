package app.listeners

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import com.norberen.store.R
import com.norberen.store.pojo.models.Day

/**
 * Each state shows a sun or moon icon, and only visible slots get a distinct color; hidden sun and
 * hidden moon share dark gray.
 */
@BindingAdapter("bindTimeSlotDayNight")
fun setTimeSlotDayNight(imageView: ImageView, timeSlot: Day.TimeSlot) {
    val context = imageView.context

    // Set the correct drawable based on day or night
    imageView.setImageResource(if (timeSlot.isDay) R.drawable.ic_sun else R.drawable.ic_moon)

    // Determine the correct color based on visibility and state
    val colorRes = when {
        timeSlot.isDay && timeSlot.visible -> R.color.colorYellow // Visible sun
        timeSlot.isDay && !timeSlot.visible -> R.color.dark_gray // Not visible sun
        !timeSlot.isDay && timeSlot.visible -> R.color.black // Visible moon
        else -> R.color.dark_gray // Not visible moon
    }

    // Apply the calculated color
    val color = ContextCompat.getColor(context, colorRes)
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
}
