/*
 * Tells a PlayerListener the engine's current track, read at the moment invoke runs rather than at
 * construction.
 */
package unnamed;

public final class TrackChangeNotifier implements Consumer2 {
    public final Engine2 engine;

    public TrackChangeNotifier(Engine2 engine) {
        this.engine = engine;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onTrackChanged(this.engine.currentTrack);
    }
}
