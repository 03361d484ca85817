// Stand-in for the ads SDK's impression callback runnable (R8-merged; WebViewAdapter.onImpression posts it, kind 18): no ads are served, so it hands nothing on.
package unnamed.wva;

public final class ViewListener implements Runnable {
    public final Object listener;
    public final Object data;
    public final byte kind;

    public ViewListener(Object listener, Object data, byte kind) {
        this.listener = listener;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
