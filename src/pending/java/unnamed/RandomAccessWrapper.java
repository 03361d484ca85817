/*
 * List view that adds only the RandomAccess marker to AbstractListBase and passes all four
 * constructor arguments through unchanged.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends AbstractListBase implements RandomAccess
{
    public RandomAccessWrapper(final SerializedMultimap serializedMultimap, final Object o, final List list, final AbstractListBase abstractListBase) {
        super(serializedMultimap, o, list, abstractListBase);
    }
}
