/*
 * Shows the swipe guide; a true result makes SwipeGuideController count one more showing.
 */
package ru.yandex.translate.core.promo;

public interface SwipeGuideController$ShowSwipeGuideCommand {
    boolean show();
}
