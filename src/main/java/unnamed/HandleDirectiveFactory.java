/*
 * Kotlin function reference to the DirectiveHandler constructor: invoke takes one Payload and
 * builds a handler tagged with DirectiveHandler.HANDLE_DIRECTIVE.value.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleDirectiveFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 and the JVM constructor signature let Kotlin reflection describe this reference;
     * callers share this one static instance.
     */
    public static final HandleDirectiveFactory HANDLE_DIRECTIVE_CONSTRUCTOR = new HandleDirectiveFactory(1, DirectiveHandler.class, "<init>",
            "<init>(Lcom/yandex/quark/js/event/Event$HandleDirectiveEvent$Payload;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        Payload event = (Payload) p0;
        // An argument that is not a Payload fails the cast with ClassCastException.
        return new DirectiveHandler(event, DirectiveHandler.HANDLE_DIRECTIVE.value);
    }

    public HandleDirectiveFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
