// Stand-in for the ads SDK (com.monetization.ads): type of a mediation network's native ad adapter; none are present.
package com.monetization.ads.mediation.nativeads;

public abstract class MediatedNativeAdapter {
}
