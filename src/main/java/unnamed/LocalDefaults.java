/*
 * Supplies a default value picked by the kind byte, and several of its error messages name
 * CompositionLocals. Some kinds return placeholders such as null, Unit, an empty HeaderMap, 1.0f
 * or a list marker format. Others build a new object on each call. Several kinds throw
 * IllegalStateException, so reading such a local without a provider fails with a named message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import com.squareup.wire.ProtoAdapter;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class LocalDefaults implements Function0 {
    public final byte kind;

    public LocalDefaults(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 9, 10, 11, 21, 23 and 26 have no case of their own and fall to the default branch,
        // which returns the same contextual serializer as kinds 27 and 28.
        switch (b) {
            case 0:
                return null;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return new ListMarkerFormat((byte) 0);
            case 7:
                throw new IllegalStateException("No local ImageTransformer");
            case 8:
                return new HeaderMap(kotlin.collections.MapsKt.emptyMap());
            case 12:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 13:
                return new ListMarkerFormat((byte) 1);
            case 14:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 15:
                throw new IllegalStateException("No local MarkdownColors");
            case 16:
                throw new IllegalStateException("No local MarkdownTypography");
            case 17:
                throw new IllegalStateException("No local Padding");
            case 18:
                throw new IllegalStateException("No local MarkdownDimens");
            case 19:
                return null;
            case 20:
                // A new formatter is built on each call, so callers never share one
                // SimpleDateFormat, which is not thread-safe. Locale.US keeps day and month names
                // in English, and the GMT zone matches the literal 'GMT' suffix.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                return simpleDateFormat;
            case 22:
                return Float.valueOf(1.0f);
            case 24:
                // Proto map adapter with string keys and string values, built anew on each call.
                return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
            case 25:
                return unit;
            case 27:
                // Serializer resolved contextually for DirectiveData, falling back to a
                // polymorphic serializer with no annotations and no type-argument serializers.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new Annotation[0]), new KSerializer[0]);
            case 28:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new Annotation[0]), new KSerializer[0]);
            default:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new Annotation[0]), new KSerializer[0]);
        }
    }
}
