// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the SDK integration checks and timings; members the callers use only.
package unnamed;

public enum TimingEvent {
    SDK_CONFIGURATION_REQUEST_QUEUE,
    SDK_CONFIGURATION_REQUEST
}
