package unnamed;

/**
 * Ends tracker sessions that are not kept: a session built for a view whose tracker slot is
 * already taken is destroyed, so its queued work, views and dialogs don't linger.
 */
public final class TrackerSessions {
    private TrackerSessions() {
    }

    public static void release(OcrSessionPresenter session) {
        session.destroy();
    }
}
