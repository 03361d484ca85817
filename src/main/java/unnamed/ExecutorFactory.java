package unnamed;

/**
 * The object that the component provider makes once per graph, keeps in
 * ExecutorRegistry.factory and hands to both component graphs, with the tag it is made with.
 */
public final class ExecutorFactory {
    public final ByteTag tag;

    public ExecutorFactory(ByteTag tag) {
        this.tag = tag;
    }

    /** The string resource id in the composition's resources (Compose's stringResource). */
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
