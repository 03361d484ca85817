package unnamed.dtask;

/**
 * The value holder whose post task is DispatchTask kind 6: a value posted from another thread waits
 * in pendingData (NOT_SET when none) under dataLock until the task sets it. Nothing in the tree
 * builds kind 6, so only the members that kind touches are declared.
 */
public abstract class ObservableValue {
    public static final Object NOT_SET = new Object();

    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    public abstract void setValue(Object value);
}
