/*
 * Function1 callback for a history fragment. A mode byte chosen at construction selects one of
 * three actions, and every branch returns UnroutedDatabaseModule.INSTANCE. Mode 0 passes a search
 * string to the query of both view models. Mode 1 handles a picked HistoryItem. Any other mode
 * handles a thread delete swipe: it starts a cancellable delete job, logs an analytics event and
 * posts a removal action.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function1;
import ru.yandex.translate.core.TranslateApp;

public final class ThreadActionHandler implements Function1 {
   public final byte mode;
   public final C3poHistoryFragment viewModel;

   public ThreadActionHandler(C3poHistoryFragment fragment, byte mode) {
      this.mode = mode;
      this.viewModel = fragment;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.mode) {
      case 0: {
         String text = (String)argument;
         // Both view models receive the same text, so their filtered lists stay in step.
         this.viewModel.getHistoryViewModel().query.update(null, text);
         this.viewModel.getItemMenuViewModel().query.update(null, text);
         return UnroutedDatabaseModule.INSTANCE;
      }
      case 1: {
         HistoryItem item = (HistoryItem)argument;
         CollectionHistoryViewModel historyViewModel = this.viewModel.getHistoryViewModel();
         // The item work runs as a coroutine in the history view model's scope, so it is tied to
         // that view model's lifetime. The menu selection below then happens without waiting for
         // it.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(historyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupBlock(historyViewModel, item, null, (byte) 28));
         this.viewModel.getItemMenuViewModel().delegate.select(1);
         return UnroutedDatabaseModule.INSTANCE;
      }
      default: {
         String filterText = (String)argument;
         ItemMenuViewModel menuViewModel = this.viewModel.getItemMenuViewModel();
         Job deleteJob = menuViewModel.deleteJob;
         // The previous delete job is cancelled before a new one is stored, so only the latest
         // request keeps running and no earlier job is left running unreferenced.
         if (deleteJob != null) {
            deleteJob.cancel(null);
         }

         menuViewModel.deleteJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(menuViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupBlock(menuViewModel, filterText, null, (byte) 21));
         TranslateAnalytics analytics = menuViewModel.delegate.analytics;
         ArrayMap params = AnalyticsUtils.newParams(analytics, 0);
         // The event carries the current ucid and the app session id under "sid", and is reported
         // with the name history_c3po_thread_delete_swipe.
         params.put("ucid", analytics.ucidProvider.getUcid());
         AnalyticsUtils.putAndReport(params, "sid", TranslateApp.sessionId, "history_c3po_thread_delete_swipe", params);
         CollectionHistoryViewModel historyViewModel = this.viewModel.getHistoryViewModel();
         // The action is stored on the view model before being posted, so observers and later
         // reads see the same value.
         historyViewModel.removalAction = RemovalAction.REMOVE_FROM_C3PO;
         historyViewModel.removalEvents.post(historyViewModel.removalAction);
         return UnroutedDatabaseModule.INSTANCE;
      }
      }
   }
}
