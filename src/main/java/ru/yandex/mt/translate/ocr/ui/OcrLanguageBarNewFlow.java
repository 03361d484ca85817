/*
 * Language bar for the OCR screen that inflates a fixed layout and wires five child views to click
 * listeners, each marked with its own tag from 0 to 4. It holds the current source and target
 * languages and shows them as capitalised display names. It also holds a swapped flag that picks
 * the source control's icon. Callers replace the languages through the setters, which report
 * whether anything changed. destroy drops both listeners and every click handler.
 */
package ru.yandex.mt.translate.ocr.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.mt.ui.MtUiControlView;

import unnamed.ActionButtonInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FlagListener;
import unnamed.LanguageCode;
import unnamed.LanguageBar;
import unnamed.LanguageBarClickListener;
import unnamed.LanguageBarHelper;
import unnamed.LanguageBarListener;
import unnamed.TextUtils3;

public final class OcrLanguageBarNewFlow extends ConstraintLayout implements LanguageBar {
   public static final int originalType;
   public final View contentLayout;
   public final LanguageBarHelper barHelper;
   public final MtUiControlView actionButton;
   public final TextView targetLabel;
   public final MtUiControlView sourceControl;
   /**
    * Listener for bar events. It is cleared in destroy.
    */
   public LanguageBarListener listener;
   public final View swapButton;
   public final TextView sourceLabel;
   public FlagListener languageClickListener;
   /**
    * Decides which of two icons the source control shows. It is false until setSwapped is called.
    */
   public boolean swapped;
   public LanguageCode sourceLanguage;
   public LanguageCode targetLanguage;

   public void setListener(LanguageBarListener listener) {
      this.listener = listener;
   }

   @Override
   public final boolean setSourceLanguage(LanguageCode language) {
      boolean changed;
      // Intrinsics.areEqual is a null-safe equals, so setting the same language, or null twice,
      // returns false and touches nothing.
      if (Intrinsics.areEqual(language, this.sourceLanguage)) {
         changed = false;
      } else {
         this.sourceLanguage = language;
         // A null language clears the field but leaves the previous label text on screen.
         if (language != null) {
            String name = TextUtils3.capitalize(language.displayName());
            this.sourceLabel.setText((CharSequence)name);
         }

         changed = true;
      }

      return changed;
   }

   @Override
   public void setActionButtonInfo(ActionButtonInfo info) {
      // The info argument is not read; the button always gets the same icon and content
      // description.
      MtUiControlView button = this.actionButton;
      button.setIcon(2131231563);
      button.setContentDescription((CharSequence)this.getContext().getString(2131951991));
   }

   @Override
   public final void setSwapped(boolean swapped) {
      this.swapped = swapped;
      int icon;
      if (this.swapped) {
         icon = 2131231514;
      } else {
         icon = 2131231515;
      }

      this.sourceControl.setIcon(icon);
   }

   @Override
   public void setActionButtonState(int state) {
      this.actionButton.setState(state);
   }

   @Override
   public void setLanguageClickListener(FlagListener listener) {
      this.languageClickListener = listener;
   }

   @Override
   public final boolean setTargetLanguage(LanguageCode language) {
      boolean changed;
      // Same rule as setSourceLanguage: returns true only for a different value, and null keeps
      // the old label text.
      if (Intrinsics.areEqual(language, this.targetLanguage)) {
         changed = false;
      } else {
         this.targetLanguage = language;
         if (language != null) {
            String name = TextUtils3.capitalize(language.displayName());
            this.targetLabel.setText((CharSequence)name);
         }

         changed = true;
      }

      return changed;
   }

   public void setProgress(int progress) {
   }

   @Override
   public final void destroy() {
      this.setListener((LanguageBarListener)null);
      this.setLanguageClickListener((FlagListener)null);
      // One null listener is passed to all five views, which removes the handlers set up in the
      // constructor.
      View swapButton = this.swapButton;
      View.OnClickListener listener = null;
      swapButton.setOnClickListener(listener);
      this.sourceControl.setOnClickListener(listener);
      this.actionButton.setOnClickListener(listener);
      this.sourceLabel.setOnClickListener(listener);
      this.targetLabel.setOnClickListener(listener);
   }

   public OcrLanguageBarNewFlow(Context context, AttributeSet attrs) {
      // Mask 4 makes defStyleAttr fall back to 0 while keeping attrs.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public OcrLanguageBarNewFlow(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   static {
      originalType = 0;
   }

   public OcrLanguageBarNewFlow(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.barHelper = new LanguageBarHelper(context);
      // The inflated layout is attached to this view, and each child below is looked up in it by
      // id.
      View view = View.inflate(context, 2131559170, this);
      View child = view.findViewById(2131362698);
      this.contentLayout = child;
      child = view.findViewById(2131362693);
      // The byte argument tells the shared click listener class which view was clicked: 0 swap, 1
      // source control, 2 action button, 3 source label, 4 target label.
      child.setOnClickListener(new LanguageBarClickListener(this, (byte) 0));
      this.swapButton = child;
      child = view.findViewById(2131362694);
      child.setOnClickListener(new LanguageBarClickListener(this, (byte) 1));
      this.sourceControl = (MtUiControlView)child;
      child = view.findViewById(2131362692);
      child.setOnClickListener(new LanguageBarClickListener(this, (byte) 2));
      this.actionButton = (MtUiControlView)child;
      child = view.findViewById(2131362696);
      child.setOnClickListener(new LanguageBarClickListener(this, (byte) 3));
      this.sourceLabel = (TextView)child;
      child = view.findViewById(2131362697);
      child.setOnClickListener(new LanguageBarClickListener(this, (byte) 4));
      this.targetLabel = (TextView)child;
      MtUiControlView sourceControl = this.sourceControl;
      int icon;
      // swapped is still false here, so the icon set is the one setSwapped uses for the unswapped
      // state.
      if (this.swapped) {
         icon = 2131231514;
      } else {
         icon = 2131231515;
      }

      sourceControl.setIcon(icon);
   }

   // Bits of mask mark the arguments that fall back to their defaults.
   public OcrLanguageBarNewFlow(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public void setListener(Object listener) {
      this.setListener((LanguageBarListener)listener);
   }
}
