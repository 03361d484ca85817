// Stand-in for the result of a DivKit storage database run: the errors it met.
package unnamed.divstore;

import java.util.List;

public final class ExecutionResult {
    public final List errors;

    public ExecutionResult(List errors) {
        this.errors = errors;
    }
}
