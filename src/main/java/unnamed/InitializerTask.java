package unnamed;

import androidx.datastore.core.DataMigrationInitializer;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * A store's init task. Kind 6 runs the given migrations over the store's data before its first
 * read, with the served library's DataMigrationInitializer.
 */
public final class InitializerTask implements Function2 {
    public final byte kind;
    public final Object state;
    public final List migrations;

    public InitializerTask(byte kind, Object state, List migrations) {
        this.kind = kind;
        this.state = state;
        this.migrations = migrations;
    }

    @Override
    public Object invoke(Object api, Object continuation) {
        if (this.kind != 6) {
            throw new IllegalStateException("InitializerTask kind " + this.kind + " has no body in the tree");
        }
        return DataMigrationInitializer.Companion.getInitializer(this.migrations).invoke(api, continuation);
    }
}
