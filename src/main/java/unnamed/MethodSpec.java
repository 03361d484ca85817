package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Describes one web capability bridge method: its name, the factory that builds a WebMethod from
 * (payload, name), and the scope it is registered in.
 */
public final class MethodSpec {
    public final String name;
    public final Function2 factory;
    public final CapabilityScope scope;
    /** The name again, as the constructor references (HandleDirectiveFactory) read it. */
    public final String value;

    public MethodSpec(String name, Function2 factory, CapabilityScope scope) {
        this.name = name;
        this.value = name;
        this.factory = factory;
        this.scope = scope;
    }
}
