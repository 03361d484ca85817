package unnamed;

/**
 * Named only by SuspendActionLambda kind 12, which nothing builds: a dialogue message with the
 * members that kind reads and sets; no body known.
 */
public final class DialogMessage {
    public String text;
    public String lang;
    public boolean synced;
    public boolean editing;
}
