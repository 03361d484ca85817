/*
 * A one-argument function whose behaviour is picked by the kind byte fixed at construction. invoke
 * switches on that byte, casts its argument to the type that kind expects, and returns Unit or a
 * kind-specific value. Several kinds only cast their argument and return Unit. Other kinds set
 * semantics, register JSON element descriptors, rewrite a regex match, emit a named event, or
 * build a view. A byte with no case throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Collections;
import android.content.Context;
import kotlin.text.MatchResult;
import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;

/**
 * Split off SwitchFunction: its kinds 4 (semantics with an empty text), 13 (the JSON element
 * descriptor's elements) and 27 (an event payload consumer), which nothing in the tree builds. Same
 * field and kinds as SwitchFunction. The other kinds whose classes the tree lacks wait elsewhere:
 * 0 (built only by MultiTask's content binding) and 24 (the dictionary panel's semantics block; which
 * property it sets is not shown), both waiting with their builders, and 2, 3, 5, 6, 7, 10, 11, 12, 16,
 * 22 and 28, which nothing builds.
 */
final class SwitchFunctionRest implements Function1 {
    final byte kind;

    /**
     * The byte is stored as given; it is not checked here, so a bad kind only fails at invoke.
     */
    SwitchFunctionRest(byte b) {
        this.kind = b;
    }

    /**
     * The component is not stored. Only the kind, 12, is kept.
     */
    public SwitchFunctionRest(ProcessComponent component) {
        this.kind = (byte) 12;
    }

    /**
     * Both arguments are dropped and the kind is fixed at 22.
     */
    public SwitchFunctionRest(int i, StateOwner owner) {
        this.kind = (byte) 22;
    }

    @Override
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 4:
                    SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) obj;
                    TextContent emptyText = new TextContent("");
                    PropertyKey[] properties = ResultConsumers.properties;
                    // Sets the content property to a one-element list holding a single empty text.
                    resultConsumer.set(ConsumerKeys.CONTENT, Collections.singletonList(emptyText));
                    return Unit.INSTANCE;
                case 13:
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    // Registers five named elements in order. Each gets a descriptor that is built
                    // lazily by a factory of kind 7 to 11, one kind per element.
                    DescriptorFactory primitiveFactory = new DescriptorFactory((byte) 7);
                    builder.element("JsonPrimitive", new LazyDescriptor(primitiveFactory));
                    DescriptorFactory nullFactory = new DescriptorFactory((byte) 8);
                    builder.element("JsonNull", new LazyDescriptor(nullFactory));
                    DescriptorFactory literalFactory = new DescriptorFactory((byte) 9);
                    builder.element("JsonLiteral", new LazyDescriptor(literalFactory));
                    DescriptorFactory objectFactory = new DescriptorFactory((byte) 10);
                    builder.element("JsonObject", new LazyDescriptor(objectFactory));
                    DescriptorFactory arrayFactory = new DescriptorFactory((byte) 11);
                    builder.element("JsonArray", new LazyDescriptor(arrayFactory));
                    return Unit.INSTANCE;
                case 27:
                    EventPayload payload = (EventPayload) obj;
                    return Unit.INSTANCE;
                case 0:
                    RenderScope renderScope = (RenderScope) obj;
                    return Unit.INSTANCE;
                case 2:
                    FilterItem filterItem = (FilterItem) obj;
                    return Boolean.TRUE;
                case 3:
                    float floatValue = ((Float) obj).floatValue();
                    AnimationSpec animationSpec = AnimationDefaults.SPEC;
                    // Halves the incoming float, so 0.8 becomes 0.4.
                    return Float.valueOf(floatValue * 0.5f);
                case 5:
                    MatchResult match = (MatchResult) obj;
                    MatchGroups matchGroups = match.getGroups();
                    // Group 5, when the match has it, wins: only its first character comes back as
                    // a string. Next, a present group 4 returns the whole match unchanged.
                    // Otherwise the first character of the match is swapped for "&", so "Xabc"
                    // gives "&abc".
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
                    // Returns a result whose flag is true whatever exception came in.
                    return new FlagResult(true);
                case 16:
                    ResultConsumers.configure((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 22:
                    ControllerState controllerState = (ControllerState) obj;
                    return Unit.INSTANCE;
                case 24:
                    ResultConsumers.reset((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 28:
                    Context context = (Context) obj;
                    MicAnimationOverlayView micAnimationOverlayView = new MicAnimationOverlayView(context, null, 0, 6, null);
                    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so the overlay is hidden from
                    // accessibility services.
                    micAnimationOverlayView.setImportantForAccessibility(2);
                    // The listener is built around the same overlay it is attached to, so it
                    // reacts to that view's own layout changes.
                    micAnimationOverlayView.addOnLayoutChangeListener(new OverlayLayoutListener(micAnimationOverlayView, (byte) 1));
                    return micAnimationOverlayView;
                default:
                    throw new IllegalStateException("SwitchFunctionRest has no kind " + this.kind);
            }
    }
}
