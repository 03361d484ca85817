package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of the realtime OCR engine: 1 idle, 2 a frame taken, 4 busy with a frame. Callers
 * lock on this object while a frame is in the engine.
 */
public final class OcrEngineState {
    public final AtomicInteger state = new AtomicInteger(1);
    public final OcrFrameEngine engine;
    /** The session that frames are taken for, or null. */
    public OcrSessionPresenter session;

    public OcrEngineState(OcrFrameEngine engine) {
        this.engine = engine;
    }

    public final void setState(int state) {
        this.state.set(state);
    }

    /** Back to idle, so the next frame can be taken. */
    public final synchronized void reset() {
        this.state.set(1);
    }
}
