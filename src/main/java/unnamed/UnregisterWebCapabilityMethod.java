/*
 * Declares the unregisterWebCapability method spec, built with WebMethodFactory kind 19 and the
 * DEFAULT capability scope; instances pass owner and name through to WebMethod.
 */
package unnamed;

public final class UnregisterWebCapabilityMethod extends WebMethod {
   public static final MethodSpec UNREGISTER_WEB_CAPABILITY = new MethodSpec("unregisterWebCapability", new WebMethodFactory((byte) 19), CapabilityScope.DEFAULT);

   public UnregisterWebCapabilityMethod(Object owner, String name) {
      super(owner, name);
   }
}
