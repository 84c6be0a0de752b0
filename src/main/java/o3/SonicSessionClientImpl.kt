package o3

/** The app's Sonic session client, under the name OtherWebAct gives it. */
typealias SonicSessionClientImpl = sonic.SonicSessionClientImpl
