/*
 * Encodes a log-source drop statistic with an object encoder, writing the log source to logSource
 * with proto tag 1 and the dropped-event count to logEventDropped with tag 2. The field specs are
 * built once and shared by every call.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements StatusListener {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldSpec LOG_SOURCE = new FieldSpec("logSource", ToStringUtils.unmodifiableMap(ToStringUtils.createMap(ProtoTag.class, new ProtoTagImpl(1))));

    public static final FieldSpec LOG_EVENT_DROPPED = new FieldSpec("logEventDropped", ToStringUtils.unmodifiableMap(ToStringUtils.createMap(ProtoTag.class, new ProtoTagImpl(2))));

    @Override
    public final void encode(Object value, Object output) throws IOException {
        LogSourceStats logEvent = (LogSourceStats) value;
        EncoderOutput objectEncoderContext = (EncoderOutput) output;
        objectEncoderContext.add(LOG_SOURCE, logEvent.logSource);
        objectEncoderContext.add(LOG_EVENT_DROPPED, logEvent.droppedEvents);
    }
}
