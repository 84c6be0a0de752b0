package o3

/** The app's Sonic runtime and session client, under the names the other-web screen imports. */
typealias SonicRuntimeImpl = sonic.SonicRuntimeImpl

typealias SonicSessionClientImpl = sonic.SonicSessionClientImpl
