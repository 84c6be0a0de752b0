package ext

/** Whether the home page still points at "my offers"; cleared once the user opens them. */
var showMyOfferHint = true
