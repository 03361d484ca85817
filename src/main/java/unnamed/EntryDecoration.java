package unnamed;

/**
 * How a usage example is marked in the results list: the source type's icon, a title string
 * resource (iconTint, the row's ResultItem.a11yTitleRes, read before the title in its content
 * description), either may be null, and an extra value the list item keeps.
 */
public class EntryDecoration {
    public final Integer iconRes;
    public final Integer iconTint;
    public final Object extra;

    public EntryDecoration(Integer iconRes, Integer iconTint, Object extra) {
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.extra = extra;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final Integer getIconTint() {
        return this.iconTint;
    }

    public final Object getExtra() {
        return this.extra;
    }
}
