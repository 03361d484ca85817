/*
 * Turns OCR feedback choices into label strings and reports a mood vote through
 * TranslateAnalytics.
 */
package unnamed;

import java.util.ArrayList;

public final class FeedbackLabels {
    public final TranslateAnalytics logger;

    public FeedbackLabels(TranslateAnalytics logger) {
        this.logger = logger;
    }

    public static String describeFlags(boolean truncated, boolean blocContenu, boolean curseur) {
        ArrayList result = new ArrayList(3);

        if (truncated) {
            result.add("incomplete");
        }
        if (blocContenu) {
            result.add("incorrect");
        }
        if (curseur) {
            result.add("invisible");
        }
        // Joins the labels with spaces and no limit. Example: true, false, true gives incomplete
        // invisible, while all false gives an empty string, which is returned as null.
        String name = kotlin.collections.CollectionsKt.joinToString(result, " ", "", "", -1, "...", null);
        return name.length() != 0 ? name : null;
    }

    public static String moodName(int mood) {
        switch (mood) {
            case 0:
                break;
            case 1:
                return "neutral";
            case 2:
                return "exited";
            default:
                // Any mood outside 0 to 2 goes to ErrorReporter.unreachable and then yields null.
                ErrorReporter.unreachable();
                return null;
        }
        return "angry";
    }

    public final void reportMood(int mood) {
        String moodName = moodName(mood);

        // Sends the mood under the ocr key, together with the full list of mood options.
        logger.reportFeedbackVote("ocr", moodName, "angry neutral exited", null, null, null, null);
    }
}
