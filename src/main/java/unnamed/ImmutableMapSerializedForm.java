/*
 * Stands in for a Map during Java serialization and turns back into a plain map on reading.
 * writeExternal writes a zero flags byte, the entry count, then each key and value in iteration
 * order, and readExternal reads the same layout into a MapBuilder. readResolve then hands back the
 * rebuilt map in place of this wrapper.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class ImmutableMapSerializedForm implements Externalizable {
    private static final long serialVersionUID = 0L;

    public Map map;

    /**
     * Externalizable requires a public no-argument constructor; it starts from an empty map that
     * readExternal then replaces.
     */
    public ImmutableMapSerializedForm() {
        this(Collections.emptyMap());
    }

    public ImmutableMapSerializedForm(Map eventParams) {
        this.map = eventParams;
    }

    private final Object readResolve() {
        return this.map;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        byte flags = objectInput.readByte();
        // Only flags value 0 is accepted, matching what writeExternal writes; a negative size is
        // rejected below before any entries are read.
        if (flags != 0) {
            throw new InvalidObjectException(CommonHelpers.concatIntSuffix(flags, "Unsupported flags value: "));
        }
        int size = objectInput.readInt();
        if (size < 0) {
            throw new InvalidObjectException("Illegal size value: " + size + '.');
        }
        MapBuilder builder = new MapBuilder(size);
        for (int i = 0; i < size; ++i) {
            Object key = objectInput.readObject();
            Object value = objectInput.readObject();
            builder.put(key, value);
        }
        this.map = builder.build();
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // For a map {a=1} this writes the byte 0, the int 1, then "a" and 1.
        objectOutput.writeByte(0);
        objectOutput.writeInt(this.map.size());
        Iterable entries = this.map.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            objectOutput.writeObject(entry.getKey());
            objectOutput.writeObject(entry.getValue());
        }
    }
}
