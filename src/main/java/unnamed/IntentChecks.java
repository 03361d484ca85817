package unnamed;

import android.content.Context;
import android.content.Intent;

import ru.yandex.translate.utils.IntentUtils;

/**
 * Whether an activity takes the intent (the settings screen asks it of the overlay permission
 * screen before it offers fast translation).
 */
public final class IntentChecks {
    private IntentChecks() {
    }

    public static boolean isResolvable(Context context, Intent intent) {
        return IntentUtils.canResolveIntent(context, intent);
    }
}
