package dialog

/** Asking before leaving the account is dialogs.LogoutDialog. */
typealias ExitConfirmDialog = dialogs.LogoutDialog
