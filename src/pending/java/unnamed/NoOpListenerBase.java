/*
 * Gives empty bodies for the span, state, layout and event callbacks, so subclasses override only
 * the ones they need and ignore the rest.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class NoOpListenerBase extends ListenerBase implements SpanListener, StateListener, LayoutListener {
    @Override
    public void onSpanChanged(SemanticsPropertyReceiver consumer) {}

    @Override
    public void onStateChanged(ViewState state) {}

    public void onLayoutChanged(LayoutPass pass, LayoutOptions options, Timeline timeline, boolean force) {}

    @Override
    public void onEvent(EventPayload payload) {}
}
