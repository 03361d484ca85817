/*
 * Load listener that hands loaded apps to the view's adapter. On failure, the adapter keeps
 * whatever list it already shows.
 */
package com.yandex.promolib.app;

import java.util.List;

class PromoAppsView$1
  implements PromoAppManager$OnLoadListener
{
  final PromoAppsView mPromoAppsView;
  
  PromoAppsView$1(PromoAppsView promoappsview)
  {
    mPromoAppsView = promoappsview;
  }

  @Override
  public void onAppsLoaded(List<PromoApp> promoAppsList)
  {
    mPromoAppsView.mPromoAdapter.setApps(promoAppsList);
  }

  @Override
  public void onLoadFailed(Exception exception)
  {
    // pass it
  }

}
