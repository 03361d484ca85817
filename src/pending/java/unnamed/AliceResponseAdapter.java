/*
 * Wire adapter for ResponseState2, which has nine numbered fields plus unknown fields: two
 * booleans (tags 1 and 2), text (3), repeated cards (4) and suggests (5), and four optional nested
 * messages (6 to 9). The forward writer emits tags in ascending order with unknown fields last,
 * and the reverse writer uses the mirror order. encodedSize counts the same fields under the same
 * conditions. Decoding rebuilds the message, and redaction strips unknown fields and redacts the
 * nested parts.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.alice.protos.api.alice_mode_info.quark.TAlice2ModeInfo;
import ru.yandex.alice.protos.api.alice_mode_info.quark.TAlice2TrialState;
import ru.yandex.alice.protos.api.alicekit.annotations.quark.TRequestAnnotation;
import ru.yandex.alice.protos.api.alicekit.cards.quark.TCard;
import ru.yandex.alice.protos.api.alicekit.suggests.quark.TSuggest;

final public class AliceResponseAdapter extends ProtoAdapter {
    public AliceResponseAdapter(final FieldEncoding fieldEncoding, final KClass combinedInterface, final String s, final Syntax syntax, final Object o, final String s2) {
        super(fieldEncoding, combinedInterface, s, syntax, o, s2);
    }

    // Reverse writers expect fields in descending tag order.
    @Override
    public final void encode(final ReverseProtoWriter reverseProtoWriter, final Object o) {
        final ResponseState2 responseState2 = (ResponseState2)o;
        // Unknown fields are written first here because a reverse writer places earlier writes
        // later in the output, matching the forward encode that appends them last.
        reverseProtoWriter.writeBytes(responseState2.unknownFields());
        final TRequestRef requestRef = responseState2.requestRef;
        if (requestRef != null) {
            TRequestRef.ADAPTER.encodeWithTag(reverseProtoWriter, 9, requestRef);
        }
        final TAlice2TrialState trialState = responseState2.trialState;
        if (trialState != null) {
            TAlice2TrialState.ADAPTER.encodeWithTag(reverseProtoWriter, 8, trialState);
        }
        final TAlice2ModeInfo modeInfo = responseState2.modeInfo;
        if (modeInfo != null) {
            TAlice2ModeInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 7, modeInfo);
        }
        final TRequestAnnotation requestAnnotation = responseState2.requestAnnotation;
        if (requestAnnotation != null) {
            TRequestAnnotation.ADAPTER.encodeWithTag(reverseProtoWriter, 6, requestAnnotation);
        }
        // Each list element is written under its own tag, so an empty list adds no bytes.
        TSuggest.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 5, responseState2.suggests);
        TCard.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 4, responseState2.cards);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, responseState2.text);
        final boolean isCanceled = responseState2.isCanceled;
        // Booleans are written only when true; a missing tag decodes as false, so false values
        // cost no bytes and still round-trip.
        if (isCanceled) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 2, isCanceled);
        }
        final boolean isFinal = responseState2.isFinal;
        if (isFinal) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, isFinal);
        }
    }
    
    /**
     * Writes tags 1 to 9 in ascending order and appends the unknown fields last.
     */
    public final void encode(final ProtoWriter protoWriter, Object text) {
        final ResponseState2 responseState2 = (ResponseState2)text;
        final boolean isFinal = responseState2.isFinal;
        if (isFinal) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, isFinal);
        }
        final boolean isCanceled = responseState2.isCanceled;
        if (isCanceled) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, isCanceled);
        }
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, responseState2.text);
        TCard.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, responseState2.cards);
        TSuggest.ADAPTER.asRepeated().encodeWithTag(protoWriter, 5, responseState2.suggests);
        // Nested messages 6 to 9 are written only when non-null, and they stay null on decode when
        // absent.
        final TRequestAnnotation requestAnnotation = responseState2.requestAnnotation;
        if (requestAnnotation != null) {
            TRequestAnnotation.ADAPTER.encodeWithTag(protoWriter, 6, requestAnnotation);
        }
        final TAlice2ModeInfo modeInfo = responseState2.modeInfo;
        if (modeInfo != null) {
            TAlice2ModeInfo.ADAPTER.encodeWithTag(protoWriter, 7, modeInfo);
        }
        final TAlice2TrialState trialState = responseState2.trialState;
        if (trialState != null) {
            TAlice2TrialState.ADAPTER.encodeWithTag(protoWriter, 8, trialState);
        }
        final TRequestRef requestRef = responseState2.requestRef;
        if (requestRef != null) {
            TRequestRef.ADAPTER.encodeWithTag(protoWriter, 9, requestRef);
        }
        protoWriter.writeBytes(responseState2.unknownFields());
    }
    
    public final int encodedSize(final Object o) {
        final ResponseState2 responseState2 = (ResponseState2)o;
        // Starts from the unknown-field byte count and adds each field under the same condition
        // encode uses, so the total equals the bytes written.
        int n = responseState2.unknownFields().size();
        final boolean isFinal = responseState2.isFinal;
        if (isFinal) {
            // For a true isFinal this adds 2 bytes: one tag byte for tag 1 and one value byte.
            n = Sizes.addSizeWithTag(isFinal, ProtoAdapter.BOOL, 1, n);
        }
        final boolean isCanceled = responseState2.isCanceled;
        // n3 to n6 are running totals, each being the previous one plus the next field's tagged
        // size.
        final int n3 = isCanceled ? Sizes.addSizeWithTag(isCanceled, ProtoAdapter.BOOL, 2, n) : n;
        final int n4 = ProtoAdapter.STRING.encodedSizeWithTag(3, responseState2.text) + n3;
        final int n5 = TCard.ADAPTER.asRepeated().encodedSizeWithTag(4, responseState2.cards) + n4;
        int n6 = TSuggest.ADAPTER.asRepeated().encodedSizeWithTag(5, responseState2.suggests) + n5;
        final TRequestAnnotation requestAnnotation = responseState2.requestAnnotation;
        if (requestAnnotation != null) {
            n6 += TRequestAnnotation.ADAPTER.encodedSizeWithTag(6, requestAnnotation);
        }
        final TAlice2ModeInfo modeInfo = responseState2.modeInfo;
        if (modeInfo != null) {
            n6 += TAlice2ModeInfo.ADAPTER.encodedSizeWithTag(7, modeInfo);
        }
        final TAlice2TrialState trialState = responseState2.trialState;
        if (trialState != null) {
            n6 += TAlice2TrialState.ADAPTER.encodedSizeWithTag(8, trialState);
        }
        final TRequestRef requestRef = responseState2.requestRef;
        if (requestRef != null) {
            // The last optional field returns directly instead of updating n6; when it is absent,
            // n6 is the total.
            return TRequestRef.ADAPTER.encodedSizeWithTag(9, requestRef) + n6;
        }
        return n6;
    }
    
    public final Object decode(final ProtoReader protoReader) {
        // list collects cards and list2 collects suggests; b2 holds isFinal and b holds
        // isCanceled, matching their positions in the constructor call below.
        final ArrayList list = new ArrayList();
        final ArrayList list2 = new ArrayList();
        // beginMessage returns the token that endMessageAndGetUnknownFields needs to close this
        // same message.
        final long beginMessage = protoReader.beginMessage();
        Object tRequestRef = null;
        String s = null;
        Object adapter = null;
        boolean b = false;
        Object adapter3 = null;
        Object adapter2 = null;
        boolean b2 = false;
        // Reading stops when nextTag returns -1 at the end of this message's bytes.
        while (true) {
            final int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            // Singular fields keep the last value seen, so when tag 3 appears twice the second
            // string is kept; tags 4 and 5 instead append in wire order.
            switch (nextTag) {
                case 1: {
                    b2 = ProtoAdapter.BOOL.decode(protoReader);
                    continue;
                }
                case 2: {
                    b = ProtoAdapter.BOOL.decode(protoReader);
                    continue;
                }
                case 3: {
                    s = ProtoAdapter.STRING.decode(protoReader);
                    continue;
                }
                case 4: {
                    list.add(TCard.ADAPTER.decode(protoReader));
                    continue;
                }
                case 5: {
                    list2.add(TSuggest.ADAPTER.decode(protoReader));
                    continue;
                }
                case 6: {
                    adapter = TRequestAnnotation.ADAPTER.decode(protoReader);
                    continue;
                }
                case 7: {
                    adapter3 = TAlice2ModeInfo.ADAPTER.decode(protoReader);
                    continue;
                }
                case 8: {
                    adapter2 = TAlice2TrialState.ADAPTER.decode(protoReader);
                    continue;
                }
                case 9: {
                    tRequestRef = TRequestRef.ADAPTER.decode(protoReader);
                    continue;
                }
                default: {
                    // Unrecognised tags are kept rather than dropped, and come back through
                    // endMessageAndGetUnknownFields for re-encoding.
                    protoReader.readUnknownField(nextTag);
                    continue;
                }
            }
        }
        // Must come after the loop, once every field has been consumed.
        final okio.ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        // Argument order must match ResponseState2's constructor: isFinal, isCanceled, text,
        // cards, suggests, annotation, mode info, trial state, request ref, unknown fields.
        return new ResponseState2(b2, b, s, list, list2, (TRequestAnnotation)adapter, (TAlice2ModeInfo)adapter3, (TAlice2TrialState)adapter2, (TRequestRef)tRequestRef, endMessageAndGetUnknownFields);
    }
    
    /**
     * Lists are redacted element by element, and each non-null nested message by its own adapter;
     * isFinal, isCanceled and text are copied as they are, and the unknown fields are replaced by
     * an empty byte string.
     */
    public final Object redact(final Object o) {
        final ResponseState2 responseState2 = (ResponseState2)o;
        final List cards = Internal._redactElements_2(responseState2.cards, TCard.ADAPTER);
        final List suggests = Internal._redactElements_2(responseState2.suggests, TSuggest.ADAPTER);
        final TRequestAnnotation requestAnnotation = responseState2.requestAnnotation;
        final TRequestAnnotation redactedAnnotation = requestAnnotation != null ? TRequestAnnotation.ADAPTER.redact(requestAnnotation) : null;
        final TAlice2ModeInfo modeInfo = responseState2.modeInfo;
        final TAlice2ModeInfo redactedModeInfo = modeInfo != null ? TAlice2ModeInfo.ADAPTER.redact(modeInfo) : null;
        final TAlice2TrialState trialState = responseState2.trialState;
        final TAlice2TrialState redactedTrialState = trialState != null ? TAlice2TrialState.ADAPTER.redact(trialState) : null;
        final TRequestRef requestRef = responseState2.requestRef;
        final TRequestRef redactedRequestRef = requestRef != null ? (TRequestRef) TRequestRef.ADAPTER.redact(requestRef) : null;
        return new ResponseState2(responseState2.isFinal, responseState2.isCanceled, responseState2.text, cards, suggests, redactedAnnotation, redactedModeInfo, redactedTrialState, redactedRequestRef, okio.ByteString.EMPTY);
    }
}
