package unnamed;

/** The search screen's event and state source that the mic animation and input hints follow. */
public class SearchConfig {
    /** The listening state (Boolean) that the mic overlay follows. */
    public final SearchEventStream store = new SearchEventStream();
    /** The mic button's bounds (Rect) that the mic overlay centres on. */
    public final SearchEventStream source = new SearchEventStream();
    /** Whether the translate input is locked (Boolean); set before the lock listeners hear of it. */
    public final ValueState lockedState = new ValueState(Boolean.FALSE);
    /** The InputLockListeners told when the input is locked and unlocked. */
    public final ListenerSet listeners = new ListenerSet();
}
