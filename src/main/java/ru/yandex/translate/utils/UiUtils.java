/*
 * Static helpers for views. They cover visibility and alpha fades, tinting an ImageView's
 * drawable, measuring the widest adapter item, and setting text direction. They also hit-test
 * points against on-screen bounds, color the status bar, work out a bottom offset from system bar
 * sizes, and manage view backgrounds. Most helpers act on the view at once and keep no state.
 */
package ru.yandex.translate.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ru.yandex.common.utils.CommonUtils;

public final class UiUtils {
  public static boolean isFragmentGone(Fragment fragment) {
    // The isAdded check comes first so getActivity() is only read while the fragment is attached
    // to an activity.
    return fragment.isDetached() || (fragment.isAdded() && fragment.getActivity().isFinishing());
  }

  public static void clearText(EditText editText) {
    // Skips setText on an already empty field, so text watchers get no change event.
    if (editText.length() > 0) {
      editText.setText(null);
    }
  }

  /**
   * Active icons get the default color state list, and inactive ones a single fixed color.
   */
  public static void setIconActive(ImageView imageView, boolean isActive) {
    if (isActive) {
      setDefaultIconTint(imageView.getContext(), imageView);
    } else {
      tintImage(imageView.getContext(), imageView, 2131099834);
    }

  }

  public static void tintImage(Context context, ImageView imageView, int colorId) {
    int color = ContextCompat.getColor(context, colorId);
    // Wraps the drawable so the tint applies on all API levels. Setting it back makes the view
    // show the wrapped drawable.
    Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
    DrawableCompat.setTint(drawable, color);
    imageView.setImageDrawable(drawable);
  }

  public static void setVisible(View view, boolean visible) {
    if (view != null) {
      // Null views are ignored. Hiding uses GONE, so the view also gives up its layout space.
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  public static void fadeIn(final View view, long duration) {
    // Made visible before animating so the fade can be seen. Alpha animates from its current value
    // to 1.
    view.setVisibility(View.VISIBLE);
    view.animate()
        .alpha(1.0f)
        .withLayer()
        .setDuration(duration)
        .withEndAction(null);
  }

  /**
   * The view becomes GONE only when the animation ends. Its alpha stays 0, so setVisible alone
   * would show it still transparent; fadeIn restores the alpha.
   */
  public static void fadeOut(final View view, long duration) {
    view.animate()
        .alpha(0.0f)
        .withLayer()
        .setDuration(duration)
        .withEndAction(new Runnable() {
          @Override
          public void run() {
            view.setVisibility(View.GONE);
          }
        });
  }

  public static void setDefaultIconTint(Context context, ImageView imageView) {
    tintImageWithStateList(context, imageView, 2131099836);
  }

  /**
   * Tints with a color state list, so the color follows the view's states.
   */
  public static void tintImageWithStateList(Context context, ImageView imageView, int stateListResId) {
    ColorStateList colorStateList = ContextCompat.getColorStateList(context, stateListResId);
    Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
    DrawableCompat.setTintList(drawable, colorStateList);
    imageView.setImageDrawable(drawable);
  }

  public static void tintImageWithColors(ImageView imageView, ColorStateList colorStateList) {
    Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
    DrawableCompat.setTintList(drawable, colorStateList);
    imageView.setImageDrawable(drawable);
  }

  /**
   * Returns the widest measured item, or 0 for an empty adapter. A convertView is reused only
   * while consecutive items share a view type and is reset when the type changes. One FrameLayout,
   * created on first need, serves as the parent passed to getView. Every item is built and
   * measured, so cost grows with getCount().
   */
  public static int measureAdapterMaxWidth(Context context, ListAdapter adapter) {
    int maxWidth = 0;
    View adapterView = null;
    int adapterType = 0;

    int widthMs = View.MeasureSpec.makeMeasureSpec(0, 0);
    int heightMs = View.MeasureSpec.makeMeasureSpec(0, 0);
    int adapterCount = adapter.getCount();

    FrameLayout m = null;

    for (int i = 0; i < adapterCount; i++) {
      int type = adapter.getItemViewType(i);
      if (type != adapterType) {
        adapterType = type;
        adapterView = null;
      }

      if (m == null) {
        m = new FrameLayout(context);
      }

      adapterView = adapter.getView(i, adapterView, m);
      adapterView.measure(widthMs, heightMs);

      int width = adapterView.getMeasuredWidth();
      if (width > maxWidth) {
        maxWidth = width;
      }
    }

    return maxWidth;
  }

  /**
   * The custom font comes from FontUtils.setTengwarFont; otherwise the text uses the sans-serif
   * typeface.
   */
  public static void setCustomFont(TextView textView, boolean useCustomFont) {
    if (useCustomFont) {
      FontUtils.setTengwarFont(textView);
    } else {
      textView.setTypeface(Typeface.SANS_SERIF);
    }
  }

  public static void removeLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener, View view) {
    // Must receive the same listener instance that was added, or nothing is removed.
    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
  }

  public static void setAlphaValue(View view, float alpha) {
    view.setAlpha(alpha);
  }

  /**
   * Sets both layout direction and gravity: RTL gives top-right gravity, LTR top-left.
   */
  public static void setTextDirection(TextView textView, boolean isUiRtl) {
    ViewCompat.setLayoutDirection(textView, isUiRtl ? 1 : 0);
    textView.setGravity(isUiRtl ? Gravity.TOP | Gravity.RIGHT : Gravity.TOP | Gravity.LEFT);
  }

  public static void setEditTextDirection(EditText editText, boolean isUiRtl) {
    ViewCompat.setLayoutDirection(editText, isUiRtl ? 1 : 0);
    // Only horizontal gravity is set here. requestLayout makes the new direction take effect.
    editText.setGravity(isUiRtl ? Gravity.RIGHT : Gravity.LEFT);
    editText.requestLayout();
  }

  public static boolean isPointInView(PointF point, View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    // Compares screen coordinates with strict bounds, so a point exactly on an edge is outside.
    // For a view at (100,200) of size 50x40, the point (100,210) is outside and (101,210) is
    // inside.
    return point.x > (float) location[0] && point.y > (float) location[1] &&
        point.x < (float) (location[0] + view.getWidth()) &&
        point.y < (float) (location[1] + view.getHeight());
  }

  public static boolean isTouchInView(MotionEvent event, View view) {
    // Raw coordinates are screen-based, matching getLocationOnScreen in isPointInView.
    return isPointInView(new PointF(event.getRawX(), event.getRawY()), view);
  }

  @TargetApi(21)
  public static void makeStatusBarTransparent(Activity activity) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return;
    }
    Window window = activity.getWindow();
    // setStatusBarColor takes effect only with system bar backgrounds drawn and the translucent
    // status flag cleared, so both flag calls come first. Below Lollipop, nothing changes.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(ContextCompat.getColor(activity, 2131100073));
  }

  public static View getListItemView(int itemIndex, ListView listView) {
    int firstVisiblePosition = listView.getFirstVisiblePosition();
    // With the first visible position at 10 and 5 children, positions 10 to 14 are on screen.
    // Index 12 returns child 2.
    int lastVisiblePosition = firstVisiblePosition + listView.getChildCount() - 1;
    if (itemIndex >= firstVisiblePosition && itemIndex <= lastVisiblePosition) {
      return listView.getChildAt(itemIndex - firstVisiblePosition);
    } else {
      // An item off screen gets a newly built view that is not attached to the list.
      return listView.getAdapter().getView(itemIndex, null, listView);
    }
  }

  private static int getStatusBarHeight(Context context) {
    // Reads the system "status_bar_height" dimension; if the resource is missing, the height is 0.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return 0 < resourceId ? context.getResources().getDimensionPixelSize(resourceId) : 0;
  }

  @SuppressLint("NewApi")
  private static int getNavigationBarHeight(Activity activity) {
    // getRealMetrics needs API 17, so older versions report no navigation bar.
    if (Build.VERSION.SDK_INT < 17) {
      return 0;
    }

    // the difference between the real and the usable display height
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int normalHeight = metrics.heightPixels;
    // The same metrics object is reused, so the usable height is saved before this call overwrites
    // it. A real height of 1920 and a usable height of 1794 give 126.
    activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
    int realHeight = metrics.heightPixels;
    if (realHeight > normalHeight) {
      return realHeight - normalHeight;
    }
    return 0;
  }

  /**
   * Tries sources in order. A navigation bar height is used as is. Otherwise twice the status bar
   * height is used, so 72 px gives 144. Otherwise twice 48 dp in portrait, or twice 42 dp in any
   * other orientation, is converted to pixels.
   */
  public static int getBottomOffset(Activity activity) {
    int offset = getNavigationBarHeight(activity);
    if (offset > 0) {
      return offset;
    } else {
      offset = getStatusBarHeight(activity);
      if (offset > 0) {
        return (offset * 2);
      } else {
        final int defaultOffset;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
          defaultOffset = 48;
        } else {
          defaultOffset = 42;
        }

        return (2 * CommonUtils.dpToPx(defaultOffset, activity));
      }
    }
  }

  /**
   * Sets the view's background drawable.
   */
  public static void setViewBackground(View view, Drawable background) {
    ViewCompat.setBackground(view, background);
  }

  /**
   * Detaches the view's background so the drawable no longer holds the view once it is gone.
   */
  public static void recycleView(View view) {
    // A null view is ignored.
    if (view == null) {
      return;
    }
    Drawable background = view.getBackground();
    if (background != null) {
      background.setCallback(null);
    }
    ViewCompat.setBackground(view, null);
  }

  /**
   * Gives the view the theme's borderless ripple as its background, so a press shows a ripple
   * around the icon. A theme without that attribute leaves the background as it was.
   */
  // GUESS: the ripple is the platform's selectableItemBackgroundBorderless.
  public static void setupRipple(Context context, View view) {
    android.util.TypedValue value = new android.util.TypedValue();
    // A theme value with no resource id, such as a plain color, also leaves the background
    // unchanged.
    if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
        && value.resourceId != 0) {
      view.setBackgroundResource(value.resourceId);
    }
  }
}
