package com.yandex.suggest.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where a suggest is shown: its position in the whole list, the row (group) it is in and its
 * column within that row. -1 marks an unknown position.
 */
public class SuggestPosition {

    public static final SuggestPosition EMPTY = new SuggestPosition(-1, -1, -1);

    public static final SuggestPosition DEFAULT = EMPTY;

    public final int position;
    public final int row;
    public final int column;

    public SuggestPosition(int position, int row, int column) {
        this.position = position;
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SuggestPosition that = (SuggestPosition) o;
        return position == that.position && row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        return (position * 31 + row) * 31 + column;
    }

    @NonNull
    @Override
    public String toString() {
        return "SuggestPosition{position=" + position + ", row=" + row + ", column=" + column + '}';
    }
}
