// Stand-in for the sign-in library's launch options: they build the intent that opens its login screen.
package com.yandex.passport.api;

import android.content.Context;
import android.content.Intent;

public interface AuthLaunchOptions {
    Intent createIntent(Context context, Object callback);
}
