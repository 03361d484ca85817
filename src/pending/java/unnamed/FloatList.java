/*
 * Abstract random-access list base; subclasses must implement appending primitive floats.
 */
package unnamed;

import java.util.RandomAccess;

abstract public class FloatList extends MutableFlag implements RandomAccess, InternalList {

    abstract public void addFloat(float element);
}
