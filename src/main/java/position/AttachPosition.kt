package position

/** The app's name for XPopup's PopupPosition, where an attached popup goes. */
typealias AttachPosition = com.lxj.xpopup.enums.PopupPosition
