/*
 * Handles a change of a collection's public toggle as a bound function reference. The receiver is
 * cast to CollectionViewModel, and a collection_public_toggle_changed event is sent with the ucid,
 * the session id, the new value and the current collection's details. Only after that is the value
 * stored in the view model's public state.
 */
package unnamed;

import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.yandex.translate.core.TranslateApp;

/**
 * ActionRouter's kind 28: the collection screen's reference to
 * CollectionViewModel.onPublicSwitchChanged, which reports the public toggle and then stores the
 * new value.
 */
public final class PublicSwitchAction extends FunctionReferenceImpl implements Function1 {
    public PublicSwitchAction(int extraArgs, Object receiver, Class<?> owner, String member, String signature, int flags) {
        super(extraArgs, receiver, owner, member, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        CollectionViewModel r25 = (CollectionViewModel) this.receiver;
        Boolean changedPublicValue = (Boolean) arg;
        // A null argument throws NullPointerException here, before anything is reported or stored.
        boolean changedPublic = changedPublicValue.booleanValue();
        CollectionDialogReporter stateStore4 = r25.analytics;
        CollectionEntity currentEntity4 = r25.currentState();
        TranslateAnalytics tracker4 = stateStore4.eventTracker;
        ArrayMap params4 = Analytics.newParams(tracker4, 0);
        params4.put("ucid", tracker4.ucidProvider.getUcid());
        params4.put("sid", TranslateApp.sessionId);
        // true is sent as "1" and false as "0".
        params4.put("changed_public", changedPublic ? "1" : "0");
        TranslateAnalytics.putCollectionInfo(params4, currentEntity4);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_public_toggle_changed", params4);
        r25.isPublicState.setValue(changedPublicValue);
        return Unit.INSTANCE;
    }
}
