/*
 * Reduces logout sheet events into a new LogoutStateData and also styles sheet widgets, with each
 * job using its own part of the class. apply builds a new state from the old one and an event,
 * without changing the old state. applyStyle formats one view according to styleType. The
 * constructor that takes a LogoutBottomSheetView ignores its argument and selects style 7, while
 * defaultInstance uses 0, which falls through to the default style.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yandex.passport.R;

import unnamed.BinaryFunction;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import androidx.appcompat.graphics.drawable.StateListDrawableCompat;

public final class LogoutStateReducer implements BinaryFunction{

   public static final LogoutStateReducer defaultInstance=new LogoutStateReducer((byte)0);
   public final byte styleType;

   public LogoutStateReducer(LogoutBottomSheetView logoutBottomSheetView){
      this.styleType=7;
   }

   public LogoutStateReducer(byte styleType){
      this.styleType=styleType;
   }

   @Override
   public Object apply(Object obj,Object obj2){
      LogoutStateData newState;
      LogoutStateData state=(LogoutStateData)obj;
      LogoutEvent event=(LogoutEvent)obj2;
      // SetError replaces only the error and keeps the content. SetAccount replaces only the
      // content and keeps the error, so the two fields change independently.
      if(event instanceof SetError){
         Throwable error=((SetError)event).error;
         LogoutSheetContent content=state.content;

         newState=new LogoutStateData(content,error);
      }else if(event instanceof SetAccount){
         LogoutSheetContent content2=((SetAccount)event).content;
         Throwable error2=state.error;

         newState=new LogoutStateData(content2,error2);
      }else{
         // Any other event type is reported as unreachable and yields null.
         ErrorReporter.unreachable();
         newState=null;
      }
      return newState;
   }

   public void applyStyle(View view){
      // Style 7 casts the view to RadioButton and every other style casts it to TextView, so a
      // view of the wrong type throws ClassCastException.
      switch(styleType){
         case 1:{
            TextView textView=(TextView)view;
            textView.setTextSize(24.0f);
            ComposeUtils2.setTextColorResource(textView,R.color.passport_logout_primary);
            // Styles 1, 2, 5 and 6 share this font resource; styles 3 and 4 and the default use
            // the other one.
            ComposeUtils2.setFontResource(textView,2131296293);
            textView.setGravity(1);
            return;
         }
         case 2:{
            TextView textView=(TextView)view;
            textView.setTextSize(16.0f);
            ComposeUtils2.setTextColorResource(textView,R.color.passport_logout_link);
            ComposeUtils2.setFontResource(textView,2131296293);
            textView.setGravity(1);
            return;
         }
         case 3:{
            TextView textView=(TextView)view;
            textView.setTextSize(16.0f);
            ComposeUtils2.setTextColorResource(textView,R.color.passport_logout_primary);
            ComposeUtils2.setFontResource(textView,2131296295);
            return;
         }
         case 4:{
            TextView textView=(TextView)view;
            textView.setTextSize(14.0f);
            ComposeUtils2.setTextColorResource(textView,R.color.passport_logout_secondary);
            ComposeUtils2.setFontResource(textView,2131296295);
            return;
         }
         case 5:{
            TextView textView=(TextView)view;
            textView.setTextSize(16.0f);
            ComposeUtils2.setTextColorResource(textView,R.color.passport_logout_primary);
            ComposeUtils2.setFontResource(textView,2131296293);
            textView.setBackgroundResource(R.drawable.passport_logout_button_background);
            // Gravity 17 centers the label both ways inside the button background, whereas gravity
            // 1 in styles 1 and 2 centers it horizontally only.
            textView.setGravity(17);
            return;
         }
         case 6:{
            TextView textView=(TextView)view;
            textView.setTextSize(16.0f);
            ComposeUtils2.setTextColorResource(textView,R.color.passport_logout_on_brand_background);
            ComposeUtils2.setFontResource(textView,2131296293);
            textView.setBackgroundResource(R.drawable.passport_logout_prominent_button_background);
            textView.setGravity(17);
            return;
         }
         case 7:{
            RadioButton button=(RadioButton)view;
            StateListDrawableCompat drawable=new StateListDrawableCompat();
            // The checked state is added first because a state list picks the first matching entry
            // and the empty state set matches every state. Adding the checked state later would
            // mean its drawable never shows.
            drawable.addState(new int[]{android.R.attr.state_checked},
                  LogoutBottomSheetView.tintedDrawable(button.getContext(),R.drawable.passport_logout_radio_checked,
                  R.color.passport_logout_brand_background));
            drawable.addState(new int[0],
                  LogoutBottomSheetView.tintedDrawable(button.getContext(),R.drawable.passport_logout_radio_normal,
                  R.color.passport_logout_border));
            button.setButtonDrawable(drawable);
            return;
         }
         default:{
            TextView textView=(TextView)view;
            // The default style, used by defaultInstance (0) and any unlisted value, is 12sp text
            // in the primary text color.
            textView.setTextSize(12.0f);
            ComposeUtils2.setTextColorResource(textView,R.color.passport_text_primary);
            ComposeUtils2.setFontResource(textView,2131296295);
            return;
         }
      }
   }

}
