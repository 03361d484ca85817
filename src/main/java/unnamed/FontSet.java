package unnamed;

import android.content.Context;
import android.graphics.Typeface;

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

    public FontSet(Context context) {
        this.fontHelper = new MtUiFontHelper(context);
        this.typeface = LazyKt.lazy(() -> fontHelper.getTypeface());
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
     * The regular (not bold) face of the platform default typeface.
     */
    public final Typeface getRegular() {
        return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
