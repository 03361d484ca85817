/*
 * A singleton function reference to the SupportedFeaturesEvent constructor: invoke takes a payload
 * and returns a new event with the default options.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupportedFeaturesMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single payload argument. The name and signature strings describe the
     * referenced constructor to Kotlin's reflection support.
     */
    public static final SupportedFeaturesMapper INSTANCE = new SupportedFeaturesMapper(1, SupportedFeaturesEvent.class, "<init>", "<init>(Lcom/yandex/quark/js/event/Event$UpdateSupportedFeaturesEvent$Payload;)V", 0);

    public SupportedFeaturesMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        SupportedFeaturesPayload supportedFeaturesPayload = (SupportedFeaturesPayload) obj;
        // An argument that is not a SupportedFeaturesPayload fails with a ClassCastException.
        return new SupportedFeaturesEvent(supportedFeaturesPayload, SupportedFeaturesEvent.Defaults.DEFAULT);
    }
}
