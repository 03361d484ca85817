package unnamed;

import androidx.collection.ArrayMap;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts bound member references to a two-argument call. invoke() chooses its branch by kind and
 * casts the receiver and the arguments without checking, so each kind must be paired with a
 * receiver of the type its branch expects. Other kinds wait in CallableReferenceAdapterRest.
 */
public final class CallableReferenceAdapter extends FunctionReferenceImpl implements Function2 {
    // Selects which bound function reference this instance dispatches to in invoke().
    public final byte kind;

    /**
     * The caller picks the kind, and it must match the receiver's type. A kind with no branch here
     * is reported as unreachable.
     */
    public CallableReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Handled input returns Unit.INSTANCE. Input that matches none of a branch's expected variants
        // calls ErrorReporter.unreachable() and returns null, because obj3 is never reassigned. obj2 is read only
        // by kind 4. The local i is always 1 and is compared against enum ordinals.
        boolean z = false;
        byte b = this.kind;
        int i = 1;
        Navigator navigator = null;
        Object obj3 = null;
        switch (b) {
            case 0:
                // AliceCapabilityBinder's reference: its handleRegistrationStatus, given each
                // status the capability flow emits.
                ((AliceCapabilityBinder) this.receiver).handleRegistrationStatus((RegistrationStatus) obj);
                return Unit.INSTANCE;
            case 3:
                // CameraOpenActivity's reference: the OCR screen's handleViewState, given each
                // view state the flow emits.
                ((OcrScreen) this.receiver).handleViewState(obj);
                return Unit.INSTANCE;
            case 7:
                String packageName = (String) obj;
                OcrShareState ocrShareState = (OcrShareState) ((OcrInteractor) this.receiver).shareState;
                TranslateAnalytics userIdentity = ocrShareState.analytics;
                // A true b reports "original"; otherwise "translation".
                String source = ocrShareState.shareOriginal ? "original" : "translation";
                ArrayMap eventParams = new ArrayMap(0);
                eventParams.put("ucid", userIdentity.ucidProvider.getUcid());
                eventParams.put("sid", TranslateApp.sessionId);
                Analytics.putPairs(eventParams, "pkg", packageName, "source", source);
                AppMetrica.reportEvent("ocr_results_share_success", eventParams);
                return Unit.INSTANCE;
            default:
                ErrorReporter.unreachable();
                return obj3;
        }
    }
}
