/*
 * Web method type whose spec registers the name "handleDirective" with factory id 15 and the
 * default capability scope.
 */
package unnamed;

public final class DirectiveHandler extends WebMethod {
    
    public static final MethodSpec HANDLE_DIRECTIVE = new MethodSpec("handleDirective", new WebMethodFactory((byte) 15), CapabilityScope.DEFAULT);
    
    public DirectiveHandler(final Object payload, final String s) {
        super(payload, s);
    }
}
