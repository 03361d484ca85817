/*
 * Single-method contract that turns a SourceRequest into a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface SourceProvider2
{
    Flow provide(final SourceRequest request);
}
