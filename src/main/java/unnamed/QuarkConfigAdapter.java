/*
 * Converts QuarkConfig messages to and from protobuf bytes with Wire, for fourteen tagged fields
 * plus any unknown fields kept from decoding. Tag 1 is a nested PathsConfig handled by its own
 * adapter, tag 3 is a map handled by a lazily created adapter, and the rest are strings or
 * booleans. Both encode methods, encodedSize, decode and redact each list every field, so a new
 * field must be added to all five with the same tag and type. redact returns a copy with the
 * nested section redacted and unknown fields dropped.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.reflect.KClass;

public final class QuarkConfigAdapter extends ProtoAdapter {
    /**
     * Kotlin's lazy runs the ByteCode function object from the constructor on the first getValue
     * and caches the result, which encode, decode and encodedSize then share.
     */
    public final Lazy mapAdapter;

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        QuarkConfig quarkConfig = (QuarkConfig) obj;
        // ReverseProtoWriter builds its output from the end backwards, so unknown fields are
        // written first to land last, and the tagged fields follow in descending order to come out
        // as 1 to 14; the bytes match the ProtoWriter path below.
        reverseProtoWriter.writeBytes(quarkConfig.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 14, quarkConfig.version);
        ProtoAdapter protoAdapter2 = ProtoAdapter.BOOL;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 13, quarkConfig.verbose);
        protoAdapter.encodeWithTag(reverseProtoWriter, 12, quarkConfig.token);
        protoAdapter.encodeWithTag(reverseProtoWriter, 11, quarkConfig.endpoint);
        protoAdapter.encodeWithTag(reverseProtoWriter, 10, quarkConfig.apiKey);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 9, quarkConfig.logging);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 8, quarkConfig.debug);
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, quarkConfig.label);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 6, quarkConfig.enabled);
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, quarkConfig.region);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, quarkConfig.host);
        ((ProtoAdapter) this.mapAdapter.getValue()).encodeWithTag(reverseProtoWriter, 3, quarkConfig.entries);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, quarkConfig.name);
        // Written last so that it appears first in the output.
        PathsConfig.ADAPTER.encodeWithTag(reverseProtoWriter, 1, quarkConfig.section);
    }

    public QuarkConfigAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes the type URL and proto file name; the null argument is Wire's identity value,
        // left unset for this message type.
        super(fieldEncoding, kClass, "type.googleapis.com/quark.core.QuarkConfig", syntax, null, "quark_config.proto");
        ByteCode byteCode = new ByteCode((byte) 28);
        // The map adapter for entries is kept in a Lazy and fetched with getValue at each
        // use.
        this.mapAdapter = LazyKt.lazy(byteCode);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        Object obj7 = null;
        Object obj8 = null;
        Object obj9 = null;
        Object obj10 = null;
        Object obj11 = null;
        Object obj12 = null;
        Object obj13 = null;
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields once the
        // loop ends.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of this message.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    // A tag that appears twice overwrites the earlier value, so the last one wins;
                    // sending name as "x" then "y" decodes to "y". Tag 1 is replaced too, not
                    // merged.
                    obj = PathsConfig.ADAPTER.decode(protoReader);
                    break;
                case 2:
                    obj2 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    // Each tag-3 record decodes into a map that is merged with putAll, so entries
                    // accumulate across records and a repeated key keeps its latest value: {a=1}
                    // then {a=2, b=3} gives {a=2, b=3} in insertion order.
                    linkedHashMap.putAll((Map) ((ProtoAdapter) this.mapAdapter.getValue()).decode(protoReader));
                    break;
                case 4:
                    obj3 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    obj4 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    obj5 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 7:
                    obj6 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 8:
                    obj7 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 9:
                    obj8 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 10:
                    obj9 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 11:
                    obj10 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 12:
                    obj11 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 13:
                    obj12 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 14:
                    obj13 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                default:
                    // Unrecognized tags are kept by the reader and returned with the unknown
                    // fields below, so they survive a decode and re-encode.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        okio.ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        // Tags never seen leave their values null, while entries is always a map, empty when tag 3
        // is absent.
        return new QuarkConfig((PathsConfig) obj, (String) obj2, linkedHashMap, (String) obj3, (String) obj4, (Boolean) obj5, (String) obj6, (Boolean) obj7, (Boolean) obj8, (String) obj9, (String) obj10, (String) obj11, (Boolean) obj12, (String) obj13, endMessageAndGetUnknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        QuarkConfig quarkConfig = (QuarkConfig) obj;
        // ProtoWriter writes forward, so tags go in ascending order and unknown fields are
        // appended last.
        PathsConfig.ADAPTER.encodeWithTag(protoWriter, 1, quarkConfig.section);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 2, quarkConfig.name);
        ((ProtoAdapter) this.mapAdapter.getValue()).encodeWithTag(protoWriter, 3, quarkConfig.entries);
        protoAdapter.encodeWithTag(protoWriter, 4, quarkConfig.host);
        protoAdapter.encodeWithTag(protoWriter, 5, quarkConfig.region);
        ProtoAdapter protoAdapter2 = ProtoAdapter.BOOL;
        protoAdapter2.encodeWithTag(protoWriter, 6, quarkConfig.enabled);
        protoAdapter.encodeWithTag(protoWriter, 7, quarkConfig.label);
        protoAdapter2.encodeWithTag(protoWriter, 8, quarkConfig.debug);
        protoAdapter2.encodeWithTag(protoWriter, 9, quarkConfig.logging);
        protoAdapter.encodeWithTag(protoWriter, 10, quarkConfig.apiKey);
        protoAdapter.encodeWithTag(protoWriter, 11, quarkConfig.endpoint);
        protoAdapter.encodeWithTag(protoWriter, 12, quarkConfig.token);
        protoAdapter2.encodeWithTag(protoWriter, 13, quarkConfig.verbose);
        protoAdapter.encodeWithTag(protoWriter, 14, quarkConfig.version);
        protoWriter.writeBytes(quarkConfig.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        QuarkConfig quarkConfig = (QuarkConfig) obj;
        // Must equal the bytes either encode method writes, since Wire uses it for length prefixes
        // of enclosing messages; the sum starts with tag 1 and the unknown fields and adds the
        // rest below in any order.
        int encodedSizeWithTag = PathsConfig.ADAPTER.encodedSizeWithTag(1, quarkConfig.section) + quarkConfig.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return protoAdapter.encodedSizeWithTag(14, quarkConfig.version) + ProtoAdapter.BOOL.encodedSizeWithTag(13, quarkConfig.verbose) + protoAdapter.encodedSizeWithTag(12, quarkConfig.token) + protoAdapter.encodedSizeWithTag(11, quarkConfig.endpoint) + protoAdapter.encodedSizeWithTag(10, quarkConfig.apiKey) + ProtoAdapter.BOOL.encodedSizeWithTag(9, quarkConfig.logging) + ProtoAdapter.BOOL.encodedSizeWithTag(8, quarkConfig.debug) + protoAdapter.encodedSizeWithTag(7, quarkConfig.label) + ProtoAdapter.BOOL.encodedSizeWithTag(6, quarkConfig.enabled) + protoAdapter.encodedSizeWithTag(5, quarkConfig.region) + protoAdapter.encodedSizeWithTag(4, quarkConfig.host) + ((ProtoAdapter) this.mapAdapter.getValue()).encodedSizeWithTag(3, quarkConfig.entries) + protoAdapter.encodedSizeWithTag(2, quarkConfig.name) + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        QuarkConfig quarkConfig = (QuarkConfig) obj;
        // Only the nested section is redacted, and only when present; the strings, booleans and
        // map pass through as they are, and unknown fields are replaced with an empty ByteString.
        return new QuarkConfig(quarkConfig.section != null ? (PathsConfig) PathsConfig.ADAPTER.redact(quarkConfig.section) : null, quarkConfig.name, quarkConfig.entries, quarkConfig.host, quarkConfig.region, quarkConfig.enabled, quarkConfig.label, quarkConfig.debug, quarkConfig.logging, quarkConfig.apiKey, quarkConfig.endpoint, quarkConfig.token, quarkConfig.verbose, quarkConfig.version, okio.ByteString.EMPTY);
    }
}
