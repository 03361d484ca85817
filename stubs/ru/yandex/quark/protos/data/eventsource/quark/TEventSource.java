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
