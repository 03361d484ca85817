package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the check it calls on the uuid, no body known. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void check(String value) {
        throw new UnsupportedOperationException("ValueChecks.check: named only by TaggedSuspendLambda's default tag, which nothing builds");
    }
}
