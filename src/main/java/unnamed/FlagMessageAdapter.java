/*
 * Encodes and decodes FinishOptions with Wire's protobuf runtime: a single boolean at tag 1 plus
 * preserved unknown fields. The flag is written only when true, so false costs no bytes, and
 * decoding a message without tag 1 yields false. Both writers place the flag before the unknown
 * fields in the output.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class FlagMessageAdapter extends ProtoAdapter {
    public FlagMessageAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        FinishOptions finishOptions = (FinishOptions) obj;
        // The reverse writer fills from the end, so unknown fields are written first to land after
        // the flag, matching the forward encode.
        reverseProtoWriter.writeBytes(finishOptions.unknownFields());
        boolean z = finishOptions.enabled;
        if (z) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, Boolean.valueOf(z));
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        long beginMessage = protoReader.beginMessage();
        boolean z = false;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                return new FinishOptions(z, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            // Tags other than 1 are kept as unknown fields; if tag 1 repeats, the last value wins.
            if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                z = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        FinishOptions finishOptions = (FinishOptions) obj;
        boolean z = finishOptions.enabled;
        if (z) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, Boolean.valueOf(z));
        }
        protoWriter.writeBytes(finishOptions.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        FinishOptions finishOptions = (FinishOptions) obj;
        int d = finishOptions.unknownFields().size();
        boolean z = finishOptions.enabled;
        // For example, enabled true with three unknown bytes gives 2 + 3 = 5: one tag byte and one
        // value byte for the flag.
        return z ? ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(z)) + d : d;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Redaction keeps the flag and drops all unknown fields.
        boolean z = ((FinishOptions) obj).enabled;
        return new FinishOptions(z, okio.ByteString.EMPTY);
    }
}
