/*
 * Holds a fixed text, language and sound type, plus a mutable index and active flag. Equality
 * looks only at the three fixed fields.
 */
package ru.yandex.translate.core.tts.models;

import ru.yandex.common.models.TypeSoundTts;

public class TtsHolder implements ITtsHolder {

    protected final String text;
    protected final String lang;
    protected final TypeSoundTts type;

    private int index;

    protected boolean active = false;

    public TtsHolder(String text, String lang, TypeSoundTts type) {
        this.text = text;
        this.lang = lang;
        this.type = type;
    }

    /**
     * The copy keeps the old index, but active starts false again.
     */
    public TtsHolder(TtsHolder old) {
        this(old.getText(), old.getLang(), old.getType());
        this.index = old.index;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof TtsHolder)) {
            return false;
        }

        // A holder with null text or language equals nothing, not even itself.
        if (text == null || lang == null) {
            return false;
        }

        TtsHolder qq = (TtsHolder) o;
        // Type is compared with ==. Index and active take no part in equality.
        return text.equals(qq.getText()) && lang.equals(qq.getLang()) && type == qq.getType();
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getLang() {
        return lang;
    }

    public TypeSoundTts getType() {
        return type;
    }

    @Override
    public String toString() {
        // Calls type.name(), so a holder built with a null type throws here.
        return String.format("type: %s text: %s lang: %s", type.name(), text, lang);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setActive(boolean isActive) {
        this.active = isActive;
    }

}
