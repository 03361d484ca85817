package unnamed;

import kotlinx.collections.immutable.ImmutableList;

/**
 * What the word inflection card shows: the index of the selected table and the table's columns
 * and rows. WordInflationViewHolder publishes it through its state flow; a tab click replaces only
 * the index.
 */
public final class InflectionState {
    public final int index;
    public final ImmutableList columns;
    public final ImmutableList rows;

    public InflectionState(int index, ImmutableList columns, ImmutableList rows) {
        this.index = index;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InflectionState)) {
            return false;
        }
        InflectionState that = (InflectionState) other;
        return this.index == that.index && this.columns.equals(that.columns) && this.rows.equals(that.rows);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.index) * 31 + this.columns.hashCode()) * 31 + this.rows.hashCode();
    }

    @Override
    public String toString() {
        return "InflectionState(index=" + this.index + ", columns=" + this.columns + ", rows=" + this.rows + ")";
    }
}
