package logger

/** The app's log under another name; the same as [log.AppLog]. */
typealias Logger = log.AppLog
