package sdk;

/**
 * The SDK singleton under another name: FenreriaSdk serves (getInstance, isSdkReady and its members
 * are FenreriaSdk's).
 */
public final class SdkCore extends fenreria.sdk.FenreriaSdk {
    private SdkCore() {
    }
}
