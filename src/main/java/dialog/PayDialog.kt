package dialog

/** The withdrawal confirmation is app.dialog.WithdrawDialog. */
typealias PayDialog = app.dialog.WithdrawDialog
