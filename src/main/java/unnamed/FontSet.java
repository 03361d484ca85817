package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.yandex.common.core.LanguagesBase;
import ru.yandex.mt.ui.MtUiFontHelper;

/**
 * Typefaces for texts by their language code: texts in the app's internal language (Sindarin)
 * are drawn with the Tengwar typeface, every other language with the platform default (null).
 */
public final class FontSet {

    public final MtUiFontHelper fontHelper;
    /**
     * The typeface for transcriptions, loaded on first use.
     */
    public final Lazy typeface;
    /**
     * The bold face of the platform default typeface, for titles whose theme sets no typeface.
     */
    public final Lazy boldFont;

    public FontSet(Context context) {
        this.fontHelper = new MtUiFontHelper(context);
        this.typeface = LazyKt.lazy(() -> fontHelper.getTypeface());
        this.boldFont = LazyKt.lazy(() -> Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }

    /**
     * The typeface for a text in the given language; null means the platform default.
     */
    public final Typeface typefaceFor(String langCode) {
        if (langCode != null && LanguagesBase.isInternalLang(langCode)) {
            return fontHelper.getTnganTypeface();
        }
        return null;
    }

    /**
     * The Compose font family for a text in the given language: the typeface of typefaceFor, or
     * the default family where that is the platform default.
     */
    public final FontFamily fontFamilyFor(String langCode) {
        Typeface typeface = typefaceFor(langCode);
        return typeface == null ? FontFamily.Companion.getDefault() : AndroidTypeface_androidKt.FontFamily(typeface);
    }

    /**
     * The font family for a text in the given language (the list cards' title and subtitle
     * fonts); the same as fontFamilyFor.
     */
    public final FontFamily resolve(String langCode) {
        return fontFamilyFor(langCode);
    }

    /**
     * The regular (not bold) face of the platform default typeface.
     */
    public final Typeface getRegular() {
        return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
