/*
 * Describes one text-to-speech request. The text, language and sound type are fixed at
 * construction, while the offline and interrupted flags can change afterwards. Equality and
 * hashing use only text, lang and type, so requests that differ only in their flags compare equal.
 */
package ru.yandex.common.core;

public final class TtsHolder {

    protected final String text;
    protected final String lang;
    protected final TypeSoundTts type;
    /**
     * Defaults to false; the copy constructor carries it over.
     */
    protected boolean offline;

    protected boolean isInterrupted = false;

    public TtsHolder(String text, String lang, TypeSoundTts type) {
        this.text = text;
        this.lang = lang;
        this.type = type;
    }

    public TtsHolder(TtsHolder base) {
        // The copy takes the base's offline flag, but isInterrupted is not copied and starts as
        // false.
        this(base.getText(), base.getLang(), base.getType());
        this.offline = base.offline;
    }

    @Override
    public boolean equals(Object o) {
        boolean areEquals = false;
        if (o != null
                && o instanceof TtsHolder
                && text != null
                && lang != null) {
            TtsHolder l = (TtsHolder) o;
            // Type is compared by reference, which is exact for enum constants.
            areEquals = text.equals(l.getText())
                    && lang.equals(l.getLang())
                    && type == l.getType();
        }

        return areEquals;
    }

    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public String getText() {
        return text;
    }

    public String getLang() {
        return lang;
    }

    public TypeSoundTts getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("%s %s %s", type.name(), text, lang);
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isInterrupted() {
        return isInterrupted;
    }

    public void setInterrupted(boolean interrupted) {
        isInterrupted = interrupted;
    }
}
