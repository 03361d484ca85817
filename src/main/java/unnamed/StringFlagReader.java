package unnamed;

import kotlin.jvm.functions.Function2;

import ru.yandex.translate.ui.activities.AbtActivity;

/**
 * Reads a String flag for the flag screen: invoked with the preference key and its default.
 * (DispatchingLambda2's kind 1 in the first commit.)
 */
public final class StringFlagReader implements Function2 {
    public final AbtActivity target;

    public StringFlagReader(AbtActivity target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ActivityHolder holder = this.target.flagPrefs;
        String value = holder.getStringFlag((String) arg1, (String) arg2);
        // A missing string becomes "", so callers never receive null from this case.
        return value == null ? "" : value;
    }
}
