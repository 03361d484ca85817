/*
 * A YaToolBar variant with its own layout and an extra settings button. inflateLayout runs during
 * base construction and looks up the button after the base views. setOnClickSettingsListener
 * attaches a handler, and clearListeners detaches it and drops the reference.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YaToolBarCardLearn extends YaToolBar {
   /**
    * Assigned from inside the base constructor, which is why it has no initializer.
    */
   public View settingsButton;

   public YaToolBarCardLearn(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public YaToolBarCardLearn(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   public int getLayoutId() {
      return 2131559945;
   }

   @Override
   public final RelativeLayout inflateLayout(Context context) {
      RelativeLayout layout = super.inflateLayout(context);
      // Null only in edit mode, in which case no button is looked up.
      if(layout == null) {
         return null;
      } else {
         RelativeLayout root = layout;
         this.settingsButton = root.findViewById(2131362421);
         return root;
      }
   }

   public final void setOnClickSettingsListener(OnClickListener listener) {
      // Does nothing before inflation or after clearListeners.
      if(this.settingsButton != null) {
         View button = this.settingsButton;
         button.setOnClickListener(listener);
      }

   }

   @Override
   public final void clearListeners() {
      super.clearListeners();
      if(this.settingsButton != null) {
         View button = this.settingsButton;
         button.setOnClickListener((OnClickListener)null);
         // Once nulled, later setOnClickSettingsListener calls do nothing.
         this.settingsButton = (View)null;
      }

   }

   // default-argument constructor: bit 4 of mask means defStyle falls back to 0
   public YaToolBarCardLearn(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 with defStyle 7 passes 0, and mask 0 passes 7.
      this(context, attrs, (mask & 4) != 0 ? 0 : defStyle);
   }
}
