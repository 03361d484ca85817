/*
 * Binds one LogoutViewState onto the view-based logout bottom sheet. process fires the state's
 * onShown callback once the root is attached, then sets the title and the delete-account row. It
 * then shows either a divider for at most one account or a row of avatar-and-name columns for two
 * or more. Finally it fills the option texts and wires the exit and cancel clicks. Avatar images
 * go through the shared image loader into each ImageView; every other view property is set before
 * process returns Unit.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.entities.AccountEntry;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.CacheKey;
import unnamed.ComposeComponents;
import unnamed.ComposeUtils2;
import unnamed.ContextProvider2;
import unnamed.ImageLoaderInstance;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTarget;
import unnamed.ImageTransformation;
import unnamed.LinearLayoutBuilder;
import unnamed.MediaHelper;
import unnamed.PropertyReference;
import unnamed.ScreenMetrics;
import kotlin.coroutines.Continuation;
import unnamed.SuspendClickAction;
import unnamed.SuspendingValueHolder;
import kotlin.Unit;
import unnamed.ViewHost;

public final class LogoutSheetRenderer extends SuspendingValueHolder{

   public final LogoutBottomSheetView sheetView;

   public LogoutSheetRenderer(LogoutBottomSheetView logoutBottomSheetView){
      this.sheetView=logoutBottomSheetView;
   }

   @Override
   public final ViewHost getHost(){
      return this.sheetView;
   }

   @Override
   public final Object process(Object obj,Continuation startupBlock){
      float f;
      LogoutViewState logoutViewState=(LogoutViewState)obj;
      LogoutBottomSheetView logoutBottomSheetView=this.sheetView;
      View root=logoutBottomSheetView.getRoot();
      // If the root is not attached yet, an AttachStateListener of kind 0 runs onShown on attach
      // and removes itself, so each process call leads to exactly one onShown call either way.
      if(root.isAttachedToWindow()){
         logoutViewState.onShown.invoke();
      }else{
         root.addOnAttachStateChangeListener(new AttachStateListener(root,logoutViewState,(byte)0));
      }
      // Zero or one account gives the single-account title; two or more give the profiles title.
      logoutBottomSheetView.titleView.setText(logoutViewState.accounts.size()<2?R.string.passport_logout_sheet_title:R.string.passport_logout_sheet_title_profiles);
      // The delete row is shown (0) with click action kind 0 only when the state allows deletion;
      // otherwise it is GONE (8).
      if(logoutViewState.canDeleteAccount){
         logoutBottomSheetView.linkView.setText(R.string.passport_logout_delete_account);
         ComposeUtils2.setClickAction(logoutBottomSheetView.topRow,new LogoutClickAction(logoutViewState,null,(byte)0));
         logoutBottomSheetView.topRow.setVisibility(0);
      }else{
         logoutBottomSheetView.topRow.setVisibility(8);
      }
      List list=logoutViewState.accounts;
      if(list.size()<2){
         logoutBottomSheetView.scrollView.setVisibility(8);
         logoutBottomSheetView.dividerView.setVisibility(0);
         ViewGroup.LayoutParams dividerParams=logoutBottomSheetView.dividerView.getLayoutParams();
         if(dividerParams==null){
            dividerParams=null;
         }
         // A divider with no layout params keeps its current height.
         if(dividerParams!=null){
            // The divider is 32dp when the options block is shown and 44dp otherwise; at density
            // 3.0 that is 96 or 132 px.
            if(logoutViewState.showOptions){
               DisplayMetrics displayMetrics=ScreenMetrics.displayMetrics;
               f=displayMetrics.density*32.0f;
            }else{
               DisplayMetrics displayMetrics2=ScreenMetrics.displayMetrics;
               f=displayMetrics2.density*44.0f;
            }
            dividerParams.height=(int)f;
            logoutBottomSheetView.dividerView.setLayoutParams(dividerParams);
         }
      }else{
         logoutBottomSheetView.scrollView.setVisibility(0);
         Context context=((LinearLayout)logoutBottomSheetView.getRoot()).getContext();
         int passport_logout_profiles_item_description=R.string.passport_logout_profiles_item_description;
         Iterable iterable=(Iterable)list;
         ArrayList arrayList=new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (AccountEntry account:(Iterable<AccountEntry>)iterable) {
            arrayList.add(account.displayName);
         }
         // The scroll area gets one spoken description that lists every display name, joined with
         // ", " and never truncated (limit -1). For example, names X and Y fill the profiles
         // string with "X, Y".
         logoutBottomSheetView.scrollView.setContentDescription(context.getString(passport_logout_profiles_item_description,CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null)));
         logoutBottomSheetView.dividerView.setVisibility(8);
         // Three or more accounts get 72dp avatars, and exactly two get 96dp; at density 2.0 that
         // is 144 or 192 px.
         if(list.size()>2){
            DisplayMetrics displayMetrics3=ScreenMetrics.displayMetrics;
            f=displayMetrics3.density*72.0f;
         }else{
            DisplayMetrics displayMetrics4=ScreenMetrics.displayMetrics;
            f=displayMetrics4.density*96.0f;
         }
         int avatarSize=(int)f;
         int index=0;
         for (Object item:iterable){
            int nextIndex=index+1;
            // Throws if the manual counter has wrapped negative, which takes more than
            // Integer.MAX_VALUE items.
            if(index<0){
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            AccountEntry account2=(AccountEntry)item;
            int marginEnd;
            // Only the last column has no end margin, so 12dp gaps appear between columns and none
            // after the final one.
            if(index==CollectionsKt.getLastIndex(list)){
               marginEnd=0;
            }else{
               DisplayMetrics displayMetrics5=ScreenMetrics.displayMetrics;
               marginEnd=(int)(displayMetrics5.density*12.0f);
            }
            Integer zero=0;

            Context themedContext=PropertyReference.themedContext((Context)logoutBottomSheetView.context,0);
            LinearLayoutBuilder column=new LinearLayoutBuilder(themedContext,0,0);
            // The column builder is attached to the sheet view only when that view is a
            // ContextProvider2.
            if((Object)logoutBottomSheetView instanceof ContextProvider2){
               ((ContextProvider2)(Object)logoutBottomSheetView).attach(column);
            }
            column.setOrientation(1);

            // Each vertical column (orientation 1) stacks a square avatar of avatarSize, then an
            // 8dp gap, then the name.
            View avatarView=(View)ImageViewFactory.INSTANCE.create(PropertyReference.themedContext(column.getCtx(),0),zero,zero);
            column.addChild(avatarView);
            ImageView imageView=(ImageView)avatarView;
            ViewGroup.LayoutParams avatarParams=column.layoutParams(avatarSize,avatarSize);
            ((LinearLayout.LayoutParams)avatarParams).bottomMargin=(int)(ScreenMetrics.displayMetrics.density*8.0f);
            imageView.setLayoutParams(avatarParams);
            String avatarUrl=account2.avatarUrl;
            // With no avatar URL no request is made, and the ImageView stays as the factory
            // created it.
            if(avatarUrl!=null){
               ImageLoaderInstance loader=MediaHelper.getSharedInstance(imageView.getContext());

               ImageRequestBuilder builder=new ImageRequestBuilder(imageView.getContext());

               builder.data=avatarUrl;

               builder.target=new ImageTarget(imageView);
               builder.resetResolvedValues();
               // the cache key is prefixed with the night mode bits of the configuration
               String cacheKey=builder.diskCacheKey=(imageView.getContext().getResources().getConfiguration().uiMode & 48)+avatarUrl;
               // The memory cache uses the same key, built the same way AccountAvatar builds its
               // key for that URL and mode.
               builder.memoryCacheKey=new CacheKey(cacheKey);
               builder.clearPlaceholderDrawable();
               builder.placeholderResId=R.drawable.passport_icon_user_unknown;
               // The Plus treatment follows whether the account's attributes contain has_plus, and
               // the transformation is sized to the same avatarSize as the view.
               builder.transformations=ComposeComponents.toImmutableList(ArrayUtils.toList(new ImageTransformation[]{new com.yandex.passport.common.ui.PlusAvatarTransformation(avatarSize,account2.attributes.contains("has_plus"))}));
               loader.enqueue(builder.build());
            }
            View nameView=(View)TextViewFactory.INSTANCE.create(PropertyReference.themedContext(column.getCtx(),0),zero,zero);
            column.addChild(nameView);
            TextView textView=(TextView)nameView;
            textView.setLayoutParams(column.layoutParams(-1,-2));
            logoutBottomSheetView.interactionHelper.applyStyle(textView);

            // Names stay on one line and end in an ellipsis when they are too wide for the column.
            textView.setEllipsize(TextUtils.TruncateAt.END);

            textView.setSingleLine(true);

            textView.setFocusable(false);
            textView.setFocusableInTouchMode(false);
            textView.setGravity(1);

            textView.setText(account2.displayName);
            ViewGroup.MarginLayoutParams columnParams=new LinearLayout.LayoutParams(-2,-2);
            columnParams.setMarginEnd(marginEnd);
            column.setLayoutParams(columnParams);
            // The column is marked not important for accessibility (2) and its name is not
            // focusable, while the scroll area above carries the description of the whole list.
            column.setImportantForAccessibility(2);
            // Columns are added to paddedRow in account order.
            logoutBottomSheetView.paddedRow.addView(column);
            index=nextIndex;
         }
      }
      logoutBottomSheetView.thisAppTitle.setText(R.string.passport_logout_current_app_option);
      logoutBottomSheetView.thisAppSubtitle.setText(R.string.passport_logout_current_app_hint);
      logoutBottomSheetView.allAppsTitle.setText(R.string.passport_logout_all_apps_option);
      // Branded states get the standard all-apps hint, and other states get the whitelabel
      // wording.
      logoutBottomSheetView.allAppsSubtitle.setText(logoutViewState.isBranded?R.string.passport_logout_all_apps_hint:R.string.passport_logout_all_apps_hint_whitelabel);
      if(logoutViewState.showOptions){
         logoutBottomSheetView.optionsContainer.setVisibility(0);
      }else{
         logoutBottomSheetView.optionsContainer.setVisibility(8);
      }
      TextView exitView=logoutBottomSheetView.footerTitle;
      exitView.setText(R.string.passport_logout_exit);
      // With options shown, exit runs a SuspendClickAction bound to the view and the state;
      // without options, exit runs LogoutClickAction kind 1.
      if(logoutViewState.showOptions){
         ComposeUtils2.setClickAction(exitView,new SuspendClickAction(logoutBottomSheetView,logoutViewState,null,(byte)2));
      }else{
         ComposeUtils2.setClickAction(exitView,new LogoutClickAction(logoutViewState,null,(byte)1));
      }
      TextView cancelView=logoutBottomSheetView.footerLink;
      cancelView.setText(R.string.passport_reg_cancel);
      // Cancel always uses LogoutClickAction kind 2, whatever the options state.
      ComposeUtils2.setClickAction(cancelView,new LogoutClickAction(logoutViewState,null,(byte)2));
      return Unit.INSTANCE;
   }
}
