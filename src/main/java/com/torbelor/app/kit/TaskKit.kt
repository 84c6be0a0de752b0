package com.torbelor.app.kit

/**
 * Steps of a task that this run of the app has seen done, by task number, until the server's own
 * step flags catch up. Kept in memory: a new process starts with none.
 */
object TaskKit {

    private val done = HashMap<String, MutableSet<Int>>()

    @Synchronized
    private fun isDone(taskNo: String, step: Int) = done[taskNo]?.contains(step) == true

    @Synchronized
    private fun setDone(taskNo: String, step: Int) {
        done.getOrPut(taskNo) { HashSet() }.add(step)
    }

    fun is_1_Done(taskNo: String) = isDone(taskNo, 1)

    fun is_2_Done(taskNo: String) = isDone(taskNo, 2)

    fun is_3_Done(taskNo: String) = isDone(taskNo, 3)

    fun set_1_Done(taskNo: String) = setDone(taskNo, 1)

    fun set_3_Done(taskNo: String) = setDone(taskNo, 3)

    /** Forgets every step of the task, as when it is given up or submitted. */
    @Synchronized
    fun clearTaskStatus(taskNo: String) {
        done.remove(taskNo)
    }
}
