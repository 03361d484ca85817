package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the members it uses, no body known. */
public interface LayoutState {
}
