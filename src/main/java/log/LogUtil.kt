package log

/** The app's log under another name; the same as [AppLog]. */
typealias LogUtil = AppLog
