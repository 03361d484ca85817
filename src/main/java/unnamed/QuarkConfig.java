/*
 * Holds an immutable configuration message, made of thirteen nullable fields, a string map and the
 * proto unknown fields, with two encodings: binary proto2 through ADAPTER, and JSON through the
 * kotlinx serializer that the Companion creates once. JsonSerializer handles fields by position,
 * so NAMES, SERIALIZERS, the value arrays and the constructor arguments share one order; index 5,
 * for example, is enabled with a nullable Boolean serializer. PathsSerializer encodes the nested
 * section the same way. JSON decoding always yields empty unknown fields.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import okio.ByteString;

/**
 * Wire proto2 message quark.core.QuarkConfig (quark_config.proto), the configuration handed to the
 * native quark library. It is also stored as JSON (PersistentQuarkConfigsStorage) and received as
 * JSON from the native side (QuarkConfigListener), through {@link #serializer()}.
 */
public final class QuarkConfig extends Message {

    /**
     * Wire's binary codec for this message, length-delimited and proto2; the constructor hands it
     * to Message so that instances encode through it.
     */
    public static final QuarkConfigAdapter ADAPTER = new QuarkConfigAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(QuarkConfig.class), Syntax.PROTO_2);
    public static final Companion Companion = new Companion();
    private static final long serialVersionUID = 0;

    public final PathsConfig section;
    public final String name;
    /**
     * Never null after construction, because the constructor copies whatever map it gets;
     * toString, hashCode and serialize all rely on that.
     */
    public final Map entries;
    public final String host;
    public final String region;
    public final Boolean enabled;
    public final String label;
    public final Boolean debug;
    public final Boolean logging;
    public final String apiKey;
    public final String endpoint;
    public final String token;
    public final Boolean verbose;
    public final String version;

    /**
     * A null entries argument makes the LinkedHashMap copy throw NullPointerException. The copy
     * keeps insertion order and detaches the message from later changes to the caller's map.
     */
    public QuarkConfig(PathsConfig section, String name, Map entries, String host, String region, Boolean enabled, String label, Boolean debug, Boolean logging, String apiKey, String endpoint, String token, Boolean verbose, String version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.section = section;
        this.name = name;
        // Kept as an unmodifiable copy, as Wire does for map fields.
        this.entries = Collections.unmodifiableMap(new java.util.LinkedHashMap(entries));
        this.host = host;
        this.region = region;
        this.enabled = enabled;
        this.label = label;
        this.debug = debug;
        this.logging = logging;
        this.apiKey = apiKey;
        this.endpoint = endpoint;
        this.token = token;
        this.verbose = verbose;
        this.version = version;
    }

    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuarkConfig)) {
            return false;
        }
        QuarkConfig other = (QuarkConfig) obj;
        // Unknown proto fields take part in equality, so a copy read back from JSON, which has
        // none, differs from a proto-decoded message that carried extra fields.
        return Intrinsics.areEqual(unknownFields(), other.unknownFields())
                && Intrinsics.areEqual(section, other.section)
                && Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(entries, other.entries)
                && Intrinsics.areEqual(host, other.host)
                && Intrinsics.areEqual(region, other.region)
                && Intrinsics.areEqual(enabled, other.enabled)
                && Intrinsics.areEqual(label, other.label)
                && Intrinsics.areEqual(debug, other.debug)
                && Intrinsics.areEqual(logging, other.logging)
                && Intrinsics.areEqual(apiKey, other.apiKey)
                && Intrinsics.areEqual(endpoint, other.endpoint)
                && Intrinsics.areEqual(token, other.token)
                && Intrinsics.areEqual(verbose, other.verbose)
                && Intrinsics.areEqual(version, other.version);
    }

    /**
     * Cached in hashCode like the other Wire messages; 0 means not yet computed.
     */
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the unknown fields' hash. A running
        // value of 5 and a field hashing to 2 give 5 * 37 + 2 = 187, and a null field adds 0.
        int i = this.hashCode;
        if (i == 0) {
            i = unknownFields().hashCode();
            Object[] fields = {section, name, entries, host, region, enabled, label, debug, logging, apiKey, endpoint, token, verbose, version};
            for (Object field : fields) {
                i = i * 37 + (field != null ? field.hashCode() : 0);
            }
            // When the fold comes out as exactly 0, the stored value still reads as not computed,
            // so the loop runs again on the next call.
            this.hashCode = i;
        }
        return i;
    }

    public final Message.Builder newBuilder() {
        // There is no builder here: every call throws AssertionError, so a changed copy has to be
        // made with the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    /**
     * Null fields are left out, as in the other Wire messages.
     */
    public final String toString() {
        ArrayList<String> list = new ArrayList<>();
        if (section != null) FieldAppender.appendField("section=", section, list);
        if (name != null) FieldAppender.appendField("name=", Internal.sanitize(name), list);
        // Tested with isEmpty rather than against null because entries is always a map; an empty
        // one is left out, the way a null field is.
        if (!entries.isEmpty()) FieldAppender.appendField("entries=", entries, list);
        if (host != null) FieldAppender.appendField("host=", Internal.sanitize(host), list);
        if (region != null) FieldAppender.appendField("region=", Internal.sanitize(region), list);
        if (enabled != null) FieldAppender.appendField("enabled=", enabled, list);
        if (label != null) FieldAppender.appendField("label=", Internal.sanitize(label), list);
        if (debug != null) FieldAppender.appendField("debug=", debug, list);
        if (logging != null) FieldAppender.appendField("logging=", logging, list);
        if (apiKey != null) FieldAppender.appendField("apiKey=", Internal.sanitize(apiKey), list);
        if (endpoint != null) FieldAppender.appendField("endpoint=", Internal.sanitize(endpoint), list);
        if (token != null) FieldAppender.appendField("token=", Internal.sanitize(token), list);
        if (verbose != null) FieldAppender.appendField("verbose=", verbose, list);
        if (version != null) FieldAppender.appendField("version=", Internal.sanitize(version), list);
        // Parts are joined in field order with ", " inside QuarkConfig{ and }. The limit of -1
        // means no part is cut off, so the "..." marker is never used.
        return CollectionsKt.joinToString(list, ", ", "QuarkConfig{", "}", -1, "...", null);
    }

    public static final class Companion {
        private KSerializer serializer;

        /**
         * Synchronized so that concurrent first calls create a single JsonSerializer, which every
         * later call returns.
         */
        public final synchronized KSerializer serializer() {
            if (serializer == null) {
                serializer = new JsonSerializer();
            }
            return serializer;
        }
    }

    /**
     * JSON form: an object with the field names above, null or missing fields left out. The map
     * field is an object of strings; section is an object with workingDirectoryPath and configPath.
     * Unknown proto fields are not kept in JSON.
     */
    static final class JsonSerializer implements KSerializer<QuarkConfig> {
        /**
         * Every field serializer except MAP is nullable. MAP takes non-null string keys and
         * values, which is enough since entries is never null.
         */
        static final KSerializer STRING = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        static final KSerializer BOOLEAN = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
        static final KSerializer MAP = BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        static final KSerializer PATHS = BuiltinSerializersKt.getNullable(new PathsSerializer());
        /**
         * Reordering one of these arrays without the other, or without the value arrays in
         * serialize and deserialize, maps JSON names onto the wrong fields or serializers.
         */
        static final String[] NAMES = {"section", "name", "entries", "host", "region", "enabled", "label", "debug", "logging", "apiKey", "endpoint", "token", "verbose", "version"};
        static final KSerializer[] SERIALIZERS = {PATHS, STRING, MAP, STRING, STRING, BOOLEAN, STRING, BOOLEAN, BOOLEAN, STRING, STRING, STRING, BOOLEAN, STRING};

        final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("quark.core.QuarkConfig", new SerialDescriptor[0], builder -> {
            for (int i = 0; i < NAMES.length; i++) {
                // Each element is declared optional (the last argument is true), so decoding
                // accepts JSON that omits any of them.
                builder.element(NAMES[i], SERIALIZERS[i].getDescriptor(), Collections.emptyList(), true);
            }
            return Unit.INSTANCE;
        });

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, QuarkConfig value) {
            Object[] values = {value.section, value.name, value.entries, value.host, value.region, value.enabled, value.label, value.debug, value.logging, value.apiKey, value.endpoint, value.token, value.verbose, value.version};
            CompositeEncoder out = encoder.beginStructure(descriptor);
            for (int i = 0; i < values.length; i++) {
                // Null fields are skipped, so only present fields are written. Entries is never
                // null, so it is always passed to the encoder, even when empty.
                if (values[i] != null) {
                    out.encodeSerializableElement(descriptor, i, SERIALIZERS[i], values[i]);
                }
            }
            out.endStructure(descriptor);
        }

        @Override
        public QuarkConfig deserialize(Decoder decoder) {
            // Every slot starts as null, which stands for a field absent from the JSON.
            Object[] values = new Object[NAMES.length];
            CompositeDecoder in = decoder.beginStructure(descriptor);
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                // Any index outside 0 to 13, other than DECODE_DONE, raises SerializationException
                // instead of being written past the array.
                if (index < 0 || index >= values.length) {
                    throw new SerializationException("Unexpected index " + index);
                }
                // The slot's earlier value is passed as the previous value, so when a name
                // repeats, the serializer decides whether to merge it or replace it.
                values[index] = in.decodeSerializableElement(descriptor, index, SERIALIZERS[index], values[index]);
            }
            in.endStructure(descriptor);
            // A missing entries element becomes an empty map, because the constructor cannot copy
            // null.
            Map entries = values[2] != null ? (Map) values[2] : Collections.emptyMap();
            // Slots are cast back in the same order as NAMES. Unknown fields start empty because
            // JSON carries none.
            return new QuarkConfig((PathsConfig) values[0], (String) values[1], entries, (String) values[3], (String) values[4], (Boolean) values[5], (String) values[6], (Boolean) values[7], (Boolean) values[8], (String) values[9], (String) values[10], (String) values[11], (Boolean) values[12], (String) values[13], ByteString.EMPTY);
        }
    }

    /** JSON form of the section field (quark.core.Paths). */
    static final class PathsSerializer implements KSerializer<PathsConfig> {
        /**
         * Two optional nullable strings at indexes 0 and 1; serialize and deserialize below must
         * keep these indexes.
         */
        final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("quark.core.Paths", new SerialDescriptor[0], builder -> {
            builder.element("workingDirectoryPath", JsonSerializer.STRING.getDescriptor(), Collections.emptyList(), true);
            builder.element("configPath", JsonSerializer.STRING.getDescriptor(), Collections.emptyList(), true);
            return Unit.INSTANCE;
        });

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PathsConfig value) {
            CompositeEncoder out = encoder.beginStructure(descriptor);
            // A null path is omitted, matching the JSON form of the message's own fields.
            if (value.workingDirectoryPath != null) {
                out.encodeSerializableElement(descriptor, 0, JsonSerializer.STRING, value.workingDirectoryPath);
            }
            if (value.configPath != null) {
                out.encodeSerializableElement(descriptor, 1, JsonSerializer.STRING, value.configPath);
            }
            out.endStructure(descriptor);
        }

        @Override
        public PathsConfig deserialize(Decoder decoder) {
            String workingDirectoryPath = null;
            String configPath = null;
            CompositeDecoder in = decoder.beginStructure(descriptor);
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    workingDirectoryPath = in.decodeSerializableElement(descriptor, 0, JsonSerializer.STRING, workingDirectoryPath);
                } else if (index == 1) {
                    configPath = in.decodeSerializableElement(descriptor, 1, JsonSerializer.STRING, configPath);
                } else {
                    // Only indexes 0 and 1 are valid; any other value except DECODE_DONE raises
                    // SerializationException.
                    throw new SerializationException("Unexpected index " + index);
                }
            }
            in.endStructure(descriptor);
            // Absent paths stay null, and the section also gets empty unknown fields.
            return new PathsConfig(workingDirectoryPath, configPath, ByteString.EMPTY);
        }
    }
}
