package unnamed;

import ru.yandex.translate.core.stats.LoggerHelper;

/**
 * The older screens' statistics calls, each handed to the app's event logger (LoggerHelper).
 */
public final class Statistics {

    private Statistics() {
    }

    /**
     * The feedback screen's email route was chosen.
     */
    public static void reportFeedbackEmailClick() {
        LoggerHelper.logFeedbackEmail();
    }

    /**
     * The agreement screen was shown (on every resume).
     */
    public static void reportAgreementScreen() {
        LoggerHelper.logAgreementScreen();
    }

    /**
     * The about screen was shown (on every resume).
     */
    public static void reportAboutScreen() {
        LoggerHelper.logAboutScreen();
    }

    /**
     * The about screen's "other apps" button was tapped (it opens the developer's store page).
     */
    public static void reportAnotherAppsClick() {
        LoggerHelper.logOpenDeveloperPage();
    }
}
