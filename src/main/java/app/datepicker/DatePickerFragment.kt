package app.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import app.listeners.DateUtils
import app.util2.isNotNullOrEmpty
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar
import kotlin.reflect.KClass

/**
 * Shows a picker seeded from the date argument and hands the chosen date to the activity-scoped
 * view model, so the host reads the result there rather than through a callback.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Scoped to the host activity, so the activity and its other fragments share this same
     * instance.
     */
    private val dateSharedViewModel: DateSharedViewModel by activityViewModel()

    /**
     * Using companion to instantiate dialog fragment, with instance: [newInstance]
     * */
    companion object {
        const val TAG = "datePicker"
        private const val ARG_SELECTED_DATE = "selectedDate"

        /**
         * Creates a new instance of [DatePickerFragment] with the selected date set.
         * @param date Selected date string, expected as yyyy-MM-dd
         * */
        fun newInstance(date: String) =
                DatePickerFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_SELECTED_DATE, date)
                    }
                }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as default date in the picker
        val c = Calendar.getInstance()

        // The selected date argument is read as a String; anything else falls back to ""
        val argumentType: KClass<*> = String::class
        val dateInfo = when (argumentType) {
            String::class   -> { (arguments?.getString(ARG_SELECTED_DATE, "") as? String) ?: "" }
            Int::class      -> { (arguments?.getInt(ARG_SELECTED_DATE) as? String) ?: "" }
            Double::class   -> { (arguments?.getDouble(ARG_SELECTED_DATE) as? String) ?: "" }
            Long::class     -> { (arguments?.getLong(ARG_SELECTED_DATE) as? String) ?: "" }
            Float::class    -> { (arguments?.getFloat(ARG_SELECTED_DATE) as? String) ?: "" }
            Boolean::class  -> { (arguments?.getBoolean(ARG_SELECTED_DATE) as? String) ?: "" }
            else            -> { throw IllegalArgumentException("Unknown Type::${argumentType}Mention valid type in when statement") }
        }

        // With no date argument the picker opens on today's date.
        if(dateInfo.isNotNullOrEmpty())
            c.timeInMillis = DateUtils.getMillisFromDateString(dateInfo, "yyyy-MM-dd")
        // Calendar.MONTH is zero-based, the same form DatePickerDialog takes.
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireActivity(), this, year, month, day).apply {
            datePicker.maxDate = System.currentTimeMillis() - 220898664000 // 7 year maxDate from today's date
            datePicker.minDate = System.currentTimeMillis() - 3124138248000 // 99 year minDate from today's date
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The picker reports the month zero-based, hence the +1. Parts are not zero-padded: 5
        // March 2020 gives "2020-3-5".
        val mDate = "$year-${month+1}-$day"
        dateSharedViewModel.setDate(mDate)
    }
}
