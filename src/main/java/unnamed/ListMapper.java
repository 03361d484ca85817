/*
 * Abstract conversion of a raw list of items into a Serializer.
 */
package unnamed;

import java.util.List;

public abstract class ListMapper {
    public abstract Serializer map(List items);
}
