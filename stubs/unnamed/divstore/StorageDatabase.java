// Stand-in for DivKit's storage database: there is no database here, so a run executes nothing and meets no errors.
package unnamed.divstore;

import java.util.Collections;

public class StorageDatabase {
    public ExecutionResult execute(int mode, DbStatement... statements) {
        return new ExecutionResult(Collections.emptyList());
    }
}
