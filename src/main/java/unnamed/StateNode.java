/*
 * Abstract link in a chain of nodes that test a SearchState for a match or an exclusion.
 */
package unnamed;

import java.util.ArrayList;
import unnamed.statenode.SearchState;

public abstract class StateNode {
   public ArrayList items;

   public abstract StateNode getNext();

   public abstract boolean matches(SearchState state);

   public abstract boolean excludes(SearchState state);
}
