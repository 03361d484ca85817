/*
 * Holds int constants for text names, three newysk_gui_ entries and twenty-one ysk_gui_ entries,
 * all of them constant variables compiled into callers.
 */
package ru.yandex.speechkit;

public final class R$string {
    public static final int newysk_gui_moment = 2131427540;
    public static final int newysk_gui_speak = 2131427541;
    public static final int newysk_gui_specify_your_inquiry = 2131427542;
    /**
     * Several names here, such as ysk_gui_analyzing and ysk_gui_no_match, match String values
     * among EventLogger's screen names, but these fields are ints, so one kind can't stand in for
     * the other.
     */
    public static final int ysk_gui_analyzing = 2131427627;
    public static final int ysk_gui_canceled = 2131427628;
    public static final int ysk_gui_cant_use_microphone = 2131427629;
    public static final int ysk_gui_choose_the_language = 2131427630;
    public static final int ysk_gui_connection_error = 2131427631;
    public static final int ysk_gui_default_error = 2131427632;
    /**
     * The four language entries break the value run: they take 2131427749 to 2131427752, while the
     * ysk_gui_ entries around them run from 2131427627 to 2131427643.
     */
    public static final int ysk_gui_language_english = 2131427749;
    public static final int ysk_gui_language_russian = 2131427750;
    public static final int ysk_gui_language_turkish = 2131427751;
    public static final int ysk_gui_language_ukrainian = 2131427752;
    public static final int ysk_gui_no_match = 2131427633;
    public static final int ysk_gui_no_voice_detected = 2131427634;
    public static final int ysk_gui_please_wait = 2131427635;
    public static final int ysk_gui_ready = 2131427636;
    public static final int ysk_gui_retry = 2131427637;
    public static final int ysk_gui_searched_for = 2131427638;
    public static final int ysk_gui_select = 2131427639;
    public static final int ysk_gui_speak = 2131427640;
    public static final int ysk_gui_specify_your_inquiry = 2131427641;
    public static final int ysk_gui_unknown_error = 2131427642;
    public static final int ysk_gui_voice_search_not_available = 2131427643;
}
