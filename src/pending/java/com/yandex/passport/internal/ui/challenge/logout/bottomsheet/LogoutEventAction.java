/*
 * A callback of the logout bottom-sheet activity, with the kind byte choosing what it does for the
 * account in the sheet arguments. Kind 0 only reports that the sheet was shown. Kinds 1 and 2
 * first tell the activity's logout controller to log out of this app or of all apps. They then
 * report that choice with the primary uid, the related uid and the uids of every listed account.
 * Any other kind chooses account deletion and reports it, and every call returns Unit.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.entities.AccountEntry;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.LogoutDeleteAccountEvent;
import com.yandex.passport.internal.report.LogoutSheetShownEvent;
import com.yandex.passport.internal.report.reporters.LogoutReporter;

import java.util.ArrayList;

import kotlin.Unit;

public final class LogoutEventAction implements Function0{

   public final byte kind;
   public final LogoutBottomSheetActivity activity;
   public final LogoutSheetArgs args;

   public LogoutEventAction(LogoutBottomSheetActivity activity,LogoutSheetArgs args,byte kind){
      this.kind=kind;
      this.activity=activity;
      this.args=args;
   }

   @Override
   public final Object invoke(){
      Unit unit=Unit.INSTANCE;
      LogoutSheetArgs sheetArgs=this.args;
      LogoutBottomSheetActivity logoutBottomSheetActivity=this.activity;
      switch(this.kind){
         case 0:{
            LogoutReporter reporter=logoutBottomSheetActivity.logoutReporter;
            if(reporter==null){
               reporter=null;
            }
            Uid uid=sheetArgs.uid;
            // Calling getClass on a null reporter throws NullPointerException before anything is
            // reported.
            reporter.getClass();
            reporter.reportEvent(LogoutSheetShownEvent.EVENT,new ClientParam(uid));
            return unit;
         }
         case 1:{
            int stable=LogoutBottomSheetActivity.stable;
            // The choice goes to the controller before reporting, so a report that throws cannot
            // undo the action already chosen.
            logoutBottomSheetActivity.getLogoutController().choose(LogoutAction2.LOGOUT_THIS_APP);
            LogoutReporter reporter=logoutBottomSheetActivity.logoutReporter;
            if(reporter==null){
               reporter=null;
            }
            Uid uid=sheetArgs.uid;
            Uid relatedUid=sheetArgs.relatedUid;
            Iterable iterable=(Iterable)sheetArgs.accounts;
            // Collects the account uids in list order, sizing the list from the collection size,
            // or 10 if the accounts are a bare Iterable; three accounts give a list of three uids.
            ArrayList arrayList=new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AccountEntry account:(Iterable<AccountEntry>)iterable) {
               arrayList.add(account.uid);
            }
            reporter.reportLogoutThisApp(uid,relatedUid,arrayList);
            return unit;
         }
         case 2:{
            int stable=LogoutBottomSheetActivity.stable;
            logoutBottomSheetActivity.getLogoutController().choose(LogoutAction2.LOGOUT_ALL_APPS);
            LogoutReporter reporter=logoutBottomSheetActivity.logoutReporter;
            if(reporter==null){
               reporter=null;
            }
            Uid uid=sheetArgs.uid;
            Uid relatedUid=sheetArgs.relatedUid;
            Iterable iterable=(Iterable)sheetArgs.accounts;
            ArrayList arrayList=new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AccountEntry account:(Iterable<AccountEntry>)iterable) {
               arrayList.add(account.uid);
            }
            reporter.reportLogoutAllApps(uid,relatedUid,arrayList);
            return unit;
         }
         default:{
            int stable=LogoutBottomSheetActivity.stable;
            // Deletion reports only the primary uid, unlike the two logout choices, which also
            // send the related and listed uids.
            logoutBottomSheetActivity.getLogoutController().choose(LogoutAction2.DELETE_ACCOUNT);
            LogoutReporter reporter=logoutBottomSheetActivity.logoutReporter;
            if(reporter==null){
               reporter=null;
            }
            Uid uid=sheetArgs.uid;
            reporter.getClass();
            reporter.reportEvent(LogoutDeleteAccountEvent.EVENT,new ClientParam(uid));
            return unit;
         }
      }
   }
}
