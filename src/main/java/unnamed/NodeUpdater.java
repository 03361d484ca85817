package unnamed;

/**
 * Checks that inlined text layout code runs before it computes with a text size.
 */
public final class NodeUpdater {

    private NodeUpdater() {
    }

    /**
     * A packed TextUnit must have a type (sp or em) before it is scaled; the unspecified unit has
     * none and is refused.
     */
    public static void validateTextUnit(long textUnit) {
        ComposerUpdater.checkSpecified(textUnit);
    }
    /** Hands value to the node being emitted through setter, on every composition (Updater.set). */
    public static void update(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Runs block on the node being emitted, on every composition (Updater.reconcile). */
    public static void reconcile(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        ComposerUpdater.reconcile(composer, block);
    }

    /**
     * Visits node's ancestors whose traverse key is key, nearest first, while visitor returns
     * true (Compose's traverseAncestors): the text context menu collects its data nodes this way.
     */
    public static void traverse(androidx.compose.ui.node.DelegatableNode node, Object key, kotlin.jvm.functions.Function1 visitor) {
        androidx.compose.ui.node.TraversableNodeKt.traverseAncestors(node, key, visitor);
    }

    /** Updater.set in the form DivRenderUtils calls it: the same as update. */
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        update(setter, composer, value);
    }

    /** Updater.reconcile in the form DivRenderUtils calls it: the same as reconcile. */
    public static void applyHash(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        reconcile(composer, block);
    }
}
