package unnamed;

/**
 * The paths a checkbox's draw block reuses on every frame (TextRowHelper.ToggleTrack remembers one and
 * AnimatedOverlayFunction draws with it): the whole check mark, the measure over it and the part of it
 * that is drawn.
 */
public final class AnimationHolder {
    public final PathWrapper path;
    public final PathMeasureWrapper measure;
    public final PathWrapper segment;

    public AnimationHolder() {
        this(new PathWrapper(), new PathMeasureWrapper(), new PathWrapper());
    }

    public AnimationHolder(PathWrapper path, PathMeasureWrapper measure, PathWrapper segment) {
        this.path = path;
        this.measure = measure;
        this.segment = segment;
    }
}
