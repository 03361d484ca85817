/*
 * Picks a ViewUtilsBase implementation once, at class load, by SDK level (TransitionViewUtilsImpl
 * from API 29) and routes both static helpers to it: setClipBounds to setLeftTopRightBottom and
 * setTransitionAlpha to setTransitionVisibility.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils3 {
   public static final ViewProperty TRANSLATION_ALPHA;
   public static ViewUtilsBase impl;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 29) {
         impl = new TransitionViewUtilsImpl();
      } else {
         impl = new ViewUtilsBase();
      }

      TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", (byte)10);
      new ViewProperty(Rect.class, "clipBounds", (byte)11);
   }

   public static void setClipBounds(View view, int left, int top, int right, int bottom) {
      impl.setLeftTopRightBottom(view, left, top, right, bottom);
   }

   public static void setTransitionAlpha(View view, int value) {
      impl.setTransitionVisibility(view, value);
   }
}
