/*
 * Builds pieces of the logout bottom-sheet activity, with the kind byte picking which one. Kind 0
 * builds a BottomSheetChunk, kind 1 the sheet's UI holder, and kind 2 a LogoutViewModel over the
 * activity's logout controller. Any other kind chooses CANCEL on that controller and returns Unit.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

public final class LogoutSheetContentFactory implements Function0{

   public final byte kind;
   public final LogoutBottomSheetActivity activity;

   public LogoutSheetContentFactory(LogoutBottomSheetActivity activity,byte kind){
      this.kind=kind;
      this.activity=activity;
   }

   @Override
   public final Object invoke(){
      switch(this.kind){
         case 0:{
            int stable=LogoutBottomSheetActivity.stable;
            return new com.yandex.passport.roundabout.ui.BottomSheetChunk(this.activity);
         }
         case 1:{
            LogoutBottomSheetActivity sheetActivity=this.activity;
            // When the COMPOSE_LOGOUT_SHEET flag is on, the sheet is drawn by a ComposeView;
            // otherwise the view-based LogoutBottomSheetView is bound through LogoutSheetRenderer.
            if(((Boolean)sheetActivity.flagRepository.get(com.yandex.passport.internal.flags.Flags.COMPOSE_LOGOUT_SHEET)).booleanValue()){
               return new com.yandex.passport.internal.ui.common.ComposeViewHolder(new ComposeView(sheetActivity,null,0,6,null));
            }
            return new LogoutSheetRenderer(new LogoutBottomSheetView(sheetActivity));
         }
         case 2:{
            int stable=LogoutBottomSheetActivity.stable;
            return new LogoutViewModel(this.activity.getLogoutController());
         }
         default:{
            int stable=LogoutBottomSheetActivity.stable;
            this.activity.getLogoutController().choose(LogoutAction2.CANCEL);
            return Unit.INSTANCE;
         }
      }
   }
}
