package unnamed;

/**
 * Named only by RealtimeOcrView.initViews, which checks that the app component yields one (read
 * through a ComponentGraph, which nothing in the tree builds): the type, no members known.
 */
public interface FormatProvider {
}
