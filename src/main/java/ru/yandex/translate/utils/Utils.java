/*
 * App-level helpers for install state, the launch referrer, fragment visibility and multi-window
 * mode, the URL and language check, the clipboard, and percentages. Most of them catch exceptions,
 * log them through Log.error and/or report them through LoggerHelper.reportError, then return a
 * neutral value such as false, "" or null instead of throwing.
 */
package ru.yandex.translate.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.UriUtils;
import ru.yandex.common.models.ILang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.stats.LoggerHelper;

public final class Utils {
  public static boolean isFirstInstall(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      // True while the install time equals the last update time. It is true on every launch until
      // the app is first updated, not only on the first launch.
      return (info.firstInstallTime == info.lastUpdateTime);
    } catch (PackageManager.NameNotFoundException e) {
      Log.error(e);
      LoggerHelper.reportError(e);
    }

    return false;
  }

  public static String getReferrer(Activity activity) {
    try {
      Uri referrer = ActivityCompat.getReferrer(activity);
      // An unknown referrer gives "", and so does any exception.
      return (referrer == null) ? "" : referrer.toString();
    } catch (Exception e) {
      LoggerHelper.reportError(e);
    }

    return "";
  }

  public static boolean isFragmentVisibleToUser(Fragment fragment) {
    // All three must hold: not being removed, visible, and marked visible to the user.
    return !fragment.isRemoving() && fragment.isVisible() && fragment.getUserVisibleHint();
  }

  @TargetApi(Build.VERSION_CODES.N)
  public static boolean isInMultiWindow(Activity activity) {
    if (activity == null) {
      return false;
    }

    // The "N" codename check also covers preview builds whose SDK number has not been raised past
    // M. A null activity, an older release, or a throwing call all give false.
    if ("N".equals(Build.VERSION.CODENAME) || Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      try {
        return activity.isInMultiWindowMode();
      } catch (Exception e) {
        Log.error(e);
        LoggerHelper.reportError(e);
      }
    }

    return false;
  }

  public static boolean isUrlWithUnknownLangs(String text, LangPair langs) {
    // True only for URL text where neither language is the internal one.
    return UriUtils.isUrl(text) &&
        !LanguagesController.isInternalLang((ILang) langs.getFrom()) &&
        !LanguagesController.isInternalLang((ILang) langs.getTo());
  }

  public static void copyToClipboard(Context context, String text) {
    try {
      ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
      // Failures are reported and swallowed, so the caller gets no sign that the copy failed.
      ClipData clip = ClipData.newPlainText("text", text);
      clipboard.setPrimaryClip(clip);
    } catch (Exception e) {
      LoggerHelper.reportError(e);
      Log.error(e);
    }
  }

  public static String getClipboardText(Context context) {
    try {
      ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
      if (clipboard.hasPrimaryClip()) {
        // Only the first item of the primary clip is read. Null is returned when there is no clip,
        // when the item is null, or when an exception occurs.
        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        if (item == null) {
          return null;
        } else {
          CharSequence txt = item.getText();
          if (txt == null) {
            // An item without text, such as a URI or an intent, is turned into text through
            // coerceToText.
            return String.valueOf(item.coerceToText(context));
          } else {
            return txt.toString();
          }
        }
      }
    } catch (Exception e) {
      LoggerHelper.reportError(e);
      Log.error(e);
    }

    return null;
  }

  public static boolean hasClipboardText(Context context) {
    // Checks only the clip's MIME types, plain text or HTML, without reading the clip. Unlike the
    // other clipboard helpers, it does not catch exceptions.
    ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipDescription description = clipboard.getPrimaryClipDescription();
    if (description == null) {
      return false;
    }

    return description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
        || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML);
  }

  public static int toPercent(long value, long total) {
    if (total == 0) {
      return 0;
    }

    // The division truncates: 1 of 3 gives 33. 5 of 4 gives 125, which is capped to 100. Only the
    // upper bound is capped, so -5 of 10 gives -50.
    int pr = (int) ((value * 100) / total);
    return pr > 100 ? 100 : pr;
  }

  /**
   * Same as toPercent: the truncated percentage, capped at 100, 0 for a total of 0.
   */
  public static int calcPercent(long value, long total) {
    return toPercent(value, total);
  }

    /**
     * Whether the device has a hardware menu key (the older history screen shows its options menu
     * only then).
     */
    public static boolean isMenuButtonExist(Context context) {
        return android.view.ViewConfiguration.get(context).hasPermanentMenuKey();
    }
}
