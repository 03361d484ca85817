/*
 * Contract for an object holding a name and several sets, with bulk add, retain, remove and
 * replace operations taking HashSet arguments.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface SetHolder {

    Set getItems();

    String getName();

    void addAll(HashSet items);

    Set getFlags();

    void retainAll(HashSet items);

    void setName(String name);

    void removeAll(HashSet items);

    void replaceAll(HashSet itemsToReplace);

    Set getKeys();

    Set getValues();
}
