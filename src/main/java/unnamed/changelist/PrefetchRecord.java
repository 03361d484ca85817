package unnamed.changelist;

/**
 * Named only by ClickAction, which nothing reads: the operation's arguments, read by index; no body
 * known. (PrefetchRecord means another class in package unnamed.)
 */
public interface PrefetchRecord {
    Object arg(int index);
}
