package unnamed.audiosink;

import unnamed.VoiceConversationMetricContext;

/**
 * One entry of the assistant audio sink's listener list (AudioTrackSink walks them): what is being
 * played, where its playback events go, and the voice conversation's metric context that those
 * events carry. This is a separate class from unnamed.ListenerEntry, the media event listener with
 * its handler.
 */
public final class ListenerEntry {
    /** What the entry plays; a TtsMarker source is the assistant's speech. */
    public final Object source;
    public final EventSink eventSink;
    public final VoiceConversationMetricContext context;

    public ListenerEntry(Object source, EventSink eventSink, VoiceConversationMetricContext context) {
        this.source = source;
        this.eventSink = eventSink;
        this.context = context;
    }
}
