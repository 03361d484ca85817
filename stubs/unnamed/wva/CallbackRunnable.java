// Stand-in for the ads SDK's ad callback runnable (R8-merged; WebViewAdapter.onAdClicked/onAdDismissed post it, kinds 23 and 24): no ads are served, so it calls nothing.
package unnamed.wva;

public final class CallbackRunnable implements Runnable {
    public final Object listener;
    public final byte kind;

    public CallbackRunnable(Object listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
