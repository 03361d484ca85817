/*
 * Maps a Theme to a name or a style resource for each screen type, switching on the enum ordinal.
 * Ordinal 3 means following the system: resolveTheme reads the night bits of the configuration,
 * and the mapper recurses with the LIGHT or DARK result. The name, auto-login dialog and auth SDK
 * mappings treat ordinal 2 like ordinal 0, while immersive and paranja screens have their own
 * Custom styles for it.
 */
package com.yandex.passport.internal.ui.util;

import android.content.Context;
import android.content.res.Configuration;

import com.yandex.passport.R;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.ui.ImmersiveActivity;
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity;
import com.yandex.passport.internal.ui.base.BaseAutologinActivity;
import com.yandex.passport.internal.util.ContextUtils;

import unnamed.ErrorReporter;
import unnamed.ParanjaActivity;

/**
 * Set of utils for working with themes.
 */
public abstract class ThemeUtils {
  public static final Theme resolveTheme(Context context) {
    // UI_MODE_NIGHT_MASK keeps only the night bits; UNDEFINED or any other value falls back to
    // LIGHT.
    int flag = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    Theme theme;
    if (flag == Configuration.UI_MODE_NIGHT_NO) {
      theme = Theme.LIGHT;
    } else if (flag == Configuration.UI_MODE_NIGHT_YES) {
      theme = Theme.DARK;
    } else {
      theme = Theme.LIGHT;
    }
    return theme;
  }

  public static final String getThemeName(Theme theme) {
    String str = null;
    // Switching on ordinal() ties every mapping in this class to the Theme declaration
    // order. Reordering the constants changes each result.
    switch (theme.ordinal()) {
      case 0:
      case 2:
        str = "light";
        break;
      case 1:
        str = "dark";
        break;
      case 3:
        // Resolution uses the global context from ContextUtils, while the other mappers use the
        // configuration of the activity passed in.
        str = getThemeName(resolveTheme(ContextUtils.getContext()));
        break;
      default:
        ErrorReporter.unreachable();
    }
    return str;
  }

  public static final int getAutoLoginDialogTheme(Theme theme, BaseAutologinActivity autologinActivity) {
    int theme2 = 0;
    switch (theme.ordinal()){
      case 0:
      case 2:
        theme2 = R.style.Passport_Theme_AutoLoginDialog_Light;
        break;
      case 1:
        theme2 = R.style.Passport_Theme_AutoLoginDialog_Dark;
        break;
      case 3:
        // Recurses with the LIGHT or DARK value that resolveTheme picks from this activity's
        // configuration.
        theme2 = getAutoLoginDialogTheme(resolveTheme(autologinActivity), autologinActivity);
        break;
      default:
        ErrorReporter.unreachable();
    }
    return theme2;
  }

  public static final int getImmersiveTheme(Theme theme, ImmersiveActivity activity) {
    int theme2 = 0;
    switch (theme.ordinal()) {
      case 0:
        theme2 = R.style.PassportNext_Theme_Light_Immersive;
        break;
      case 1:
        theme2 = R.style.PassportNext_Theme_Dark_Immersive;
        break;
      case 2:
        // Only this mapper and getParanjaTheme give ordinal 2 its own Custom style.
        theme2 = R.style.PassportNext_Theme_Custom_Immersive;
        break;
      case 3:
        theme2 = getImmersiveTheme(resolveTheme(activity), activity);
        break;
      default:
        ErrorReporter.unreachable();
    }
    return theme2;
  }

  public static final int getAuthSdkTheme(Theme theme, AuthSdkActivity activity) {
    int theme2 = 0;
    switch (theme.ordinal()){
      case 0:
      case 2:
        theme2 = R.style.Passport_Theme_Light;
        break;
      case 1:
        theme2 = R.style.Passport_Theme_Dark;
        break;
      case 3:
        theme2 = getAuthSdkTheme(resolveTheme(activity), activity);
        break;
      default:
        ErrorReporter.unreachable();
    }
    return theme2;
  }

  /**
   * Same ordinal layout as getImmersiveTheme, but with transparent paranja styles.
   */
  public static final int getParanjaTheme(Theme theme, ParanjaActivity paranja) {
    int theme2 = 0;
    switch(theme.ordinal()){
      case 0:
        theme2 = R.style.PassportNext_Theme_Light_Transparent_Paranja;
        break;
      case 1:
        theme2 = R.style.PassportNext_Theme_Dark_Transparent_Paranja;
        break;
      case 2:
        theme2 = R.style.PassportNext_Theme_Custom_Transparent_Paranja;
        break;
      case 3:
        theme2 = getParanjaTheme(resolveTheme(paranja), paranja);
        break;
      default:
        ErrorReporter.unreachable();
    }
    return theme2;
  }
}
