// Stand-in for the layout renderer library's runtime store (the expression runtimes of the shown layouts); it holds no runtime, so every resolver is its own (the renderer library copy is not rebuilt).
package unnamed;

public final class ResolverLookup {
    private ResolverLookup() {
    }

    /** The runtime that owns resolver, or null: none is held here. */
    public static Runtime runtimeFor(ExpressionScope resolver) {
        return null;
    }

    public static final class Runtime {
        public final ChildResolvers childResolvers = new ChildResolvers();
    }

    public static final class ChildResolvers {
        /** The resolver made for the element at path, or null when it has none of its own. */
        public Entry resolverFor(String path, DivNode node, ExpressionScope parent) {
            return null;
        }
    }

    public static final class Entry {
        public final ExpressionScope resolver;

        public Entry(ExpressionScope resolver) {
            this.resolver = resolver;
        }
    }
}
