/*
 * LoadTask implementation that adds no members or behavior of its own.
 */
package unnamed;

import unnamed.loadable.LoadTask;

public final class EmptyLoadable implements LoadTask {}
