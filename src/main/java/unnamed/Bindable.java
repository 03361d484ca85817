package unnamed;

import java.util.List;

/**
 * A state backed by a list of items: getItems gives the list, isEmpty2 tells whether it holds
 * nothing that changes.
 */
public interface Bindable {
    List getItems();

    boolean isEmpty2();
}
