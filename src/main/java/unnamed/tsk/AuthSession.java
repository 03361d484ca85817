package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the members it uses, no body known. */
public interface AuthSession {
    Environment environment();
}
