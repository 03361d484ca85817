/*
 * Holds int constants for view id names, listed alphabetically. Unlike the other tables, the
 * values follow no name order, so no id can be worked out from its neighbours.
 */
package ru.yandex.speechkit;

public final class R$id {
    /**
     * Each value is a constant variable, so renaming or renumbering a field only takes effect in
     * callers once they are recompiled.
     */
    public static final int bar_conatiner = 2131886545;
    public static final int cancel_button = 2131886546;
    /**
     * As an example of the scatter, clarify_title_text is 2131886421, lower than the 2131886546 of
     * cancel_button just above it.
     */
    public static final int clarify_title_text = 2131886421;
    public static final int content_container = 2131886537;
    public static final int error_text = 2131886419;
    public static final int fragment_content = 2131886540;
    public static final int fragment_partial_result_container = 2131886543;
    public static final int fragment_partial_result_title = 2131886544;
    public static final int fragment_title = 2131886539;
    public static final int fragment_title_container = 2131886538;
    public static final int hypotheses_list = 2131886422;
    public static final int hypothesis_text = 2131886427;
    public static final int language_button = 2131886547;
    public static final int language_icon = 2131886549;
    public static final int language_title = 2131886550;
    public static final int layout_icon_image = 2131886548;
    public static final int main_btn = 2131886551;
    public static final int main_button_container = 2131886541;
    public static final int partial_result_text = 2131886425;
    /**
     * The two recognizer_dialog_ containers have adjacent values, 2131886428 for the outer one and
     * 2131886429 for the content one, though the content one is listed first.
     */
    public static final int recognizer_dialog_content_container = 2131886429;
    public static final int recognizer_dialog_outer_container = 2131886428;
    public static final int result_list = 2131886542;
    public static final int retry_text = 2131886420;
    public static final int speak_ripple = 2131886426;
    public static final int speak_text = 2131886424;
    public static final int speech_mic_back = 2131886553;
    public static final int speech_progress = 2131886554;
    public static final int speech_titles = 2131886552;
    public static final int wait_a_second_text = 2131886423;
}
