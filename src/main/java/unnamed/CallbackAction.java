package unnamed;

import kotlin.jvm.functions.Function1;


import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;

// Two lambdas selected by kind: 0 hands a job's completion to HttpClientJniBridge,
// 1 applies system bar colours to a layout.
// Kind 0's body waits in CallbackActionRest; invoke throws for it here.
public final class CallbackAction implements Function1 {
    public final byte kind;
    public final Object payload;
    public final long ownerId;
    public final long requestId;

    public CallbackAction(long ownerId, long requestId, Job3 job) {
        kind = 0;
        this.ownerId = ownerId;
        this.requestId = requestId;
        payload = job;
    }

    /**
     * For kind 1, the ownerId and requestId fields hold themeKey and fallback, which are passed to
     * applySystemBarColors.
     */
    public CallbackAction(SystemBarBackgroundLayout target, long themeKey, long fallback) {
        kind = 1;
        payload = target;
        ownerId = themeKey;
        requestId = fallback;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind other than 0 takes the layout path.
        switch (kind) {
        case 0:
            throw new IllegalStateException("CallbackAction kind 0 waits in CallbackActionRest");
        default:
            SystemBarBackgroundLayout appliedTarget = (SystemBarBackgroundLayout) payload;
            androidx.compose.runtime.DisposableEffectScope theme = (androidx.compose.runtime.DisposableEffectScope) value;
            ViewUtils2.applySystemBarColors(appliedTarget, ownerId, requestId);
            return new SystemBarEffectResult();
        }
    }
}
