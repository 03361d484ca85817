/*
 * Holds six int constants keyed by attribute name; being constant variables, their values are
 * inlined into any class compiled against them.
 */
package ru.yandex.speechkit;

public final class R$attr {
    public static final int newysk_dialog_background_color = 2130771972;
    public static final int newysk_dialog_bottom_shadow = 2130771973;
    public static final int newysk_gray_text_color = 2130771974;
    public static final int newysk_gray_text_selector = 2130771975;
    public static final int newysk_main_text_color = 2130771976;
    public static final int newysk_main_text_selector = 2130771977;
}
