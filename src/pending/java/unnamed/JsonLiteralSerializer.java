/*
 * Serializer for JsonLiteral values that works through JSON decoders and encoders. Decoding reads
 * one JSON element and accepts it only if it is a literal; otherwise it raises a decoding error
 * that names the element's class. Encoding writes string literals as strings. For other literals
 * it tries, in order, an inline descriptor, a long, an unsigned value, a double and a strict
 * boolean, and falls back to a string. The descriptor declares a STRING primitive under the
 * JsonLiteral serial name.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonLiteral;

public final class JsonLiteralSerializer implements Serializer {
    public static final JsonLiteralSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final Object deserialize( Decoder2 decoder ) {
        kotlinx.serialization.json.JsonElement jsonElement = TranslateHelpers.asJsonDecoder( decoder ).decodeJsonElement();
        // Objects, arrays and JsonNull all fail this check, since none of them is a JsonLiteral.
        if ( !(jsonElement instanceof JsonLiteral) ) {
            String message = "Unexpected JSON element, expected JsonLiteral, had " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                    jsonElement.getClass()
            );
            throw Dimension.decodingError( -1,
                    jsonElement.toString(),
                    message
            );
        } else {
            return (JsonLiteral) jsonElement;
        }
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize( ValueWriter encoder, Object value) {

        JsonLiteral jsonLiteral = (JsonLiteral) value;

        String content = jsonLiteral.content;
        TranslateHelpers.asJsonEncoder( encoder );
        if ( jsonLiteral.isString ) {
            encoder.writeString( content );
        } else {
            kotlinx.serialization.descriptors.SerialDescriptor inlineDescriptor = jsonLiteral.inlineDescriptor;
            if ( inlineDescriptor != null ) {
                // A literal that carries an inline descriptor keeps its raw content and writes it
                // through the child encoder for that descriptor.
                encoder.beginChild( inlineDescriptor ).writeString( content );
            } else {
                // Order matters: "42" is written by writeLong before any later check is tried.
                Number longValue = kotlin.text.StringsKt.toLongOrNull( content );
                if ( longValue != null ) {
                    encoder.writeLong( longValue.longValue() );

                } else {
                    // Content that is not a long is passed to BarStyler.parseUnsigned. A non-null
                    // result is written as a long through the unsigned-long descriptor.
                    ColorComparator unsignedValue = BarStyler.parseUnsigned( content );

                    if ( unsignedValue != null ) {
                        long unsigned = unsignedValue.value;
                        encoder.beginChild( UnsignedLongSerializer.DESCRIPTOR ).writeLong(unsigned);
                    } else {
                        Number doubleValue = null;

                        // A NumberFormatException from parseDouble leaves doubleValue null, so the
                        // content falls through to the boolean and string checks.
                        try {
                            if ( NumberFormats.isDouble( content ) ) {
                                doubleValue = Double.parseDouble( content );
                            }
                        } catch ( NumberFormatException ignored ) {

                        }

                        if ( doubleValue != null ) {
                            encoder.writeDouble( doubleValue.doubleValue() );
                        } else {
                            // Only exact lowercase "true" or "false" become booleans, so "TRUE"
                            // can never be written as a boolean.
                            Boolean booleanValue = StringsKt.toBooleanStrictOrNull(content);
                            if ( booleanValue != null ) {
                                encoder.writeBoolean( booleanValue.booleanValue() );
                            } else {
                                encoder.writeString( content );
                            }
                        }

                    }
                }
            }
        }
    }

    static {
        JsonLiteralSerializer instance = new JsonLiteralSerializer();
        INSTANCE = instance;
        // Declared as a string primitive even though serialize may emit numbers and booleans.
        descriptor = PaddingHelper.primitive( "kotlinx.serialization.json.JsonLiteral",
          PrimitiveKinds.STRING );
    }
}
