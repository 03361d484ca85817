/*
 * A YaToolBar variant with its own layout and an extra recreate button. inflateLayout runs during
 * base construction and looks up the button after the base views. setOnClickRecreateListener
 * attaches a handler, and clearListeners detaches it and drops the reference.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YaToolBarAbt extends YaToolBar {
   /**
    * Assigned from inside the base constructor, which is why it has no initializer.
    */
   public View recreateButton;

   public YaToolBarAbt(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public YaToolBarAbt(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   public int getLayoutId() {
      return 2131559944;
   }

   @Override
   public final RelativeLayout inflateLayout(Context context) {
      RelativeLayout layout = super.inflateLayout(context);
      // Null only in edit mode, in which case no button is looked up.
      if(layout == null) {
         return null;
      } else {
         RelativeLayout root = layout;
         this.recreateButton = root.findViewById(2131362984);
         return root;
      }
   }

   public final void setOnClickRecreateListener(OnClickListener listener) {
      // Does nothing before inflation or after clearListeners.
      if(this.recreateButton != null) {
         View button = this.recreateButton;
         button.setOnClickListener(listener);
      }

   }

   @Override
   public final void clearListeners() {
      super.clearListeners();
      if(this.recreateButton != null) {
         View button = this.recreateButton;
         button.setOnClickListener((OnClickListener)null);
         // Once nulled, later setOnClickRecreateListener calls do nothing.
         this.recreateButton = (View)null;
      }

   }

   // default-argument constructor: bit 4 of mask means defStyle falls back to 0
   public YaToolBarAbt(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 with defStyle 7 passes 0, and mask 0 passes 7.
      this(context, attrs, (mask & 4) != 0 ? 0 : defStyle);
   }
}
