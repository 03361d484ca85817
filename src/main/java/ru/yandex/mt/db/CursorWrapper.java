/*
 * Reads typed column values by name from a wrapped Cursor and lets subclasses build an item from
 * the current row. Once the wrapper is closed, or the cursor is null or closed, every getter
 * returns a default: 0, null, -1 or false. getItem moves the cursor to a row and then calls
 * buildItem, which reads that row through these getters.
 */
package ru.yandex.mt.db;

import android.database.Cursor;

public abstract class CursorWrapper<V> {
    private Cursor cursor;

    public CursorWrapper(Cursor cursor) {
        this.cursor = cursor;
    }

    public void close() {
        // Closing twice is harmless, because the first call nulls the cursor and isOpen is false
        // from then on.
        if (isOpen()) {
            cursor.close();
            cursor = null;
        }
    }

    public int getCount() {
        return isOpen() ? cursor.getCount() : 0;
    }

    public boolean isOpen() {
        return cursor != null && !cursor.isClosed();
    }

    public long getLong(String columnName) {
        if (!isOpen()) {
            return 0;
        }
        int columnIndex = getColumnIndex(columnName);
        return cursor.getLong(columnIndex);
    }

    public double getDouble(String columnName){
        if (!isOpen()) {
            return 0;
        }
        int columnIndex = getColumnIndex(columnName);
        return cursor.getDouble(columnIndex);
    }

    public int getColumnIndex(String columnName) {
        if (!isOpen()) {
            return -1;
        }
        return cursor.getColumnIndex(columnName);
    }

    public String getString(String columnName) {
        if (!isOpen()) {
            return null;
        }
        int columnIndex = getColumnIndex(columnName);
        return cursor.getString(columnIndex);
    }

    public int getInt(String columnName) {
        if (!isOpen()) {
            return 0;
        }
        int columnIndex = getColumnIndex(columnName);
        return cursor.getInt(columnIndex);
    }

    /**
     * Any nonzero integer reads as true; a closed wrapper reads 0 and so returns false.
     */
    public boolean getBoolean(String columnName) {
        return getInt(columnName) != 0;
    }

    public V getItem(int position) {
        if (!isOpen()) {
            return null;
        }

        // The move fails for positions outside 0 to count minus 1, giving null. On success the
        // cursor stays on that row for buildItem to read.
        if (!cursor.moveToPosition(position)) {
            return null;
        }

        return buildItem();
    }

    /**
     * Runs with the cursor already moved to the requested row.
     */
    protected abstract V buildItem();

    public boolean hasValue(String columnName) {
        if(!isOpen()){
            return false;
        }

        int col = getColumnIndex(columnName);

        // A missing column (index -1) and a SQL NULL both count as no value.
        return col != -1 && !cursor.isNull(col);
    }
}
