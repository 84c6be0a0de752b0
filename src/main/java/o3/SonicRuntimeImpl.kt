package o3

/** The app's Sonic runtime, under the name OtherWebAct gives it. */
typealias SonicRuntimeImpl = sonic.SonicRuntimeImpl
