/*
 * Holds int constants for drawable names: two newysk_ shadow entries and seventeen ysk_ entries,
 * all constant variables inlined into callers.
 */
package ru.yandex.speechkit;

public final class R$drawable {
    /**
     * The day and night shadows are two separate constants, and nothing here chooses between them.
     */
    public static final int newysk_shadow_day = 2130837662;
    public static final int newysk_shadow_night = 2130837663;
    /**
     * The ysk_ entries step by one in name order, from 2130837723 here to 2130837739 for
     * ysk_white_gradient, well above the two newysk_ values 2130837662 and 2130837663.
     */
    public static final int ysk_background_pressed = 2130837723;
    public static final int ysk_background_selector = 2130837724;
    public static final int ysk_horizontal_divider = 2130837725;
    public static final int ysk_ic_close = 2130837726;
    public static final int ysk_ic_english = 2130837727;
    public static final int ysk_ic_error = 2130837728;
    public static final int ysk_ic_info = 2130837729;
    public static final int ysk_ic_launcher = 2130837730;
    public static final int ysk_ic_megafon = 2130837731;
    public static final int ysk_ic_mic = 2130837732;
    public static final int ysk_ic_repeat = 2130837733;
    public static final int ysk_ic_russia = 2130837734;
    public static final int ysk_ic_turkey = 2130837735;
    public static final int ysk_ic_ukraine = 2130837736;
    public static final int ysk_language_title_selector = 2130837737;
    public static final int ysk_selected_language_background = 2130837738;
    public static final int ysk_white_gradient = 2130837739;
}
