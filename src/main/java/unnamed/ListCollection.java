/*
 * Joins List with two event source interfaces into one type without adding members.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ListCollection extends List, Collection, EventSourceBase, ExtendedEventSource {}
