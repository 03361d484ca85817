package unnamed;

/**
 * The next view id handed out on the main thread. Ids count down from 0xFFFFFE and wrap back to it
 * after 1, so they stay clear of generated and resource ids.
 */
public final class ViewIdCounter {
    public static int next = 16777214;

    private ViewIdCounter() {
    }
}
