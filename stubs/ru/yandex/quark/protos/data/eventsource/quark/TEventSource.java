// Stand-in for the Quark SDK's TEventSource protobuf message (where an Alice request came from), handed to the native capability; encodes to an empty message.
package ru.yandex.quark.protos.data.eventsource.quark;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import okio.ByteString;

public final class TEventSource extends Message<TEventSource, TEventSource.Builder> {
    public static final ProtoAdapter<TEventSource> ADAPTER = new ProtoAdapter<TEventSource>(FieldEncoding.LENGTH_DELIMITED, TEventSource.class) {
        @Override
        public TEventSource redact(TEventSource value) {
            return value;
        }

        @Override
        public int encodedSize(TEventSource value) {
            return 0;
        }

        @Override
        public void encode(ProtoWriter writer, TEventSource value) {
        }

        @Override
        public TEventSource decode(ProtoReader reader) throws java.io.IOException {
            long token = reader.beginMessage();
            while (reader.nextTag() != -1) {
                reader.skip();
            }
            reader.endMessageAndGetUnknownFields(token);
            return new TEventSource();
        }
    };

    public TEventSource() {
        super(ADAPTER, ByteString.EMPTY);
    }

    /**
     * The defaults-filling form AliceController.emptyEvent calls: event, source and type, the
     * optional fields left null, the mask of defaulted parameters and the marker. The stand-in keeps
     * none of them.
     */
    public TEventSource(EEvent event, ESource source, EType type, Object field4, Object field5, Object field6,
            Object field7, int defaultsMask, Object marker) {
        this();
    }

    /** The event kind; the stand-in names only the unknown member that AliceController uses. */
    public enum EEvent {
        UnknownEvent
    }

    /** The event source; only the unknown member. */
    public enum ESource {
        UnknownSource
    }

    /** The event type; only the unknown member. */
    public enum EType {
        UnknownType
    }

    @Override
    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder extends Message.Builder<TEventSource, Builder> {
        private final TEventSource source;

        Builder(TEventSource source) {
            this.source = source;
        }

        @Override
        public TEventSource build() {
            return this.source;
        }
    }
}
