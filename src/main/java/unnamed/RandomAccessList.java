/*
 * Abstract t3 subclass whose only addition is the java.util.RandomAccess marker.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends t3 implements RandomAccess {}
