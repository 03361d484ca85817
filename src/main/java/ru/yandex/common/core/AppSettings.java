package ru.yandex.common.core;

import ru.yandex.translate.core.feedback.FeedbackLastDataHolder;

/**
 * The older screens' settings. The feedback draft (email and description) is the one the current
 * feedback form keeps, in FeedbackLastDataHolder, so both forms restore the same draft.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static String getFeedbackEmail() {
        return FeedbackLastDataHolder.getInstance().getLastContact();
    }

    public static void setFeedbackEmail(String email) {
        FeedbackLastDataHolder.getInstance().setLastContact(email);
    }

    public static String getFeedbackDescription() {
        return FeedbackLastDataHolder.getInstance().getLastMessage();
    }

    public static void setFeedbackDescription(String description) {
        FeedbackLastDataHolder.getInstance().setLastMessage(description);
    }
}
