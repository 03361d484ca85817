/*
 * List extension that adds ByteString appends, copying, a plain-List view and raw element access.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    List toList();

    void addElement(com.google.protobuf.ByteString value);

    ExtendedList copyList();

    Object getElement(int index);
}
