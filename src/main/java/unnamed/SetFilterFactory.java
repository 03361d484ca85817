/*
 * Contract that turns a Set into a DeserializeResult filter.
 */
package unnamed;

import java.util.Set;

public interface SetFilterFactory {
    DeserializeResult createFilter(Set set);
}
