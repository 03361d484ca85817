package ru.yandex.speechkit.newgui;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Sizes of the recognizer dialog, measured from the display, so they can be read before the
 * overlay has been laid out. Static helper only.
 */
final class UiUtils {

    private UiUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * The height the content container slides in: the display height below the status bar, which
     * is the content frame of the full-display window that RecognizerDialogActivity sets up.
     */
    static int getDecorViewHeight(final Activity activity) {
        final DisplayMetrics metrics = getDisplayMetrics(activity);
        final Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        return metrics.heightPixels - visibleFrame.top;
    }

    /**
     * The height of the open panel: half of getDecorViewHeight. HypothesesFragment can drag it up
     * to the whole getDecorViewHeight.
     */
    static int getOpenContentContainerHeight(final Activity activity) {
        return getDecorViewHeight(activity) / 2;
    }

    /**
     * The whole display width on a phone. On a tablet the panel keeps the shorter display side as
     * its width, so it does not stretch across a landscape screen.
     */
    static int getContentContainerWidth(final Activity activity) {
        final DisplayMetrics metrics = getDisplayMetrics(activity);
        if (ConfigUtils.getInstance().isTablet()) {
            return Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        return metrics.widthPixels;
    }

    /**
     * The circle gets the third of the open panel that SpeakFragment leaves below the partial
     * result text, which takes two thirds. For example, 900 gives 300.
     */
    static int getCircleViewHeight(final int openContentContainerHeight) {
        return openContentContainerHeight - 2 * openContentContainerHeight / 3;
    }

    private static DisplayMetrics getDisplayMetrics(final Activity activity) {
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
