package unnamed;

/**
 * Named only by WebViewAdapter.getBinding, which nothing calls: the view binding it casts its
 * delegate to. No member is used.
 */
public interface ScreenBinding {
}
