package tasklist

/**
 * How many in-progress tasks the home page lists; 3 until the page sets it.
 */
object ProcessTaskLimit {

    private var count = 3

    fun setCount(count: Int) {
        this.count = count
    }

    fun getCount(): Int = count
}
