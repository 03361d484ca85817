/*
 * A function that gives a child view of a LinearLayoutBuilder its LinearLayout parameters, with
 * the kind byte choosing the child type and the defaults. Each branch builds the parameters, lets
 * the supplied ParamsInitializer adjust them, applies them and returns Unit. In kinds 1 and 2 a
 * margin is set after the initializer, so that margin overrides whatever the initializer chose.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.jvm.functions.Function1;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LinearLayoutBuilder;
import unnamed.ScreenMetrics;
import kotlin.Unit;

public final class LayoutParamsApplier implements Function1{

   public final byte kind;
   public final LinearLayoutBuilder layout;
   public final com.yandex.passport.internal.ui.authsdk.ParamsInitializer paramsBlock;

   public LayoutParamsApplier(LinearLayoutBuilder layout,com.yandex.passport.internal.ui.authsdk.ParamsInitializer paramsBlock,byte kind){
      this.kind=kind;
      this.layout=layout;
      this.paramsBlock=paramsBlock;
   }

   @Override
   public final Object invoke(Object obj){
      switch(this.kind){
         case 0:
            obj=(TextView)obj;
            ViewGroup.LayoutParams layoutParamsA=this.layout.layoutParams(-2,-2);
            ((LinearLayout.LayoutParams)layoutParamsA).width=-2;
            ((LinearLayout.LayoutParams)layoutParamsA).height=-2;
            ((LinearLayout.LayoutParams)layoutParamsA).gravity=1;
            this.paramsBlock.invoke((LinearLayout.LayoutParams)layoutParamsA);
            ((TextView)obj).setLayoutParams(layoutParamsA);
            return Unit.INSTANCE;
         case 1:
            obj=(ViewGroup)obj;
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(-2,-2,0.0f);
            layoutParams.gravity=-1;
            layoutParams.width=-1;
            layoutParams.height=-2;
            this.paramsBlock.invoke(layoutParams);
            DisplayMetrics displayMetrics=ScreenMetrics.displayMetrics;
            // This is set after the initializer, so it is always 8dp, for example 16 px at density
            // 2.0. The int cast truncates any fraction.
            layoutParams.topMargin=(int)(8*displayMetrics.density);
            ((ViewGroup)obj).setLayoutParams(layoutParams);
            LinearLayoutBuilder layoutBuilder=this.layout;
            // Hands a ViewPostAction for the view just configured to the builder's post, so that
            // action does not run inside this call.
            layoutBuilder.post(new com.yandex.passport.internal.interaction.ViewPostAction((View)obj,layoutBuilder,(byte)5));
            return Unit.INSTANCE;
         default:
            obj=(LinearLayout)obj;
            ViewGroup.LayoutParams layoutParamsA2=this.layout.layoutParams(-2,-2);
            ((LinearLayout.LayoutParams)layoutParamsA2).width=-1;
            ((LinearLayout.LayoutParams)layoutParamsA2).height=-2;
            this.paramsBlock.invoke((LinearLayout.LayoutParams)layoutParamsA2);
            DisplayMetrics displayMetrics2=ScreenMetrics.displayMetrics;
            ((LinearLayout.LayoutParams)layoutParamsA2).bottomMargin=(int)(24*displayMetrics2.density);
            ((LinearLayout)obj).setLayoutParams(layoutParamsA2);
            return Unit.INSTANCE;
      }
   }
}
