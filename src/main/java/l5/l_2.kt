package l5

import android.util.Log

/**
 * How log lines are written (a format strategy): under tag, with the caller's thread when
 * showThreadInfo is set and methodCount stack frames of the caller, skipping methodOffset frames.
 * Built through k(): e = showThreadInfo, c = methodCount, d = methodOffset, f = tag, a = build.
 */
class l_2 private constructor(
    private val showThreadInfo: Boolean,
    private val methodCount: Int,
    private val methodOffset: Int,
    private val tag: String
) {

    fun log(priority: Int, onceOnlyTag: String?, message: String) {
        val fullTag = if (onceOnlyTag.isNullOrEmpty() || onceOnlyTag == tag) tag else "$tag-$onceOnlyTag"
        if (showThreadInfo) {
            Log.println(priority, fullTag, "Thread: " + Thread.currentThread().name)
        }
        callerFrames().forEach { Log.println(priority, fullTag, "${it.className}.${it.methodName} (${it.fileName}:${it.lineNumber})") }
        message.lines().forEach { Log.println(priority, fullTag, it) }
    }

    private fun callerFrames(): List<StackTraceElement> {
        if (methodCount <= 0) return emptyList()
        val trace = Throwable().stackTrace
        // The first frame outside the logging classes is the caller.
        val first = trace.indexOfFirst { frame ->
            !frame.className.startsWith("l5.") && !frame.className.startsWith("log.")
        }
        if (first < 0) return emptyList()
        return trace.drop(first + methodOffset).take(methodCount)
    }

    class Builder internal constructor() {
        private var showThreadInfo = true
        private var methodCount = 2
        private var methodOffset = 0
        private var tag = "PRETTY_LOGGER"

        fun e(showThreadInfo: Boolean) = apply { this.showThreadInfo = showThreadInfo }

        fun c(methodCount: Int) = apply { this.methodCount = methodCount }

        fun d(methodOffset: Int) = apply { this.methodOffset = methodOffset }

        fun f(tag: String) = apply { this.tag = tag }

        fun a() = l_2(showThreadInfo, methodCount, methodOffset, tag)
    }

    companion object {
        @JvmStatic
        fun k() = Builder()
    }
}
