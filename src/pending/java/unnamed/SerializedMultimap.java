/*
 * Custom Java serialization for a multimap view. After the default fields, keyCollection and then
 * the backing map are written as extra objects, and readObject reads them back in that same order
 * before recomputing totalSize.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SerializedMultimap extends AbstractMapView {

    private static final long serialVersionUID = 0L;
    public transient KeyCollection keyCollection;

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.keyCollection = (KeyCollection) stream.readObject();
        Map map = (Map) stream.readObject();
        this.map = map;
        // totalSize is rebuilt as the sum of the value collections' sizes, so sizes 2 and 3 give
        // 5. An empty collection calls Checks.fail and stops the summing.
        this.totalSize = 0;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            Collection collection = (Collection) it.next();
            if (collection.isEmpty()) {
                Checks.fail();
                break;
            }
            this.totalSize = this.totalSize + collection.size();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.keyCollection);
        stream.writeObject(this.map);
    }
}
