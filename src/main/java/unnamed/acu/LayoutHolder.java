package unnamed.acu;

/** Named only by AppComposeUtils.DrawSurface, which nothing calls: the layout whose result it measures. */
public final class LayoutHolder {
    public Object result;
}
