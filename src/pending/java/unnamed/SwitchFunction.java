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

    public SwitchFunction(ProcessComponent component) {
        this.kind = (byte) 12;
    }

    public SwitchFunction(int i, StateOwner owner) {
        this.kind = (byte) 22;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    RenderScope renderScope = (RenderScope) obj;
                    return Unit.INSTANCE;
                case 1:
                    PointerType pointerType = (PointerType) obj;
                    return Boolean.TRUE;
                case 2:
                    FilterItem filterItem = (FilterItem) obj;
                    return Boolean.TRUE;
                case 3:
                    float floatValue = ((Float) obj).floatValue();
                    AnimationSpec animationSpec = AnimationDefaults.SPEC;
                    return Float.valueOf(floatValue * 0.5f);
                case 5:
                    MatchResult match = (MatchResult) obj;
                    MatchGroups matchGroups = match.getGroups();
                    if (matchGroups.size() > 5 && matchGroups.getGroup(5) != null) {
                        return String.valueOf(matchGroups.getGroup(5).value.charAt(0));
                    }
                    if (matchGroups.getGroup(4) != null) {
                        return match.getValue();
                    }
                    return "&".concat(match.getValue().substring(1));
                case 6:
                    Unit unit = (Unit) obj;
                    return new InteractionEvent(Unit.INSTANCE, "firstInteraction");
                case 7:
                    Unit unit2 = (Unit) obj;
                    return new ReadyEvent(Unit.INSTANCE, "webReady");
                case 8:
                    throw new IllegalStateException("SwitchFunction kind " + this.kind + " is built as ContextEntryReader");
                case 9:
                    ((Boolean) obj).booleanValue();
                    return Unit.INSTANCE;
                case 10:
                    ResultConsumers.configure((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 11:
                    ((TextBuffer) obj).set(null);
                    return Unit.INSTANCE;
                case 12:
                    WrappedIOException wrappedIOException = (WrappedIOException) obj;
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProcessComponent.class).getName();
                    android.os.Process.myPid();
                    return new FlagResult(true);
                case 14:
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, key);
                    sb.append(':');
                    sb.append(value);
                    return sb.toString();
                case 16:
                    ResultConsumers.configure((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 17:
                    ((Integer) obj).intValue();
                    return null;
                case 18:
                    MeasureScope measureScope = (MeasureScope) obj;
                    return Unit.INSTANCE;
                case 19:
                    List list = (List) obj;
                    return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 20: case 21:
                    throw new IllegalStateException("SwitchFunction kind " + this.kind + " is built as IndexDefault");
                case 22:
                    ControllerState controllerState = (ControllerState) obj;
                    return Unit.INSTANCE;
                case 23:
                    ResultConsumers.setProgress((SemanticsPropertyReceiver) obj, -1.0f);
                    return Unit.INSTANCE;
                case 24:
                    ResultConsumers.reset((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 25:
                    TextValue2 textValue2 = (TextValue2) obj;
                    return Unit.INSTANCE;
                case 26:
                    List list2 = (List) obj;
                    return Unit.INSTANCE;
                case 28:
                    Context context = (Context) obj;
                    MicAnimationOverlayView micAnimationOverlayView = new MicAnimationOverlayView(context, null, 0, 6, null);
                    micAnimationOverlayView.setImportantForAccessibility(2);
                    micAnimationOverlayView.addOnLayoutChangeListener(new OverlayLayoutListener(micAnimationOverlayView, (byte) 1));
                    return micAnimationOverlayView;
                case 4: case 13: case 27:
                    throw new IllegalStateException("SwitchFunction kind " + this.kind + " waits in SwitchFunctionRest");
                default:
                    ((MicAnimationOverlayView) obj).stopAnimation(true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
