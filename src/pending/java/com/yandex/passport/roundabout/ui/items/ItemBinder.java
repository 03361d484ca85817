/*
 * Binds one of three kinds of list row, chosen by the mode byte that each constructor fixes. Each
 * constructor builds the matching view holder into binding and keeps a host and the bouncer view
 * model, and every method switches on mode to cast them back. process fills the views from an
 * incoming item, attaches click handlers that run as coroutines and sets accessibility text. When
 * RoundaboutUtils.resources is null, it reports through ErrorReporter and returns null instead of
 * Unit. createLayoutParams gives every row 24 dp side margins plus either a bottom or a top
 * margin.
 */
package com.yandex.passport.roundabout.ui.items;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.internal.report.ReportEvents;
import com.yandex.passport.internal.ui.authsdk.AuthSdkFunctions;
import com.yandex.passport.internal.ui.bouncer.BouncerReporting;
import com.yandex.passport.internal.ui.bouncer.BouncerViewModel;
import com.yandex.passport.internal.ui.bouncer.RoundaboutStrings;
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesState;
import com.yandex.passport.internal.utils.RoundaboutUtils;
import com.yandex.passport.internal.warm.WarmAccountUi;

import java.util.Collection;
import java.util.List;

import unnamed.ViewAction;
import unnamed.ViewHost;
import kotlin.coroutines.Continuation;
import unnamed.ScreenMetrics;
import android.view.ContextThemeWrapper;
import unnamed.SuspendingValueHolder;
import kotlin.Unit;
import unnamed.ViewClickCoroutine;
import unnamed.LongClickLauncher;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;

public final class ItemBinder extends SuspendingValueHolder {
   // 0: plus devices, 1: chain item, 2: warm account
   public final byte mode;
   /**
    * This is the view holder built in the constructor. Its runtime type always matches mode, which
    * is what keeps the casts in getHolder and process valid.
    */
   public final Object binding;
   /**
    * Holds a BouncerReporting in mode 0, the Activity in mode 1 and the listener in mode 2.
    * ItemActionCoroutine reads it for the long-click action.
    */
   public final Object host;
   public final BouncerViewModel bouncerController;

   public ItemBinder(Activity activity, BouncerViewModel bouncerFacade, BouncerReporting listener) {
      this.mode = 0;
      super();
      this.host = listener;
      this.bouncerController = bouncerFacade;
      this.binding = new PlusDevicesState(activity);
   }

   public ItemBinder(Activity activity, BouncerViewModel bouncerFacade, androidx.core.app.j listener) {
      this.mode = 2;
      super();
      this.host = listener;
      this.bouncerController = bouncerFacade;
      this.binding = new WarmAccountUi(activity);
   }

   public ItemBinder(Activity activity, BouncerViewModel bouncerFacade) {
      this.mode = 1;
      super();
      this.host = activity;
      this.bouncerController = bouncerFacade;
      this.binding = new ChainItem(new ContextThemeWrapper(activity, 2132018206));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      switch(this.mode) {
      case 0:
         // Reports the shown event only on a fresh creation. When state is restored, as after a
         // configuration change, nothing is reported, so a recreated screen is not counted twice.
         if (savedInstanceState == null) {
            BouncerReporting reporting = (BouncerReporting)this.host;
            reporting.reporter.report(ReportEvents.PLUS_DEVICES_SHOWN);
         }

         return;
      // Modes 1 and 2 do nothing on creation.
      case 1:
      default:
      }
   }

   @Override
   public final ViewGroup.LayoutParams createLayoutParams(View view) {
      switch(this.mode) {
      case 0:
         ViewGroup.LayoutParams current = ((FrameLayout)view).getLayoutParams();
         // Reuses existing margin params and edits them in place. Otherwise new params are made,
         // match-parent wide and wrap-content tall.
         ViewGroup.MarginLayoutParams marginLayoutParams = current instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)current : new ViewGroup.MarginLayoutParams(-1, -2);
         DisplayMetrics metrics = ScreenMetrics.metrics;
         // Applies 24 dp at the bottom, start and end; at density 3 that is 72 px each.
         marginLayoutParams.bottomMargin = (int)(24.0F * metrics.density);
         marginLayoutParams.setMarginStart((int)(24.0F * metrics.density));
         metrics = ScreenMetrics.metrics;
         marginLayoutParams.setMarginEnd((int)(24.0F * metrics.density));
         return (ViewGroup.LayoutParams)marginLayoutParams;
      // The chain row and the warm row share 24 dp start and end margins but take a 6 dp top
      // margin instead of a bottom one, which is 18 px at density 3.
      case 1:
         current = ((ConstraintLayout)view).getLayoutParams();
         marginLayoutParams = current instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)current : new ViewGroup.MarginLayoutParams(-1, -2);
         metrics = ScreenMetrics.metrics;
         marginLayoutParams.setMarginStart((int)(24.0F * metrics.density));
         marginLayoutParams.setMarginEnd((int)(24.0F * metrics.density));
         metrics = ScreenMetrics.metrics;
         marginLayoutParams.topMargin = (int)(6.0F * metrics.density);
         return (ViewGroup.LayoutParams)marginLayoutParams;
      default:
         current = ((LinearLayout)view).getLayoutParams();
         marginLayoutParams = current instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)current : new ViewGroup.MarginLayoutParams(-1, -2);
         metrics = ScreenMetrics.metrics;
         marginLayoutParams.setMarginStart((int)(24.0F * metrics.density));
         marginLayoutParams.setMarginEnd((int)(24.0F * metrics.density));
         metrics = ScreenMetrics.metrics;
         marginLayoutParams.topMargin = (int)(6.0F * metrics.density);
         return (ViewGroup.LayoutParams)marginLayoutParams;
      }
   }

   @Override
   public final ViewHost getHolder() {
      switch(this.mode) {
      case 0:
         return (PlusDevicesState)this.binding;
      case 1:
         return (ChainItem)this.binding;
      default:
         return (WarmAccountUi)this.binding;
      }
   }

   @Override
   public final Object process(Object value, Continuation continuation) {
      byte mode = this.mode;
      // Stays at this empty default unless the item has at least one label.
      String labelsSummary = "";
      Unit unit = Unit.INSTANCE;
      Object binding = this.binding;
      switch(mode) {
      case 0: {
         PlusDevicesItem item = (PlusDevicesItem)value;
         PlusDevicesState state = (PlusDevicesState)binding;
         TextView textView = (TextView)state.textView;
         Context context = (Context)state.context;
         Resources resources = context.getResources();
         // This null check guards every RoundaboutStrings lookup. If the first check fails,
         // nothing is bound; if the second fails, the text and click handler are already set when
         // null is returned.
         if (RoundaboutUtils.resources != null) {
            textView.setText(resources.getString(RoundaboutStrings.plusDevicesText));
            ComposeUtils2.setOnClick(textView, new ViewClickCoroutine(this, item, null, (byte)4));
            Resources descriptionResources = context.getResources();
            if (RoundaboutUtils.resources != null) {
               String description = descriptionResources.getString(RoundaboutStrings.plusDevicesDescription);
               // Joins the text and the description with periods: text "A" and description "B"
               // give "A. B.".
               textView.setContentDescription(textView.getText() + ". " + description + ".");
               return unit;
            }
            ErrorReporter.report("RoundaboutResources.initialize() must be called first");
         } else {
            ErrorReporter.report("RoundaboutResources.initialize() must be called first");
         }
         return null;
      }
      case 1: {
         AccountItem item = (AccountItem)value;
         Context activity = (Activity)this.host;
         ChainItem chainItem = (ChainItem)binding;
         // Makes the whole row clickable, handled by ViewClickCoroutine variant 5 with this binder
         // and the item.
         ComposeUtils2.setOnClick(chainItem.getRoot(), new ViewClickCoroutine(this, item, null, (byte)5));
         BidiFormatter formatter = BidiFormatter.getInstance();
         TextView titleView = chainItem.titleView;
         // BidiFormatter wraps the title so that a right-to-left or mixed-direction name does not
         // reorder the text around it.
         titleView.setText(formatter.unicodeWrap(item.title));
         RoundaboutUtils.bindSubtitle(chainItem, item);
         RoundaboutUtils.bindChips(chainItem, item);
         List labels = item.labels;
         // Maps an empty list to null, so the summary is built only when there is at least one
         // label.
         if (((Collection)labels).isEmpty()) {
            labels = null;
         }
         if (labels != null) {
            if (RoundaboutUtils.resources == null) {
               ErrorReporter.report("RoundaboutResources.initialize() must be called first");
               return null;
            }
            // Joins every label with ", ", with no prefix, no postfix and no limit, after passing
            // each label through AuthSdkFunctions variant 16. The result fills the
            // labelsDescription format.
            String formatted = activity.getString(RoundaboutStrings.labelsDescription,
                  CollectionsKt.joinToString((Iterable)labels, ", ", "", "", -1, "...", new AuthSdkFunctions((byte)16)));
            if (formatted != null) {
               labelsSummary = formatted;
            }
         }
         View root = chainItem.getRoot();
         if (RoundaboutUtils.resources != null) {
            // Reads the subtitle text that bindSubtitle set above, so bindSubtitle must run before
            // this step. The icon, badge and extras are bound only after this resources check
            // passes.
            root.setContentDescription(activity.getString(RoundaboutStrings.itemDescription,
                  titleView.getText(), chainItem.subtitleView.getText(), labelsSummary));
            RoundaboutUtils.bindIcon(chainItem, item);
            RoundaboutUtils.bindBadge(chainItem, item);
            RoundaboutUtils.bindExtras(chainItem, item);
            return unit;
         }
         ErrorReporter.report("RoundaboutResources.initialize() must be called first");
         return null;
      }
      default: {
         WarmAccountItem item = (WarmAccountItem)value;
         WarmAccountUi ui = (WarmAccountUi)binding;
         View root = ui.getRoot();
         TextView titleView = (TextView)ui.titleView;
         View view = (LinearLayout)root;
         // A click sends SelectAccount through mode 0. A long click runs mode 1 through
         // LongClickLauncher on the same row view.
         ComposeUtils2.setOnClick(view, new ItemActionCoroutine(this, item, null, (byte)0));
         ItemActionCoroutine longClickAction = new ItemActionCoroutine(this, item, null, (byte)1);
         view.setOnLongClickListener(new LongClickLauncher(view, longClickAction));
         View actionRoot = ui.getRoot();
         ViewAction action = ViewAction.LONG_CLICK;
         Context context = (Context)ui.context;
         if (RoundaboutUtils.resources != null) {
            // Gives the long-click accessibility action a label read from resources.
            ViewCompat.replaceAccessibilityAction(actionRoot, action, context.getText(RoundaboutStrings.longClickActionLabel), null);
            titleView.setText(BidiFormatter.getInstance().unicodeWrap(item.title));
            View descriptionRoot = (LinearLayout)ui.getRoot();
            if (RoundaboutUtils.resources != null) {
               // Uses the same itemDescription format as the chain row, filled with the title and
               // with the subtitle and label slots left empty.
               descriptionRoot.setContentDescription(context.getString(RoundaboutStrings.itemDescription,
                     titleView.getText(), "", ""));
               return unit;
            }
            ErrorReporter.report("RoundaboutResources.initialize() must be called first");
         } else {
            ErrorReporter.report("RoundaboutResources.initialize() must be called first");
         }
         return null;
      }
      }
   }
}
