package unnamed.tsk;

import java.util.Locale;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the fields it reads, no body known. */
public class LocaleSettings {
    /** Sent as the "locale" language tag. */
    public final Locale locale;
    public final DisplayMode displayMode;

    public LocaleSettings(Locale locale, DisplayMode displayMode) {
        this.locale = locale;
        this.displayMode = displayMode;
    }
}
