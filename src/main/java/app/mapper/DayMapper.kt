/*
 * Converts DayEntity records and their nested TimeSlotEntity lists into Day models, replacing
 * missing strings with empty text and missing flags with false. mapFromDaySlotList maps each day,
 * the DayEntity overload of mapFrom builds that day's slots through mapFromTimeSlotList, and each
 * slot copies its day's date and formatted date.
 */
package app.mapper

import app.model.DayEntity
import app.model.TimeSlotEntity
import com.norberen.store.pojo.models.Day

class DayMapper {
    /**
     * The day argument lands in each slot's formattedDate, and a null list yields an empty list
     * instead of null.
     */
    private fun mapFromTimeSlotList(
        date: String,
        day: String,
        timeSlotEntities: List<TimeSlotEntity>?
    ): List<Day.TimeSlot> = timeSlotEntities?.map { mapFrom(date = date, day = day, timeSlotEntity = it) }.orEmpty()

    fun mapFrom(dayEntity: DayEntity): Day {
        val date = dayEntity.date.orEmpty()
        val day = dayEntity.day.orEmpty()
        val formattedDate = dayEntity.formattedDate.orEmpty()
        // Each time slot gets the formatted date as its day label.
        val times = mapFromTimeSlotList(
            date = date,
            day = formattedDate,
            timeSlotEntities = dayEntity.times
        )
        return Day(
            date = date,
            day = day,
            formattedDate = formattedDate,
            timeSlot = times
        )
    }

    fun mapFromDaySlotList(entities: List<DayEntity>?): List<Day> = entities?.map { mapFrom(it) }.orEmpty()

    /**
     * A missing id becomes 0, so slots without ids share that value, while missing isDay and
     * visible default to false.
     */
    fun mapFrom(
        date: String,
        day: String,
        timeSlotEntity: TimeSlotEntity
    ): Day.TimeSlot = Day.TimeSlot(
        id = timeSlotEntity.id?.toInt() ?: 0,
        formattedTime = timeSlotEntity.formattedTime.orEmpty(),
        date = date,
        formattedDate = day,
        isDay = timeSlotEntity.isDay ?: false,
        visible = timeSlotEntity.visible ?: false,
    )
}
