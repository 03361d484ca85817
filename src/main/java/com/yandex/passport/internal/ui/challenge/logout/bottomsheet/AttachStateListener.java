/*
 * Defers work until a view is attached to a window, then removes itself from the stored view so
 * the work runs only once. The kind byte picks the work. Kind 0 calls the onShown callback of a
 * LogoutViewState target. Kind 1 requests insets for an InsetsView target, and any other kind
 * requests insets for an ObservableScrollView target. For kinds 1 and above, the stored view is
 * cast to the same type as the target.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.core.view.ViewCompat;
import android.view.View;

import java.util.WeakHashMap;

import unnamed.ObservableScrollView;

public final class AttachStateListener implements View.OnAttachStateChangeListener{

   public final byte kind;
   public final View view;
   public final Object target;

   public AttachStateListener(View view,Object target,byte kind){
      this.kind=kind;
      this.view=view;
      this.target=target;
   }

   private final void onUnusedAttach(View view){}

   private final void onUnusedDetach(View view){}

   private final void onUnusedChange(View view){}

   @Override
   public final void onViewAttachedToWindow(View v){
      switch(this.kind){
         case 0:{
            // The listener is removed before the callback runs, so a later re-attach of the same
            // view does not call onShown a second time.
            this.view.removeOnAttachStateChangeListener(this);
            ((LogoutViewState)this.target).onShown.invoke();
            return;
         }
         case 1:{
            ((com.yandex.passport.common.ui.view.InsetsView)this.view).removeOnAttachStateChangeListener(this);
            com.yandex.passport.common.ui.view.InsetsView insetsView=(com.yandex.passport.common.ui.view.InsetsView)this.target;
            ViewCompat.requestApplyInsets(insetsView);
            return;
         }
         default:{
            ((ObservableScrollView)this.view).removeOnAttachStateChangeListener(this);
            ObservableScrollView scrollView=(ObservableScrollView)this.target;
            ViewCompat.requestApplyInsets(scrollView);
            return;
         }
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View v){
      byte kind=this.kind;
   }

}
