package unnamed;

/**
 * One bar of a voice level meter; its level runs from 0 to 100.
 */
public final class LevelBar {
    public float level;

    public final void setLevel(float level) {
        this.level = level;
    }
}
