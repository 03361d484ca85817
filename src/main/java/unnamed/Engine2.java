package unnamed;

/**
 * The playback engine behind a PlayerWrapper.
 */
public final class Engine2 extends ExoPlayerCompat {
}
