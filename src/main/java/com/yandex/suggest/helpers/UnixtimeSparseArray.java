package com.yandex.suggest.helpers;

import android.util.LongSparseArray;
import android.util.Pair;

import java.util.List;

/**
 * Values (history queries) keyed by their unix time, kept in time order (oldest first).
 */
public class UnixtimeSparseArray<E> extends LongSparseArray<E> {

    public UnixtimeSparseArray() {
        super();
    }

    /** A copy of {@code source}. */
    public UnixtimeSparseArray(UnixtimeSparseArray<E> source) {
        super(source.size());
        for (int i = 0, size = source.size(); i < size; i++) {
            append(source.keyAt(i), source.valueAt(i));
        }
    }

    public long timeAt(int index) {
        return keyAt(index);
    }

    /** Time at {@code index}. */
    public long a(int index) {
        return keyAt(index);
    }

    public int indexOfTime(long time) {
        return indexOfKey(time);
    }

    /** Whether something is stored at {@code time}. */
    public boolean a(long time) {
        return indexOfKey(time) >= 0;
    }

    /** Time of {@code value}, or -1 when it isn't stored. */
    public long a(E value) {
        final int index = indexOfValue(value);
        return index >= 0 ? keyAt(index) : -1;
    }

    public void putTime(Long time, E value) {
        put(time, value);
    }

    public void a(long time, E value) {
        put(time, value);
    }

    /** Adds the (time, value) pairs. */
    public void a(List<Pair<Long, E>> pairs) {
        for (Pair<Long, E> pair : pairs) {
            put(pair.first, pair.second);
        }
    }

    /** Removes what is stored at {@code time}. */
    public void c(long time) {
        remove(time);
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean c() {
        return isEmpty();
    }

    /** The newest time; the array must not be empty. */
    public long getLatestTime() {
        return keyAt(size() - 1);
    }

    public long a() {
        return getLatestTime();
    }

    public long b() {
        return getLatestTime();
    }

    /**
     * The entries after {@code time}, or from {@code time} on when {@code inclusive}, as a new
     * array.
     */
    public UnixtimeSparseArray<E> a(long time, boolean inclusive) {
        final UnixtimeSparseArray<E> result = new UnixtimeSparseArray<>();
        for (int i = 0, size = size(); i < size; i++) {
            final long key = keyAt(i);
            if (key > time || (inclusive && key == time)) {
                result.append(key, valueAt(i));
            }
        }
        return result;
    }

    /** A new array without the {@code count} oldest entries. */
    public UnixtimeSparseArray<E> dropFirst(int count) {
        return cut(count, true);
    }

    /**
     * A new array without {@code count} entries: the oldest ones when {@code fromStart}, else the
     * newest ones.
     */
    public UnixtimeSparseArray<E> cut(int count, boolean fromStart) {
        final UnixtimeSparseArray<E> result = new UnixtimeSparseArray<>();
        final int size = size();
        final int from = fromStart ? Math.min(count, size) : 0;
        final int to = fromStart ? size : Math.max(size - count, 0);
        for (int i = from; i < to; i++) {
            result.append(keyAt(i), valueAt(i));
        }
        return result;
    }

    /** Removes {@code count} entries from {@code index} on. */
    public void removeAtRange(int index, int count) {
        final int end = Math.min(size(), index + count);
        for (int i = end - 1; i >= index; i--) {
            removeAt(i);
        }
    }

    /**
     * Values are compared with equals, since queries are looked up by their text.
     */
    @Override
    public int indexOfValue(E value) {
        for (int i = 0, size = size(); i < size; i++) {
            final E current = valueAt(i);
            if (value == null ? current == null : value.equals(current)) {
                return i;
            }
        }
        return -1;
    }
}
