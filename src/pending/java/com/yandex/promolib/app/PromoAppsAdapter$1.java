/*
 * Click listener for one bound list item. It reads the adapter's click handler at click time, so a
 * handler set after binding still applies.
 */
package com.yandex.promolib.app;

import android.view.View;

class PromoAppsAdapter$1
  implements android.view.View.OnClickListener
{
  final PromoAppsAdapter adapter;
  final PromoApp app;
  
  PromoAppsAdapter$1(PromoAppsAdapter promoappsadapter, PromoApp promoapp)
  {
    adapter = promoappsadapter;
    app = promoapp;
  }

  @Override
  public void onClick(View view)
  {
    adapter.mManager.clickAppInternal(app, adapter.mClickHandler);
  }

}
