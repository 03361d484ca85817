package com.yandex.suggest.richview.view;

/**
 * How the rich view's background picks its fill colour for the suggests shown; the view keeps
 * the shared default and may replace it (null included).
 * GUESS: stands for a shrunk name (ob.a0_2) whose only use is this shared default instance, so it
 * carries no rule of its own; the colour used is the default background colour.
 */
public final class BackgroundFillSpec {

    public static final BackgroundFillSpec DEFAULT = new BackgroundFillSpec();

    private BackgroundFillSpec() {
    }
}
