/*
 * Immutable map that keeps keys and values interleaved in one array, each key at an even offset
 * with its value right after, and finds keys through an open-addressing table of those offsets.
 * create hashes each key and probes linearly to the next free slot, throwing on a repeated key,
 * and picks a byte, short or int table by table size; a one-entry map keeps no table and compares
 * its single key directly. get follows the same probe sequence and stops at an empty slot or an
 * equal key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CompactImmutableMap extends ImmutableMapBase {
    private static final long serialVersionUID = 0;
    /**
     * Shared zero-entry map returned by create(0, ...); get on it returns null for every key
     * because keyTable is null.
     */
    public static final CompactImmutableMap EMPTY =
        new CompactImmutableMap(0, null, new Object[0]);

    /**
     * As built by create, either null for zero or one entry, or a byte[], short[] or int[] whose
     * slots hold an entry offset or the all-ones empty marker.
     */
    public final transient Object keyTable;
    public final transient int size;
    public final transient Object[] entries;

    /**
     * Stores the parts as given without checking them; create is the path that validates entries
     * and builds keyTable.
     */
    public CompactImmutableMap(int size, Object keyTable, Object[] entries) {
        this.keyTable = keyTable;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        Object value;
        Object[] entries = this.entries;
        // create rejects null keys, so a null key cannot be present and the lookup returns null
        // without hashing.
        if (key == null) {
            value = null;
        } else if (size == 1) {
            Object entryKey = entries[0];
            Objects.requireNonNull(entryKey);
            if (entryKey.equals(key)) {
                Object entryValue = entries[1];
                Objects.requireNonNull(entryValue);
                value = entryValue;
            } else {
                value = null;
            }
        } else {
            Object keyTable = this.keyTable;
            // A null table here means zero entries, as in EMPTY.
            if (keyTable == null) {
                value = null;
            } else {
                // Linear probing; the table stores the offset of each key in entries.
                if (keyTable instanceof byte[]) {
                    byte[] bytes = (byte[]) keyTable;
                    int indexMask = bytes.length - 1;
                    // Starts at the smeared hash and steps one slot at a time; i & indexMask wraps
                    // the index back to slot 0 after the last slot.
                    for (int i = HashUtil.smear(key.hashCode()); ; ++i) {
                        // & 0xFF undoes sign extension, so the -1 filler reads as 255 and a stored
                        // offset 200 comes back as 200 rather than -56.
                        int index = bytes[i & indexMask] & 0xFF;
                        if (index == 0xFF) {
                            value = null;
                            break;
                        } else if (key.equals(entries[index])) {
                            // index is even, so index ^ 1 is index + 1, the paired value; a key at
                            // offset 4 gives its value at offset 5.
                            value = entries[index ^ 1];
                            break;
                        }
                    }
                } else if (keyTable instanceof short[]) {
                    short[] shorts = (short[]) keyTable;
                    int mask = shorts.length - 1;
                    for (int i = HashUtil.smear(key.hashCode()); ; ++i) {
                        // Same probe with 16-bit slots; 0xFFFF is the empty marker that create
                        // fills in.
                        int index = shorts[i & mask] & 0xFFFF;
                        if (index == 0xFFFF) {
                            value = null;
                            break;
                        } else if (key.equals(entries[index])) {
                            value = entries[index ^ 1];
                            break;
                        }
                    }
                } else {
                    int[] table = (int[]) keyTable;
                    int indexMask = table.length - 1;
                    for (int i = HashUtil.smear(key.hashCode()); ; ++i) {
                        // Int slots hold offsets directly, with -1 as the empty marker.
                        int index = table[i & indexMask];
                        if (index == -1) {
                            value = null;
                            break;
                        } else if (key.equals(entries[index])) {
                            value = entries[index ^ 1];
                            break;
                        }
                    }
                }
            }
        }
        return value == null ? null : value;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Builds the message from the new pair and the pair already stored at index; keys a→1 then a→2
     * give "Multiple entries with same key: a=2 and a=1".
     */
    public static IllegalArgumentException duplicateKeyError(int index, Object key, Object value, Object[] entries) {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and " + entries[index] + "=" + entries[index ^ 1]);
    }

    /**
     * size counts pairs, not array slots; a null key or value makes Objects.requireNonNull throw
     * NullPointerException, and an equal key seen twice throws IllegalArgumentException.
     */
    public static CompactImmutableMap create(int size, Object[] entries) {
        if (size == 0) {
            return EMPTY;
        } else if (size == 1) {
            Object entryKey = entries[0];
            Objects.requireNonNull(entryKey);
            Object entryValue = entries[1];
            Objects.requireNonNull(entryValue);
            // The array is kept as is; get compares against entries[0] for this size.
            return new CompactImmutableMap(1, null, entries);
        } else {

            // entries.length >> 1 is how many pairs the array has room for, e.g. 8 slots give 4
            // pairs.
            KeyChecker.checkSize(size, entries.length >> 1);
            int tableSize = b9i.q(size);
            Object keyTable;
            int i;
            if (size == 1) {
                Object entryKey = entries[0];
                Objects.requireNonNull(entryKey);
                Object entryValue = entries[1];
                Objects.requireNonNull(entryValue);
                keyTable = null;
            } else {
                // The narrowest element type that can hold every entry offset is used for the table.
                int mask = tableSize - 1;
                // mask = tableSize - 1 makes k & mask a wrap-around index only when tableSize is a
                // power of two; this branch covers tables of up to 128 slots.
                if (tableSize <= 128) {
                    keyTable = new byte[tableSize];
                    byte[] bytes = (byte[]) keyTable;
                    // Filling with -1 marks every slot empty; read back through & 255 it becomes
                    // 255.
                    Arrays.fill(bytes, (byte) -1);

                    for (i = 0; i < size; ++i) {
                        // j is the key's offset in entries, so pair 3 sits at offsets 6 and 7.
                        int j = i * 2;
                        Object key = entries[j];
                        Objects.requireNonNull(key);
                        Object value = entries[j ^ 1];
                        Objects.requireNonNull(value);
                        int k = HashUtil.smear(key.hashCode());

                        while (true) {
                            // Masking on each pass lets the ++k below wrap from the last slot to
                            // slot 0.
                            k &= mask;
                            int index = bytes[k] & 255;
                            if (index == 255) {
                                // (byte) j stores offsets above 127 as negative bytes; the & 0xFF
                                // in get restores them.
                                bytes[k] = (byte) j;
                                break;
                            }

                            // An equal key already in the table aborts the build, so no map is
                            // returned.
                            if (key.equals(entries[index])) {
                                throw duplicateKeyError(index, key, value, entries);
                            }

                            ++k;
                        }
                    }
                } else if (tableSize <= 32768) {
                    // Tables of 129 to 32768 slots use 16-bit offsets, with the same fill, probe
                    // and duplicate check.
                    keyTable = new short[tableSize];
                    Arrays.fill((short[])keyTable, (short) -1);

                    int keyOffset;
                    for(keyOffset = 0; keyOffset < size; ++keyOffset) {
                        int entryOffset = keyOffset * 2;
                        Object key = entries[entryOffset];
                        Objects.requireNonNull(key);
                        Object value = entries[entryOffset ^ 1];
                        Objects.requireNonNull(value);
                        int keyIndex = HashUtil.smear(key.hashCode());

                        while(true) {
                            keyIndex &= mask;
                            int index = ((short[])keyTable)[keyIndex] & '\uffff';
                            if (index == '\uffff') {
                                ((short[])keyTable)[keyIndex] = (short)entryOffset;
                                break;
                            }

                            if (key.equals(entries[index])) {
                                throw duplicateKeyError(index, key, value, entries);
                            }

                            ++keyIndex;
                        }
                    }
                } else {
                    // Larger tables use plain int offsets, where -1 needs no masking.
                    keyTable = new int[tableSize];
                    Arrays.fill((int[])keyTable, -1);

                    int keyOffset;
                    for(keyOffset = 0; keyOffset < size; ++keyOffset) {
                        int entryOffset = keyOffset * 2;
                        Object key = entries[entryOffset];
                        Objects.requireNonNull(key);
                        Object value = entries[entryOffset ^ 1];
                        Objects.requireNonNull(value);
                        int keyIndex = HashUtil.smear(key.hashCode());

                        while(true) {
                            keyIndex &= mask;
                            int index = ((int[])keyTable)[keyIndex];
                            if (index == -1) {
                                ((int[])keyTable)[keyIndex] = entryOffset;
                                break;
                            }

                            if (key.equals(entries[index])) {
                                throw duplicateKeyError(index, key, value, entries);
                            }

                            ++keyIndex;
                        }
                    }
                }
            }

            // The given entries array becomes the map's storage together with the finished table.
            return new CompactImmutableMap(size, keyTable, entries);
        }
    }
}
