package unnamed;

public final class DirectiveHandler extends HandlerBase {
    
    /**
     * One shared descriptor registered under "handleDirective", built with factory variant 15.
     */
    public static final HandlerDescriptor HANDLE_DIRECTIVE = new HandlerDescriptor("handleDirective", new WebMethodFactory((byte) 15), HandlerKind.DEFAULT);
    
    public DirectiveHandler(final Object payload, final String s) {
        super(payload, s);
    }
}
