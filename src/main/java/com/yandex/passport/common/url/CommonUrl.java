/*
 * Wraps a url's text as a value type and plugs it into kotlinx.serialization.
 * Companion.serializer() returns the single UrlSerializer instance, which writes and reads only
 * the url text, so nothing else about the object is encoded. equals and hashCode depend on the
 * text alone, and toString passes it to UrlFormat.
 */
package com.yandex.passport.common.url;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A url kept as its text. It is serialized as that plain string.
 */
public final class CommonUrl {
    public static final Companion Companion = new Companion();

    public final String url;

    public CommonUrl(String url) {
        this.url = url;
    }

    public String getUrlString() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by text only: new CommonUrl("a").equals(new CommonUrl("a")) is true, and any
        // other argument, null included, gives false.
        return other instanceof CommonUrl && this.url.equals(((CommonUrl) other).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return UrlFormat.toDisplayString(this.url);
    }

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<CommonUrl> serializer() {
            return UrlSerializer.INSTANCE;
        }
    }

    static final class UrlSerializer implements KSerializer<CommonUrl> {
        static final UrlSerializer INSTANCE = new UrlSerializer();

        /**
         * Because the descriptor has the STRING primitive kind, formats such as JSON write a bare
         * string instead of an object.
         */
        private static final SerialDescriptor DESCRIPTOR =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("com.yandex.passport.common.url.CommonUrl", PrimitiveKind.STRING.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, CommonUrl value) {
            encoder.encodeString(value.url);
        }

        @Override
        public CommonUrl deserialize(Decoder decoder) {
            // The decoded text is wrapped as it comes, so serializing and then deserializing gives
            // back an equal CommonUrl.
            return new CommonUrl(decoder.decodeString());
        }
    }
}
