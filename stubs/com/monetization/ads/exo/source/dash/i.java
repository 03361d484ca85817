// Stand-in for the ads SDK's bundled player (com.monetization.ads.exo): the DASH media source that DashTask posts its two callbacks to; loads and plays nothing.
package com.monetization.ads.exo.source.dash;

public class i {
    /** DashTask mode 0. */
    public void h() {
    }

    /** DashTask's other modes. */
    public void f() {
    }
}
