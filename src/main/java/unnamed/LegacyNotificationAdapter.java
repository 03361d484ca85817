package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Named only by MultiEventSink kind 11, which nothing builds: the loading flag it clears; no body
 * known.
 */
public final class LegacyNotificationAdapter {
    public final MutableStateFlow isLoading;

    public LegacyNotificationAdapter(MutableStateFlow isLoading) {
        this.isLoading = isLoading;
    }
}
