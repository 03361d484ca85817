/*
 * Holds int constants for layout names in two blocks, six newysk_ entries and twelve ysk_ entries,
 * each inlined into callers as a constant.
 */
package ru.yandex.speechkit;

public final class R$layout {
    /**
     * The newysk_ block runs one apart in name order, from 2130968645 through 2130968650.
     */
    public static final int newysk_activity_recognizer_dialog = 2130968645;
    public static final int newysk_fragment_error = 2130968646;
    public static final int newysk_fragment_hypotheses = 2130968647;
    public static final int newysk_fragment_speak = 2130968648;
    public static final int newysk_item_hypothesis = 2130968649;
    public static final int newysk_recognizer_dialog_base_container = 2130968650;
    /**
     * The ysk_ block likewise runs one apart, from 2130968704 through 2130968715, with a gap after
     * the newysk_ block.
     */
    public static final int ysk_activity_main = 2130968704;
    public static final int ysk_fragment_default = 2130968705;
    public static final int ysk_fragment_result = 2130968706;
    public static final int ysk_fragment_search = 2130968707;
    public static final int ysk_layout_bar = 2130968708;
    public static final int ysk_layout_icon_content = 2130968709;
    public static final int ysk_layout_language_item = 2130968710;
    public static final int ysk_layout_main_button = 2130968711;
    public static final int ysk_layout_result_header = 2130968712;
    public static final int ysk_layout_search_content = 2130968713;
    public static final int ysk_layout_window_title = 2130968714;
    public static final int ysk_row_result_list = 2130968715;
}
