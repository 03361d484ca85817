/*
 * A single Function1 class whose behaviour is picked by the kind byte given at construction;
 * invoke switches on it and casts the argument to the type that kind expects. Kinds 0, 2–8, 10–13,
 * 16, 20–22, 24, 27 and 28 never do work: they throw IllegalStateException naming the class they
 * are built as instead. Kind 15 and any value outside 0–28 fall to the default branch, which stops
 * a MicAnimationOverlayView's animation. A wrong argument type surfaces as the cast's exception.
 * Every throwable is passed out unchanged through sneakyThrow rather than wrapped.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.text.MatchResult;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.util.JsonReader;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;
import kotlinx.serialization.json.JsonLiteral;

public final class SwitchFunction implements Function1 {
    public final byte kind;

    public SwitchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 1:
                    PointerType pointerType = (PointerType) obj;
                    // Any PointerType yields true; the cast only checks the argument's type.
                    return Boolean.TRUE;
                case 8:
                    throw new IllegalStateException("SwitchFunction kind " + this.kind + " is built as ContextEntryReader");
                case 9:
                    ((Boolean) obj).booleanValue();
                    return Unit.INSTANCE;
                case 14:
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key is written as a quoted JSON string, then a colon and the value's own
                    // toString. For example, key a with a literal value 1 gives "a":1 with the key
                    // in quotes.
                    kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, key);
                    sb.append(':');
                    sb.append(value);
                    return sb.toString();
                case 17:
                    ((Integer) obj).intValue();
                    return null;
                case 18:
                    MeasureScope measureScope = (MeasureScope) obj;
                    return Unit.INSTANCE;
                case 19:
                    List list = (List) obj;
                    // Only the first two elements are read, as any Number, and narrowed to int. A
                    // list of [3, 4] gives IntPair(3, 4), and a shorter list throws
                    // IndexOutOfBoundsException.
                    return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 20: case 21:
                    throw new IllegalStateException("SwitchFunction kind " + this.kind + " is built as IndexDefault");
                case 23:
                    // GUESS: ResultConsumers.setProgress is the semantics properties' one Float setter, the
                    // traversal index (as npc.p).
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) obj, -1.0f);
                    return Unit.INSTANCE;
                case 25:
                    TextValue2 textValue2 = (TextValue2) obj;
                    return Unit.INSTANCE;
                case 26:
                    List list2 = (List) obj;
                    return Unit.INSTANCE;
                case 0: case 2: case 3: case 4: case 5: case 6: case 7: case 10: case 11: case 12: case 13: case 16: case 22: case 24: case 27: case 28:
                    throw new IllegalStateException("SwitchFunction kind " + this.kind + " is SwitchFunctionRest's");
                default:
                    ((MicAnimationOverlayView) obj).stopAnimation(true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the same object, so callers see the original exception type,
            // not a wrapper.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
