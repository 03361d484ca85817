/*
 * Abstract list base that adds only the RandomAccess marker and ImmutableListContract to
 * AbstractBaseList and declares no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends AbstractBaseList implements RandomAccess, ImmutableListContract {
}
