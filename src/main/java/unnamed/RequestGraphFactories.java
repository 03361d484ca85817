package unnamed;

/**
 * The no-input bindings of TranslateComponentProvider's request and dependency modules, one constant
 * per binding (named there after the classes the R8 build kept them in: ServiceLocator3,
 * StateFlowFactory, LayoutStrategy, ViewUtils, ConfigurationUtil, BorderModifierFactory,
 * CoroutineFlows, ComposableCache, RectangleShape, Equality, DeferredFactory). The first eight are
 * the slots of the JSON list parser (TypedProviderFactory 1), in its order.
 */
public final class RequestGraphFactories implements ValueProvider4 {
    public static final RequestGraphFactories JSON_ARRAY_READER = new RequestGraphFactories((byte) 0);
    public static final RequestGraphFactories EID_PARSER = new RequestGraphFactories((byte) 1);
    public static final RequestGraphFactories SIZE_PARSER = new RequestGraphFactories((byte) 2);
    public static final RequestGraphFactories URL_PARSER = new RequestGraphFactories((byte) 3);
    public static final RequestGraphFactories STATUS_PARSER = new RequestGraphFactories((byte) 4);
    public static final RequestGraphFactories TITLE_PARSER = new RequestGraphFactories((byte) 5);
    public static final RequestGraphFactories ITEM_ARRAY_READER = new RequestGraphFactories((byte) 6);
    public static final RequestGraphFactories ITEM_PARSER = new RequestGraphFactories((byte) 7);
    /** The second input of ContextHolderProvider 5. */
    public static final RequestGraphFactories CONTEXT_SOURCE = new RequestGraphFactories((byte) 8);
    /** The raw source that ComponentFactory3's default adapts (ComponentFactory3 29). */
    public static final RequestGraphFactories RAW_SOURCE = new RequestGraphFactories((byte) 9);
    /** The second input of ContextHolderProvider 1. */
    public static final RequestGraphFactories CONTEXT_EXTRA = new RequestGraphFactories((byte) 10);
    /** The first input of ContextHolderProvider 3. */
    public static final RequestGraphFactories DEPENDENCY_SOURCE = new RequestGraphFactories((byte) 11);
    /** Built and dropped by TranslateComponentProvider: nothing reads it. */
    public static final RequestGraphFactories EAGER = new RequestGraphFactories((byte) 12);
    /** DependencyContainer.deferredProvider: nothing reads it. */
    public static final RequestGraphFactories DEFERRED = new RequestGraphFactories((byte) 13);

    public final byte kind;

    private RequestGraphFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The two array readers of the JSON list parser (its first and seventh slots).
            case 0:
                return new JsonReaderFunction();
            case 6:
                return new JsonReaderInvoker();
            // The field parsers' classes (read as the empty JsonEidParser, JsonSizeParser, ...
            // interfaces) and the products of the other kinds are shown nowhere in the app: they wait.
            default:
                throw new IllegalStateException("No request graph binding of kind " + kind);
        }
    }
}
