/*
 * Holds fourteen int constants named for colors, most of them as day and night pairs; they are
 * compile-time constants, so a changed value reaches callers only after they are recompiled.
 */
package ru.yandex.speechkit;

public final class R$color {
    public static final int newysk_gray_text_selector_day = 2131755294;
    public static final int newysk_gray_text_selector_night = 2131755295;
    public static final int newysk_main_text_selector_day = 2131755296;
    public static final int newysk_main_text_selector_night = 2131755297;
    /**
     * Fields are listed by name, not by value: this run starts at 2131755139, below the four
     * selector entries listed above it.
     */
    public static final int newysk_recognizer_dialog_background_day = 2131755139;
    public static final int newysk_recognizer_dialog_background_night = 2131755140;
    public static final int newysk_recognizer_dialog_gray_text_day = 2131755141;
    public static final int newysk_recognizer_dialog_gray_text_night = 2131755142;
    public static final int newysk_recognizer_dialog_gray_text_pressed = 2131755143;
    public static final int newysk_recognizer_dialog_red = 2131755144;
    public static final int newysk_recognizer_dialog_text_day = 2131755145;
    public static final int newysk_recognizer_dialog_text_night = 2131755146;
    public static final int newysk_recognizer_dialog_text_pressed = 2131755147;
    public static final int newysk_recognizer_dialog_yellow = 2131755148;
}
