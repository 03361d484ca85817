/*
 * OptionSet singleton with no fields, whose equality and hash code depend on no instance state.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultOptions2 implements OptionSet {
    public static final DefaultOptions2 INSTANCE = new DefaultOptions2();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DefaultOptions2)) {
            return false;
        }
        // All five objectsEqual calls get the same null arguments, so nothing about either
        // instance can change the result.
        return InsertionAdapter.objectsEqual(null, null) && InsertionAdapter.objectsEqual(null, null) && InsertionAdapter.objectsEqual(null, null) && InsertionAdapter.objectsEqual(null, null) && InsertionAdapter.objectsEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode folds 31 times the running hash plus each element's hash, counting null
        // as 0, so this fixed array of four Boolean.FALSE and five nulls gives the same int on
        // every call.
        Object[] objects = new Object[9];
        objects[0] = Boolean.FALSE;
        objects[1] = Boolean.FALSE;
        objects[2] = null;
        objects[3] = Boolean.FALSE;
        objects[4] = Boolean.FALSE;
        objects[5] = null;
        objects[6] = null;
        objects[7] = null;
        objects[8] = null;
        return Arrays.hashCode(objects);
    }
}
