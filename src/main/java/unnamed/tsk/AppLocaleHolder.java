package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the field it reads, no body known. */
public class AppLocaleHolder {
    public final LocaleSettings localeSettings;

    public AppLocaleHolder(LocaleSettings localeSettings) {
        this.localeSettings = localeSettings;
    }
}
