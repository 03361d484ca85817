package unnamed;

/**
 * Client options of the SDK, handed to SdkBootstrap inside the start token (kind 7). TranslateApp
 * only passes its instance on; the members ClientFactory2 (limits, loggingEnabled) and ReviewHelper
 * (defaults) read are not written yet.
 */
public final class ClientOptions {
}
