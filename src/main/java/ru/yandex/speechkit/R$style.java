/*
 * Holds ten int constants for style names, inlined into callers as constant variables.
 */
package ru.yandex.speechkit;

public final class R$style {
    public static final int MainText = 2131558652;
    public static final int MainText_Gray = 2131558653;
    public static final int MainText_Red = 2131558654;
    public static final int RecognizerActivityAnimation = 2131558658;
    public static final int RecognizerActivityAnimation_Window = 2131558659;
    public static final int SmallText = 2131558661;
    public static final int SmallText_Retry = 2131558662;
    public static final int SmallText_Retry_Gray = 2131558663;
    /**
     * The two theme entries take 2131558747 and 2131558748, far from the 2131558652 to 2131558663
     * range of the text and animation styles above.
     */
    public static final int Theme_RecognizerActivity = 2131558747;
    public static final int Theme_RecognizerActivity_Night = 2131558748;
}
