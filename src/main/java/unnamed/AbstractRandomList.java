/*
 * Abstract list base that marks its subclasses as random-access and serializable and adds no
 * behavior of its own.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
}
