/*
 * Runnable that calls one of two methods on a dash handler, chosen by the mode byte fixed at
 * construction: mode 0 calls h, and any other value, including negative bytes, calls f.
 */
package unnamed;

public final class DashTask implements Runnable {
    public final com.monetization.ads.exo.source.dash.i dashHandler;
    public final byte mode;

    public DashTask(com.monetization.ads.exo.source.dash.i dashHandler2, byte b) {
        this.mode = b;
        this.dashHandler = dashHandler2;
    }

    @Override
    public final void run() {
        int i = mode;
        com.monetization.ads.exo.source.dash.i dashHandler = this.dashHandler;
        switch (i) {
            case 0:
                dashHandler.h();
                return;
            default:
                dashHandler.f();
                return;
        }
    }
}
