/*
 * Suspend block that the language sheet runs for each SyncRequest value. It reads the request's
 * query, its result count and its side, builds the parameter map with the analytics ucid and
 * session id, and sends it as one AppMetrica event. No step in the body suspends, so each call
 * finishes at once.
 */
package unnamed;

import androidx.collection.ArrayMap;

import io.appmetrica.analytics.AppMetrica;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.yandex.translate.core.TranslateApp;

/**
 * The language sheet's search reporting: for each search result (SyncRequest) with a query, sends
 * the "lang_search" event with the query, the number of languages found and the side searched.
 */
public final class LangSearchReportLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetViewModel input;
    public Object receiver;

    public LangSearchReportLambda(Continuation continuation, SheetViewModel input) {
        super(2, continuation);
        this.input = input;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each value gets a fresh copy that holds the request as its receiver, so one collected
        // value never sees another's.
        LangSearchReportLambda lambda = new LangSearchReportLambda(continuation, this.input);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((LangSearchReportLambda) create((SyncRequest) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        SheetViewModel input = this.input;
        SyncRequest syncRequest = (SyncRequest) this.receiver;
        ResultKt.throwOnFailure(obj);
        TranslateAnalytics analyticsContext = input.analytics.tracker;
        String query = syncRequest.name;
        int size = syncRequest.items.size();
        // isSource is true only for Direction.FROM; any other direction reports false.
        if (syncRequest.type != Direction.FROM) {
            z = false;
        }
        ArrayMap params = Analytics.newParams(analyticsContext, 0);
        params.put("ucid", analyticsContext.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "text", query, size, "languages_count");
        params.put("isSource", Boolean.valueOf(z));
        // initializeOnce runs before reportEvent so the reporter is set up before the event is
        // sent.
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("lang_search", params);
        return unit;
    }
}
