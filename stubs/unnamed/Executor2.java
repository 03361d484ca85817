// Stand-in for the ads SDK's executor type handed to its request builder (its internals).
package unnamed;

import java.util.concurrent.Executor;

public interface Executor2 extends Executor {
}
