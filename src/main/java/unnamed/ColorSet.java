package unnamed;

/**
 * Named only by DrawerContent.Content (whose DrawerSpec nothing in the tree builds), ComposableInvoker
 * and ParameterizedFunction: the four colors DrawerContent reads, no more known.
 */
public final class ColorSet {
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long titleColor;
    public final long iconColor;

    public ColorSet(long containerColor, long scrolledContainerColor, long titleColor, long iconColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.titleColor = titleColor;
        this.iconColor = iconColor;
    }
}
