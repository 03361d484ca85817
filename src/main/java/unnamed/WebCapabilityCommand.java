/*
 * Web method named registerWebCapability that carries a payload. A static spec registers that name
 * with a factory and the default capability scope.
 */
package unnamed;

public final class WebCapabilityCommand extends WebMethod {
    public static final MethodSpec registerCommand = new MethodSpec("registerWebCapability", new WebMethodFactory((byte) 18), CapabilityScope.DEFAULT);

    public WebCapabilityCommand(Object payload) {
        super(payload, "registerWebCapability");
    }
}
