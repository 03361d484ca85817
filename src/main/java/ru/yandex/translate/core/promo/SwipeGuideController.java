/*
 * Watches text edits for repeated deletes that clear the input and decides when to show the swipe
 * guide. Thresholds come from the swipe section of the remote config. Deleted characters add up in
 * matchLength, and clears add up in repCount. Successful showings are counted in AppPreferences by
 * showGuide.
 */
package ru.yandex.translate.core.promo;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.DateUtils;

public final class SwipeGuideController {

    private int matchLength = 0;
    private int repCount = 0;
    private final SwipeGuideController$ShowSwipeGuideCommand command;

    public SwipeGuideController(SwipeGuideController$ShowSwipeGuideCommand command) {
        this.command = command;
    }

    public void onTextChanged(String actualTextVal, String newTextVal) {
        // Text that isn't shorter, as judged by StringUtils.isLongerThan, resets the
        // deleted-character count.
        if (!StringUtils.isLongerThan(actualTextVal, newTextVal)) {
            matchLength = 0;
            return;
        }

        if (isSwipeGesture(actualTextVal, newTextVal)) {
            showGuide();
        }
    }

    private void showGuide() {
        if (!command.show()) {
            return;
        }

        AppPreferences sp = AppPreferences.getInstance();
        int showTimes = sp.getSwipeShowTimes() + 1;
        sp.setSwipeShowTimes(showTimes);

        LoggerHelper.logSpeechStop();
    }

    private boolean isSwipeGesture(String actualTextVal, String newTextVal) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        if (config.getSwipe() == null || !config.getSwipe().isEnabled()) {
            return false;
        }

        if (actualTextVal.length() - newTextVal.length() < 1) {
            return false;
        }

        int delta = actualTextVal.length() - newTextVal.length();
        // Each call adds the number of characters removed; for example, deleting 3 and then 2
        // characters gives 5.
        matchLength += delta;

        Log.e("Backspace or something else");

        if (matchLength < config.getSwipe().getRec_length()) {
            return false;
        }

        // Only a blank result counts as a clear; otherwise matchLength keeps growing.
        boolean isReset = StringUtils.isBlank(newTextVal);

        if (!isReset) {
            return false;
        }

        // With rec_reps 2, the first clear returns false and the second goes on to the show
        // checks; repCount is not reset on a true result.
        repCount++;
        matchLength = 0;

        if (repCount < config.getSwipe().getRec_reps()) {
            return false;
        }

        AppPreferences sp = AppPreferences.getInstance();
        int showTimes = sp.getSwipeShowTimes();

        // Once shown at least once and still below show_max_times, the guide is shown again
        // without a time check.
        if (showTimes > 0 && showTimes < config.getSwipe().getShow_max_times()) {
            return true;
        }

        long currTimeMs = DateUtils.getCurrentTimeSeconds();


        // At the limit, the current time is stored and all counters restart, so the next showing
        // has to wait repeat_after from now.
        if (showTimes >= config.getSwipe().getShow_max_times()) {
            sp.setSwipeDate(currTimeMs);
            sp.setSwipeShowTimes(0);
            repCount = 0;
            return false;
        }

        long lastShowTime = sp.getSwipeDate();

        // With zero showings, the guide appears only once repeat_after has passed since the stored
        // swipe date.
        if (currTimeMs - lastShowTime < config.getSwipe().getRepeat_after()) {
            return false;
        }

        return true;
    }
}
