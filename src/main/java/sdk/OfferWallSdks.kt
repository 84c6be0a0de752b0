package sdk

/** The task list's names for the offer walls; each is the wall's one wrapper under app.ads. */
typealias YmSdk = app.ads.YouMiSdk

typealias OkSpinSdk = app.ads.ListenerHolder

typealias TapjoySdk = app.ads.TapjoyManager

typealias AdflySdk = app.ads.SdkStatusHelper
