/*
 * Wire adapter that reads and writes FiveDoubleMessage: five optional doubles under tags 1 to 5,
 * plus any unknown fields. The two encode methods produce the same bytes: the forward writer emits
 * tags 1 to 5 and then the unknown fields, and the reverse writer emits them in the opposite
 * order. Decoding keeps unknown fields for later re-encoding. encodedSize must agree with what
 * both encoders write.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class FiveDoubleAdapter extends ProtoAdapter
{
    public FiveDoubleAdapter(final FieldEncoding fieldEncoding, final KClass combinedInterface, final String typeUrl, final Syntax syntax, final Object identity, final String sourceFile) {
        super(fieldEncoding, combinedInterface, typeUrl, syntax, identity, sourceFile);
    }
    
    @Override
    public final void encode(final ReverseProtoWriter reverseProtoWriter, final Object o) throws java.io.IOException {
        final FiveDoubleMessage message = (FiveDoubleMessage)o;
        // ReverseProtoWriter fills its output from the end, so writing unknown fields first leaves
        // them last in the final bytes, as in the forward encode.
        reverseProtoWriter.writeBytes(message.unknownFields());
        final ProtoAdapter<Double> double1 = ProtoAdapter.DOUBLE;
        // Descending tag order here yields ascending order 1 to 5 in the output.
        double1.encodeWithTag(reverseProtoWriter, 5, message.fifth);
        double1.encodeWithTag(reverseProtoWriter, 4, message.fourth);
        double1.encodeWithTag(reverseProtoWriter, 3, message.third);
        double1.encodeWithTag(reverseProtoWriter, 2, message.second);
        double1.encodeWithTag(reverseProtoWriter, 1, message.first);
    }
    
    @Override
    public final Object decode(final ProtoReader protoReader) throws java.io.IOException {
        // This token must be handed back to endMessageAndGetUnknownFields to close the message and
        // collect its unknown fields.
        final long beginMessage = protoReader.beginMessage();
        Object first = null;
        Object second = null;
        Object third = null;
        Object fourth = null;
        Object fifth = null;
        while (true) {
            // -1 signals the end of the current message.
            final int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            // If a tag repeats, the later value overwrites the earlier one, so the last occurrence
            // wins.
            if (nextTag == 1) {
                first = ProtoAdapter.DOUBLE.decode(protoReader);
            }
            else if (nextTag == 2) {
                second = ProtoAdapter.DOUBLE.decode(protoReader);
            }
            else if (nextTag == 3) {
                third = ProtoAdapter.DOUBLE.decode(protoReader);
            }
            else if (nextTag == 4) {
                fourth = ProtoAdapter.DOUBLE.decode(protoReader);
            }
            else if (nextTag == 5) {
                fifth = ProtoAdapter.DOUBLE.decode(protoReader);
            }
            else {
                // Unrecognized tags are buffered rather than dropped, so re-encoding preserves
                // them.
                protoReader.readUnknownField(nextTag);
            }
        }
        // Any tag never seen leaves its field null.
        return new FiveDoubleMessage((Double)first, (Double)second, (Double)third, (Double)fourth, (Double)fifth, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }
    
    @Override
    public final void encode(final ProtoWriter protoWriter, final Object o) throws java.io.IOException {
        final FiveDoubleMessage message = (FiveDoubleMessage)o;
        final ProtoAdapter<Double> double1 = ProtoAdapter.DOUBLE;
        // A null field writes nothing and sizes to zero.
        double1.encodeWithTag(protoWriter, 1, message.first);
        double1.encodeWithTag(protoWriter, 2, message.second);
        double1.encodeWithTag(protoWriter, 3, message.third);
        double1.encodeWithTag(protoWriter, 4, message.fourth);
        double1.encodeWithTag(protoWriter, 5, message.fifth);
        protoWriter.writeBytes(message.unknownFields());
    }
    
    @Override
    public final int encodedSize(final Object o) {
        final FiveDoubleMessage message = (FiveDoubleMessage)o;
        final int size = message.unknownFields().size();
        final ProtoAdapter<Double> double1 = ProtoAdapter.DOUBLE;
        // Each set double costs a one-byte key plus 8 bytes. All five set with no unknown fields
        // gives 5 × 9 = 45.
        return double1.encodedSizeWithTag(5, message.fifth) + (double1.encodedSizeWithTag(4, message.fourth) + (double1.encodedSizeWithTag(3, message.third) + (double1.encodedSizeWithTag(2, message.second) + (size + double1.encodedSizeWithTag(1, message.first)))));
    }
    
    @Override
    public final Object redact(final Object o) {
        final FiveDoubleMessage message = (FiveDoubleMessage)o;
        final Double first = message.first;
        final Double second = message.second;
        final Double third = message.third;
        final Double fourth = message.fourth;
        final Double fifth = message.fifth;
        // All five doubles are kept as they are; only the unknown fields are replaced by an empty
        // ByteString.
        return new FiveDoubleMessage(first, second, third, fourth, fifth, okio.ByteString.EMPTY);
    }
}
