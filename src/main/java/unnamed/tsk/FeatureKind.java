package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds (its ten kinds are told apart by ordinal 0 to 9): the members it uses, no body known. */
public interface FeatureKind {
    int ordinal();
}
