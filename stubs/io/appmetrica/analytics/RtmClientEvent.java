// Stand-in for the maker's analytics SDK (AppMetrica RTM client event): carries nothing, sends nothing.
package io.appmetrica.analytics;

public final class RtmClientEvent {
    private RtmClientEvent() {
    }
}
