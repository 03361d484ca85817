/*
 * Kotlin constructor reference that turns a WebCapabilityPayload into a new
 * WebCapabilityStateEvent, usable wherever a one-argument function is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class WebCapabilityStateFunction extends FunctionReferenceImpl implements Function1 {
	public static final WebCapabilityStateFunction CONSTRUCTOR_REF;

    static {
		// One shared instance; the arity 1, owner class and descriptor string let Kotlin
		// reflection describe it as that constructor.
		CONSTRUCTOR_REF = new WebCapabilityStateFunction(1, WebCapabilityStateEvent.class, "<init>", "<init>(Lcom/yandex/quark/js/event/Event$WebCapabilityHandleStateChangeEvent$Payload;)V", 0);
    }

	public WebCapabilityStateFunction(int receiverCount, Class owner, String name, String signature, int flags) {
		super(receiverCount, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object p0) {
		WebCapabilityPayload payload = (WebCapabilityPayload) p0;
		return new WebCapabilityStateEvent(payload);
	}
}
