package l5

/** The app's log; the same as [log.AppLog]. */
typealias AppLog = log.AppLog
