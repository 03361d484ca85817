/*
 * Immutable entry of the language selection list. It is either a language or an item backed by a
 * string resource (title, offline entry or detect toggle), and the type code tells them apart.
 */
package ru.yandex.translate.ui.adapters.selectlang;

import ru.yandex.common.models.Lang;

public final class LangListItem {

    /**
     * Type codes double as ListView view types, so each one used must stay below getViewTypeCount.
     */
    public static final int TYPE_LANG = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_OFFLINE_ITEM = 2;
    public static final int TYPE_DETECT = 3;

    public final int type;

    private final Lang lang;
    private final int resId;

    public LangListItem(int type, int resId) {
        this.type = type;
        this.resId = resId;
        this.lang = null;
    }

    private LangListItem(int type, Lang item) {
        this.type = type;
        this.lang = item;
        // -1 marks that there is no string resource; the adapter turns it into an empty title.
        this.resId = -1;
    }

    public LangListItem(Lang lang) {
        this(TYPE_LANG, lang);
    }

    public static LangListItem createTitle(int titleId) {
        return new LangListItem(TYPE_TITLE, titleId);
    }

    public static LangListItem createLang(Lang lang) {
        return new LangListItem(TYPE_LANG, lang);
    }

    public static LangListItem createOffline(int titleId) {
        return new LangListItem(TYPE_OFFLINE_ITEM, titleId);
    }

    public static LangListItem createToggle(int stringId) {
        return new LangListItem(TYPE_DETECT, stringId);
    }

    int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public Lang getLang() {
        return lang;
    }

    /**
     * Returns 4 for source lists so that TYPE_DETECT (3) fits. Target lists get 3 and so must hold
     * only types 0 to 2.
     */
    static int getViewTypeCount(boolean isSource) {
        return isSource ? 4 : 3;
    }

}
