/*
 * Composable lambda taking two ints, a TextSpec, a Composer and change flags. It formats the two
 * ints through the TextFormatter and shows the result with the stored TextStyle. Both kinds run
 * the same change check and skip drawing when nothing changed and the composer allows skipping.
 * Kind 0 adds a padding modifier, and other kinds pass none. When a TextSpec is given,
 * replaceMatches runs on it with the stored text before formatting.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function5;

public final class TextRendererComposable implements Function5 {
    public TextRendererComposable(TextFormatter textFormatter, String text, int unused, TextStyle textStyle, byte kind) {
        this.kind = kind;
        this.textFormatter = textFormatter;
        this.text = text;
        this.textStyle = textStyle;
    }
    @Override
    public final Object invoke(Object itemArg, Object tokenArg, Object specArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        TextFormatter textFormatter = this.textFormatter;
        TextStyle style = textStyle;
        switch (kind) {
            case 0:
                int item = ((Number) itemArg).intValue();
                int token = ((Number) tokenArg).intValue();
                TextSpec textSpec = (TextSpec) specArg;
                Composer composer = (Composer) composerArg;
                // flagsArg holds the caller's change bits in slots: mask 6 for the first int, 0x30
                // for the second and 0x180 for the TextSpec.
                int currentCompositeKeyHash = ((Number) flagsArg).intValue();
                int dirty = currentCompositeKeyHash;
                // When a slot is empty, the composer is asked instead: a changed value sets 4, 32
                // or 256, and an unchanged one sets 2, 16 or 128.
                if ((currentCompositeKeyHash & 6) == 0)
                    dirty |= (composer.changed(item) ? 4 : 2);
                if ((currentCompositeKeyHash & 0x30) == 0)
                    dirty |= (composer.changed(token) ? 32 : 16);
                if ((currentCompositeKeyHash & 0x180) == 0)
                    dirty |= (composer.changed(textSpec) ? 256 : 128);
                // 1170 is 0x492, so a skip needs bit 0 clear and bits 1, 4, 7 and 10 set. With
                // flags 0 and nothing changed, dirty is 146, which masks to 0x92, so the text is
                // drawn; only flags that also carry 0x400 allow a skip.
                if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (textSpec != null)
                        TranslateHelpers.replaceMatches(textSpec, text);
                    String text1 = textFormatter.format(item, token);
                    ViewModifier modifier =
                            ConfigurationUtil.withPadding(Modifier.Companion,
                                    0.0F,
                                    0.0F,
                                    0.0F,
                                    4.0F, 7);
                    ComposeUtils2.DisplayText(text1,
                            style,
                            modifier,
                            0L,
                            0L,
                            0L,
                            0L,
                            0, false, 0, 0, composer, 0, 131064);
                }
                return unit;
        }
        int item = ((Number) itemArg).intValue();
        int token = ((Number) tokenArg).intValue();
        TextSpec textSpec = (TextSpec) specArg;
        Composer composer = (Composer) composerArg;
        int currentCompositeKeyHash = ((Number) flagsArg).intValue();
        int dirty = currentCompositeKeyHash;
        if ((currentCompositeKeyHash & 6) == 0)
            dirty |= (composer.changed(item) ? 4 : 2);
        if ((currentCompositeKeyHash & 0x30) == 0)
            dirty |= (composer.changed(token) ? 32 : 16);
        if ((currentCompositeKeyHash & 0x180) == 0)
            dirty |= (composer.changed(textSpec) ? 256 : 128);

        label:
        {
            if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                break label;
            }
            if (textSpec != null)
                TranslateHelpers.replaceMatches(textSpec, text);
            String text1 = textFormatter.format(item, token);
            // Same display call as kind 0, but with a null modifier and 131068 as the last int.
            ComposeUtils2.DisplayText(text1,
                    style,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0, false, 0, 0, composer, 0, 131068);
        }
        return unit;
    }

    public final String text;
    public final TextFormatter textFormatter;
    public final TextStyle textStyle;
    public final byte kind;
}
