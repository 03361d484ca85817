// Stand-in for the Alice SDK's TDirective protobuf message (directive type, name and payload sent to the assistant backend); encodes to an empty message.
package ru.yandex.alice.protos.api.alicekit.directives.platform.utils;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import okio.ByteString;

/**
 * Unlike a Wire-generated message, ADAPTER writes nothing and reports size 0, decode skips every
 * field and returns null name and id, redact returns the value unchanged, and the builder hands
 * back the very message it came from.
 */
public final class TDirective extends Message<TDirective, TDirective.Builder> {
    public static final ProtoAdapter<TDirective> ADAPTER = new ProtoAdapter<TDirective>(FieldEncoding.LENGTH_DELIMITED, TDirective.class) {
        @Override
        public TDirective redact(TDirective value) {
            return value;
        }

        @Override
        public int encodedSize(TDirective value) {
            return 0;
        }

        @Override
        public void encode(ProtoWriter writer, TDirective value) {
        }

        @Override
        public TDirective decode(ProtoReader reader) throws java.io.IOException {
            long token = reader.beginMessage();
            while (reader.nextTag() != -1) {
                reader.skip();
            }
            reader.endMessageAndGetUnknownFields(token);
            return new TDirective(null, null);
        }
    };

    public final String name;
    public final String id;

    public TDirective(String name, String id) {
        super(ADAPTER, ByteString.EMPTY);
        this.name = name;
        this.id = id;
    }

    /** The generated constructor with every field (the last two: defaults mask, marker). */
    public TDirective(String name, String id, Object a2, boolean b3, Object a4, Object a5, Object a6, Object a7, boolean b8,
            Object a9, boolean b10, int i11, Object a12, Object a13, String s14, Object a15, boolean b16, Object a17,
            Object a18, Object a19, int defaults, Object marker) {
        this(name, id);
    }

    @Override
    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder extends Message.Builder<TDirective, Builder> {
        private final TDirective source;

        Builder(TDirective source) {
            this.source = source;
        }

        @Override
        public TDirective build() {
            return this.source;
        }
    }
}
