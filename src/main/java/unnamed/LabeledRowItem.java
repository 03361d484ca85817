package unnamed;

import java.util.Objects;

/**
 * One item drawn by MediaComposeUtils.renderListItem as a labelled row: its title, an optional
 * leading icon and an optional trailing action button. Compared by value, so an equal item lets
 * the row skip.
 */
public final class LabeledRowItem {
    public final String title;
    public final Integer iconRes;
    public final RowAction action;

    public LabeledRowItem(String title, Integer iconRes, RowAction action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledRowItem)) {
            return false;
        }
        LabeledRowItem other = (LabeledRowItem) obj;
        return Objects.equals(this.title, other.title) && Objects.equals(this.iconRes, other.iconRes) && Objects.equals(this.action, other.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.title, this.iconRes, this.action);
    }
}
