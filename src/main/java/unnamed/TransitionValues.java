/*
 * Records a view, a map of named values captured for it, and a list of transitions. Equality and
 * hashing use the view's identity and the map; the transition list plays no part.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
  public final View view;

  public final HashMap values;

  public final ArrayList transitions;

  @Override
  public boolean equals(Object other) {
    boolean equals = false;
    if (other instanceof TransitionValues) {
      TransitionValues refValue = (TransitionValues) other;
      View thisValue = this.view;
      View otherValue = refValue.view;
      // The view is compared by reference and the values by map equality. Two instances with
      // different transition lists still count as equal.
      if (thisValue == otherValue && this.values.equals(refValue.values)) {
        equals = true;
      }
    }
    return equals;
  }

  @Override
  public int hashCode() {
    return (this.view.hashCode() * 31) + this.values.hashCode();
  }

  @Override
  public String toString() {
    String returnValue =
        "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
    returnValue = returnValue + "    view = " + this.view + "\n";
    returnValue = returnValue + "    values:";
    // Each map entry is printed as its key and value on its own indented line.
    for (String name : (Set<String>) this.values.keySet()) {
      returnValue = returnValue + "    " + name + ": " + this.values.get(name) + "\n";
    }
    return returnValue;
  }

  public TransitionValues(View view) {
    this.values = new HashMap();
    this.transitions = new ArrayList();
    this.view = view;
  }
}
