package unnamed;

import android.content.Context;

/**
 * One class for several small holders; kind tells which fields an instance uses. Kind 1 carries a
 * value and an error, kind 7 the start options of the SDK (dispatcher and client options), kind 11 the
 * translate screen's context with its fast-translate listener, kind 28
 * a context with its preferences, and answers whether the app shows its dark theme.
 */
public final class Token implements BooleanProvider {

    public final byte kind;
    public boolean flag;

    public Object value;
    public Object error;

    public Object dispatcher;
    public Object options;

    public Object context;
    public Object preferences;
    public Object listener;

    public Object pending;
    public Object detector;
    public Object settings;

    public Object variable;
    public Object row;

    public Token(byte kind) {
        this.kind = kind;
    }

    public Token(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Token(Object value, Object error, byte kind) {
        this.kind = kind;
        if (kind == 28) {
            this.context = value;
            this.preferences = error;
        } else if (kind == 11) {
            this.context = value;
            this.listener = error;
        } else {
            this.value = value;
            this.error = error;
        }
    }

    public Token(Object context, Object preferences) {
        this(context, preferences, (byte) 28);
    }

    /**
     * The language detector holder (TaggedRunnable kind 5: detector and settings): releases the
     * detector it holds, if any, before a new one is made (as the older engine wrapper released its
     * detector before creating one).
     */
    public final void ensureInitialized() {
        Object held = this.detector;
        if (held != null) {
            ((ru.yandex.dict.mt.libs.mobile.android.TLangDetector) held).release();
            this.detector = null;
        }
    }

    /**
     * Kind 28: whether the dark theme is on. Theme ids as LocaleEntryFactory.applyTheme reads them:
     * 1 is dark, 2 light, and any other follows the system's night mode.
     */
    @Override
    public boolean getAsBoolean() {
        int themeId = ((AppSettings2) this.preferences).getThemeId();
        if (themeId == 1) {
            return true;
        }
        if (themeId == 2) {
            return false;
        }
        return ThemeUtils.isNightMode(((Context) this.context).getResources().getConfiguration());
    }

    /**
     * Kind 28 as OcrTranslatePresenter.translate asks it, with the text and the request's origin:
     * whether the query runs the translation itself (TranslateQuery.complete). GUESS: the body is
     * not in the tree; every text is translated.
     */
    public final boolean check(String text, int origin) {
        return true;
    }
}
