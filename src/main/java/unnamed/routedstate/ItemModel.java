package unnamed.routedstate;

/**
 * Named only by StateActorLambda kind 5, which only TranslateSuspendLambda kind 5 builds and
 * nothing builds that: the routed value it keeps (a non-null new one replaces the previous); no
 * members known. (Not the list item model of ContentLambda9.)
 */
public interface ItemModel {
}
