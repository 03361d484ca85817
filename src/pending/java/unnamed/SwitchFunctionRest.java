package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Collections;

/**
 * Split off SwitchFunction: its kinds 4 (semantics with an empty text), 13 (the JSON element
 * descriptor's elements) and 27 (an event payload consumer), which nothing in the tree builds. Same
 * field and kinds as SwitchFunction.
 */
final class SwitchFunctionRest implements Function1 {
    final byte kind;

    SwitchFunctionRest(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 4:
                    SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) obj;
                    TextContent emptyText = new TextContent("");
                    PropertyKey[] properties = ResultConsumers.properties;
                    resultConsumer.set(ConsumerKeys.CONTENT, Collections.singletonList(emptyText));
                    return Unit.INSTANCE;
                case 13:
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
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
                default:
                    throw new IllegalStateException("SwitchFunctionRest has no kind " + this.kind);
            }
    }
}
