package unnamed;

/**
 * Named only by DispatchingFunction kind 22, which nothing builds: the width it packs into a size
 * (NaN counts as 0); no other member known.
 */
public final class WidthProvider {
    public final Float width;

    public WidthProvider(Float width) {
        this.width = width;
    }
}
