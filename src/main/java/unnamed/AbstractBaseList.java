package unnamed;

import java.util.AbstractList;

/**
 * Base of the read-only lists.
 */
public abstract class AbstractBaseList<E> extends AbstractList<E> {
}
