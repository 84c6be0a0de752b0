package core;

/**
 * The SDK singleton under another name: FenreriaSdk serves (getInstance, getConfig are its
 * members).
 */
public final class SdkManager extends fenreria.sdk.FenreriaSdk {
    private SdkManager() {
    }
}
