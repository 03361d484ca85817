/*
 * Grid span sizes by adapter view type: types 3 and 1 span the whole row, and type 2 takes a
 * single cell.
 */
package unnamed;

public final class SpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    /**
     * Set after construction; while it is null, no view type is known.
     */
    public ResultsAdapter adapter;
    public final int spanCount;

    public SpanSizeLookup(int i) {
        this.spanCount = i;
    }

    @Override
    public final int getSpanSize(int i) {
        ResultsAdapter resultsAdapter = this.adapter;
        Integer num = null;
        if (resultsAdapter != null) {
            num = Integer.valueOf(resultsAdapter.getItemViewType(i));
        }
        int i2 = this.spanCount;
        // Example: with spanCount 4, a type 3 item fills its row, while type 2 items sit four to a
        // row.
        if (num != null && num.intValue() == 3) {
            return i2;
        }
        if (num != null && num.intValue() == 1) {
            return i2;
        }
        return (num == null || num.intValue() != 2) ? -1 : 1;
    }
}
