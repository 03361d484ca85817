/*
 * Function1 class whose action is chosen by caseIndex: it builds a ComponentHandler, navigates,
 * restarts a job for one identifier, or compares two WidgetsState values. Each branch casts
 * receiver to the type it needs.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.webkit.WebView;

import java.util.LinkedHashMap;

import ru.yandex.translate.ui.activities.TutorActivity;

public final class TutorBackNavigationLambda implements Function1 {
    public final byte caseIndex;
    public final Object receiver;

    public TutorBackNavigationLambda(Object object, byte b) {
        this.caseIndex = b;
        this.receiver = object;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        boolean result = false;
        switch (this.caseIndex) {
            // The argument is cast but not otherwise used, so an argument that is not a
            // DisposableEffectScope throws ClassCastException.
            case 0:
                ActionHolder holder = (ActionHolder) this.receiver;
                androidx.compose.runtime.DisposableEffectScope event = (androidx.compose.runtime.DisposableEffectScope) argument;
                return new ComponentHandler(holder, (byte) 14);
            case 2:
                ((NavigationHolder) this.receiver).navigator.navigate(3);
                return unit;
            case 3:
                // Keeps at most one running job per identifier: the previous job is cancelled, and
                // the new launch replaces it in pending.
                ObserverRegistry2 observer = (ObserverRegistry2) this.receiver;
                String identifier = (String) argument;
                LinkedHashMap pending = observer.pending;

                Job previousJob = (Job) pending.get(identifier);
                if (previousJob != null) {
                    previousJob.cancel(null);
                }

                pending.put(identifier, BuildersKt.launch(observer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask5(observer, identifier, null, (byte) 21)));
                return unit;
            // Index 1 and any value not matched above land here. The result is true when the
            // argument's flow holds null, and otherwise whether the two place ids are equal.
            default:
                WidgetsState currentState = (WidgetsState) this.receiver;
                WidgetsState pendingState = (WidgetsState) argument;
                boolean isNull = pendingState.flow.get() == null;

                if (isNull) {
                    result = true;
                } else {
                    result = pendingState.placeId.equals(currentState.placeId);
                }
                return Boolean.valueOf(result);
        }
    }
}
