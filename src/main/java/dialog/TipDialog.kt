package dialog

/** A tip with one OK button is app.dialog.TaskTipDialog. */
typealias TipDialog = app.dialog.TaskTipDialog
