package utils

/** The app's log under another name; the same as [log.AppLog]. */
typealias LogUtils = log.AppLog
