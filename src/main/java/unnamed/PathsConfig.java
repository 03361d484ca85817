/*
 * A Wire-generated proto2 message for a Paths record. It carries two optional strings, a working
 * directory path and a config path, plus any unknown fields read from the wire. The static ADAPTER
 * is created in the static initializer and passed to the Message base constructor, so it exists
 * before any instance is built. equals and hashCode cover the unknown fields and both strings,
 * while toString shows only the strings that are set. Builders are not supported.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class PathsConfig extends Message {

    /**
     * Registered with a type URL and the proto file name. It uses length-delimited encoding, as
     * every embedded message does.
     */
    public static final PairMessageAdapter ADAPTER;
    private static final long serialVersionUID;

    public final String workingDirectoryPath;

    public final String configPath;

    public PathsConfig(String workingDirectoryPath, String configPath, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.workingDirectoryPath = workingDirectoryPath;
        this.configPath = configPath;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PathsConfig)) {
            return false;
        }
        // Unknown fields take part in equality, so two messages with the same paths but different
        // unknown data are not equal.
        if (!Intrinsics.areEqual(unknownFields(), ((PathsConfig) obj).unknownFields())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingDirectoryPath, ((PathsConfig) obj).workingDirectoryPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configPath, ((PathsConfig) obj).configPath)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means not yet computed, so a
     * hash that truly equals 0 is recomputed on each call. Fields fold as (unknown*37 +
     * working)*37 + config, with a null string counting as 0.
     */
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            i = unknownFields().hashCode() * 37;
            String str = this.workingDirectoryPath;
            i = (i + (str != null ? str.hashCode() : 0)) * 37;
            String str2 = this.configPath;
            i += str2 != null ? str2.hashCode() : 0;
            this.hashCode = i;
        }
        return i;
    }

    /**
     * Always throws AssertionError, so instances must be made through the constructor.
     */
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    /**
     * Only non-null fields appear, and their values are sanitized. With both strings null the
     * result is Paths{}. The limit of -1 passed to joinToString means the output is never
     * truncated.
     */
    public final String toString() {
        String result;
        ArrayList<String> arrayList = new ArrayList();
        String str = this.workingDirectoryPath;
        if (str != null) {
            FieldAppender.appendField("working_directory_path=", Internal.sanitize(str), arrayList);
        }

        String str2 = this.configPath;
        if (str2 != null) {
            FieldAppender.appendField("config_path=", Internal.sanitize(str2), arrayList);
        }
        result = CollectionsKt.joinToString(arrayList, ", ", "Paths{", "}", -1, "...", null);
        return result;
    }

    static {
        FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass kotlinClass = Reflection.getOrCreateKotlinClass(PathsConfig.class);
        Syntax syntax = Syntax.PROTO_2;
        ADAPTER = new PairMessageAdapter(encoding, kotlinClass, "type.googleapis.com/quark.core.Paths", syntax, null, "quark_config.proto");
        serialVersionUID = 0;
    }
}
