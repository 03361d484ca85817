package unnamed.tsk;

/** What Environment.identity holds: named only by TaggedSuspendLambda's default tag, which nothing builds; the fields it reads, no body known. */
public class Identity {
    /** Sent as "app_id". */
    public final String appId;
    /** Sent as "uuid" after ValueChecks.check. */
    public final String uuid;

    public Identity(String appId, String uuid) {
        this.appId = appId;
        this.uuid = uuid;
    }
}
