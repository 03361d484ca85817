/*
 * Runs one of two no-argument actions on a bound receiver, picked by the opcode fixed at
 * construction. Opcode 3 renames a saved collection item from the selection view model and reports
 * an analytics event. Opcode 26 clears the receiver's web view cache and reloads the page. The
 * receiver comes from the FunctionReferenceImpl base, so its type must match the opcode or the
 * cast throws ClassCastException, and any other opcode throws IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.collection.ArrayMap;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;
import android.webkit.WebView;
import io.appmetrica.analytics.AppMetrica;
import ru.yandex.translate.core.TranslateApp;

/**
 * Split off ActionDispatcher2: its opcodes 3 (renames a collection from the selection view model)
 * and 26 (clears the web view's cache and reloads), which nothing in the tree builds; opcode 26
 * pulled SystemWebContentView into the start. Same field and opcodes as ActionDispatcher2.
 */
final class ActionDispatcher2Rest extends FunctionReferenceImpl implements Function0 {
    /**
     * The field is final, so an instance always runs the same branch of invoke.
     */
    final byte opcode;

    ActionDispatcher2Rest(int argCount, Object thisObj, Class thisCls, String name, String sig, int flags, byte opcode) {
        // The base class keeps thisObj as the receiver that each invoke branch casts.
        super(argCount, thisObj, thisCls, name, sig, flags);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 3: {
                CollectionSelectionViewModel vm = (CollectionSelectionViewModel) this.receiver;
                // The coroutine job is launched in the view model's scope on its io context before
                // validation, so it runs whether or not the name passes.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), vm.ioContext, CoroutineStart.DEFAULT, new CollectionSelectionJob(vm, null, (byte) 2));
                // The rename goes ahead only when the current history text passes the name
                // validator; otherwise Unit is returned and nothing else changes.
                if (vm.nameValidator.isValid(((HistoryState) vm.currentHistoryState.getValue()).text.value)) {
                    Object storedItem = vm.savedState.getMutableBackground("COLLECTION_ITEM_FOR_RENAME");
                    // When no item was saved under the rename key, ErrorReporter is told, and if
                    // that call returns, invoke yields null instead of Unit.
                    if (storedItem == null) {
                        ErrorReporter.illegalArgument("Required value was null.");
                        return null;
                    }
                    CollectionItem item = CollectionItem.fromBundle((Bundle) storedItem).toItem();
                    // The item keeps its own collection id, and the new name is read again from
                    // the current history state.
                    vm.repository.renameCollection(item, ((HistoryState) vm.currentHistoryState.getValue()).text.value, item.collectionId);
                    MetricaReporter reporter = ((CollectionAnalytics) vm.analytics).reporter;
                    ArrayMap params = AnalyticsParams.newParams(reporter, 0);
                    params.put("ucid", reporter.identity.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    MetricaReporter.putCollectionParams(params, item);
                    // Activation is ensured before the event is sent to AppMetrica.
                    MetricaInit.ensureActivated();
                    AppMetrica.reportEvent("collection_rename", params);
                    // The dialog closes only on the path where validation passed and the event was
                    // reported.
                    vm.closeRenameDialog();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Both the receiver and its content view are cast, so any other content view type
                // throws ClassCastException.
                WebView web = ((SystemWebContentView) ((WebViewController) this.receiver).contentView()).webView;
                // Passing true also drops disk-cached files, so the reload that follows cannot be
                // served from the removed cache.
                web.clearCache(true);
                web.reload();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionDispatcher2Rest has no opcode " + opcode);
        }
    }
}
