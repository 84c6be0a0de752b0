package logs

/** The app's log under another name; the same as [log.AppLog]. */
typealias LogKit = log.AppLog
