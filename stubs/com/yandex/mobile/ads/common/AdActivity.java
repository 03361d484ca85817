// Stand-in for the maker's ads SDK (com.yandex.mobile.ads): no ads are served, so this activity shows nothing.
package com.yandex.mobile.ads.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
