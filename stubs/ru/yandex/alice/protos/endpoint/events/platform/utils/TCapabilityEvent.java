// Stand-in for the Alice SDK's TCapabilityEvent protobuf message (an event a device capability sends to the assistant backend); encodes to an empty message.
package ru.yandex.alice.protos.endpoint.events.platform.utils;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import okio.ByteString;

/**
 * Unlike a Wire-generated message, it has no fields: ADAPTER writes nothing, decode skips every
 * field, and the builder returns the message it was made from.
 */
public final class TCapabilityEvent extends Message<TCapabilityEvent, TCapabilityEvent.Builder> {
    public static final ProtoAdapter<TCapabilityEvent> ADAPTER = new ProtoAdapter<TCapabilityEvent>(FieldEncoding.LENGTH_DELIMITED, TCapabilityEvent.class) {
        @Override
        public TCapabilityEvent redact(TCapabilityEvent value) {
            return value;
        }

        @Override
        public int encodedSize(TCapabilityEvent value) {
            return 0;
        }

        @Override
        public void encode(ProtoWriter writer, TCapabilityEvent value) {
        }

        @Override
        public TCapabilityEvent decode(ProtoReader reader) throws java.io.IOException {
            long token = reader.beginMessage();
            while (reader.nextTag() != -1) {
                reader.skip();
            }
            reader.endMessageAndGetUnknownFields(token);
            return new TCapabilityEvent();
        }
    };

    public TCapabilityEvent() {
        super(ADAPTER, ByteString.EMPTY);
    }

    @Override
    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder extends Message.Builder<TCapabilityEvent, Builder> {
        private final TCapabilityEvent source;

        Builder(TCapabilityEvent source) {
            this.source = source;
        }

        @Override
        public TCapabilityEvent build() {
            return this.source;
        }
    }
}
