package offerwall

/** The home tab's names for the offer walls; each is the wall's one wrapper under app.ads. */
typealias YmKit = app.ads.YouMiSdk

typealias OkSpinKit = app.ads.ListenerHolder

typealias TapjoyKit = app.ads.TapjoyManager

typealias AdflyKit = app.ads.SdkStatusHelper
