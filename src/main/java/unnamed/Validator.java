package unnamed;

import java.util.List;

/**
 * Checks a whole list value, for example its size, before the list is used.
 */
public interface Validator {
    boolean isValid(List list);
}
