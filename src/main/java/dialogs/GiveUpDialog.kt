package dialogs

/** Asking before giving up a task is app.dialog.ConfirmDialog. */
typealias GiveUpDialog = app.dialog.ConfirmDialog
