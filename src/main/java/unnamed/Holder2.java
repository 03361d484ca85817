package unnamed;

/**
 * What a realtime frame's progress callback (Pair3) reports to (kind 2): the OcrRecognitionSession
 * whose listeners get the frame's first result (DispatchTask3 kind 19 reads holder.session).
 */
public final class Holder2 {
    public final Object session;
    public final byte kind;

    public Holder2(Object session, byte kind) {
        this.session = session;
        this.kind = kind;
    }
}
