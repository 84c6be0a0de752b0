package dialogs

/** A message with one OK button is app.dialog.TaskTipDialog. */
typealias MessageDialog = app.dialog.TaskTipDialog
