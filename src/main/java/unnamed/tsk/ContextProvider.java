package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds (not unnamed.transport.ContextProvider); it only passes it on to OverrideFoldable: the members it uses, no body known. */
public interface ContextProvider {
}
