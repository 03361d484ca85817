/*
 * Holds int constants for dimension names in three groups: the newysk_ entries, one
 * bar_icon_padding entry and the ysk_ entries. Each is a constant variable, so code compiled
 * against it keeps the old number until it is rebuilt.
 */
package ru.yandex.speechkit;

public final class R$dimen {
    /**
     * bar_icon_padding sits one below the ysk_ block: 2131492877 here against 2131492878 for
     * ysk_bar_height.
     */
    public static final int bar_icon_padding = 2131492877;
    /**
     * The fourteen newysk_ entries run one apart in name order, from 2131493088 here to 2131493101
     * for newysk_zero. They lie above every ysk_ value, so file order and value order differ
     * across the groups.
     */
    public static final int newysk_clarify_screen_retry_button_height = 2131493088;
    public static final int newysk_clarify_screen_retry_button_shadow_height = 2131493089;
    public static final int newysk_clarify_title_margin = 2131493090;
    public static final int newysk_error_text_side_padding = 2131493091;
    public static final int newysk_main_text_bottom_margin = 2131493092;
    public static final int newysk_main_text_size = 2131493093;
    public static final int newysk_small_text_bottom_margin = 2131493094;
    public static final int newysk_small_text_height = 2131493095;
    public static final int newysk_small_text_side_padding = 2131493096;
    public static final int newysk_small_text_size = 2131493097;
    public static final int newysk_speak_text_height = 2131493098;
    public static final int newysk_text_wave_height = 2131493099;
    public static final int newysk_text_with_ellipsis_left_padding = 2131493100;
    public static final int newysk_zero = 2131493101;
    /**
     * The ysk_ entries likewise step by one in name order, from 2131492878 here through 2131492912
     * for ysk_window_width.
     */
    public static final int ysk_bar_height = 2131492878;
    public static final int ysk_bar_side_margin = 2131492879;
    public static final int ysk_circle_animation_step = 2131492880;
    public static final int ysk_content_container_margin_top = 2131492881;
    public static final int ysk_content_main_button_height = 2131492882;
    public static final int ysk_content_margin_top = 2131492883;
    public static final int ysk_content_side_padding = 2131492884;
    public static final int ysk_content_text_size = 2131492885;
    public static final int ysk_content_title_margin_top = 2131492886;
    public static final int ysk_default_circle_thin = 2131492887;
    public static final int ysk_default_divider_height = 2131492888;
    public static final int ysk_default_icon_size = 2131492889;
    /**
     * Though named a ratio, this field is a plain int like the rest, 2131492890;
     * ysk_top_container_height_ratio is a separate constant with its own value.
     */
    public static final int ysk_land_top_container_height_ratio = 2131492890;
    public static final int ysk_language_circle_thin = 2131492891;
    public static final int ysk_language_container_height = 2131492892;
    public static final int ysk_language_item_height = 2131492893;
    public static final int ysk_language_item_icon_margin_top = 2131492894;
    public static final int ysk_language_item_icon_padding = 2131492895;
    public static final int ysk_language_item_icon_size = 2131492896;
    public static final int ysk_language_item_margin_top = 2131492897;
    public static final int ysk_language_item_ring_size = 2131492898;
    public static final int ysk_language_item_text_margin_top = 2131492899;
    public static final int ysk_language_item_textsize = 2131492900;
    public static final int ysk_language_item_width = 2131492901;
    public static final int ysk_result_list_row_height = 2131492902;
    public static final int ysk_result_list_row_textsize = 2131492903;
    public static final int ysk_result_title_margin_bottom = 2131492904;
    public static final int ysk_search_animation_size = 2131492905;
    public static final int ysk_search_progress_bar_size = 2131492906;
    public static final int ysk_top_container_height_ratio = 2131492907;
    public static final int ysk_up_container_height = 2131492908;
    /**
     * This is a separate constant from ysk_up_container_height one line above; nothing here picks
     * between the two, so the choice is left to the code that reads them.
     */
    public static final int ysk_up_container_height_land = 2131492909;
    public static final int ysk_window_height = 2131492910;
    public static final int ysk_window_side_padding = 2131492911;
    public static final int ysk_window_width = 2131492912;
}
