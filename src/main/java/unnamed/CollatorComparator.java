/*
 * Orders NamedItem objects by name, using the public collator field, which must be set before
 * compare runs; any other argument type fails the cast.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator {
    public Collator collator;

    @Override
    public final int compare(Object obj1, Object obj2) {
        NamedItem item1 = (NamedItem) obj1;
        NamedItem item2 = (NamedItem) obj2;

        String name1 = item1.getName();
        String name2 = item2.getName();

        return this.collator.compare(name1, name2);
    }
}
