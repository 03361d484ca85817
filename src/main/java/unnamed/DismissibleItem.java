package unnamed;

/**
 * Named only by ContentLambda's swipe-to-dismiss kind (kind 0), which nothing builds: the row's item,
 * handed on to its effect, background and content. ContentLambda reads no member of it.
 */
public interface DismissibleItem {
}
