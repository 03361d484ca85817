/*
 * A final ListEventFactory subclass that adds no members of its own.
 */
package unnamed;

import unnamed.baseaction.ListEventFactory;

public final class EmptyBaseAction extends ListEventFactory {}
