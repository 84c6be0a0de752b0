package app.device

import java.util.Calendar

/**
 * Values shown by the date picker's month, day and year wheels.
 */
object MonthUtils {

    private val MONTHS_EN = arrayOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December",
    )

    /** How many years back from the current one the year wheel offers. */
    private const val YEARS = 100

    @JvmStatic
    fun getAllMonthEn(): Array<String> = MONTHS_EN.copyOf()

    /** The month before month (1 to 12), then month itself: getMonths(1) gives December, January. */
    @JvmStatic
    fun getMonths(month: Int): Array<String> {
        val previous = if (month == 1) 12 else month - 1
        return arrayOf(MONTHS_EN[previous - 1], MONTHS_EN[month - 1])
    }

    /** "01" up to the last day of month (1 to 12) in year, so February 2024 ends at "29". */
    @JvmStatic
    fun getDays(month: Int, year: Int): Array<String> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return Array(last) { String.format("%02d", it + 1) }
    }

    /** The current year first, then each year before it. */
    @JvmStatic
    fun getYears(): Array<String> {
        val current = Calendar.getInstance().get(Calendar.YEAR)
        return Array(YEARS) { (current - it).toString() }
    }
}
