/*
 * Immutable text, language and sound type triple used as a speech request key, plus a mutable
 * position and played flag that equality ignores.
 */
package ru.yandex.common.models;

public final class TtsHolder implements ITtsHolder
{
    protected final String text;
    protected final String lang;
    protected final TypeSoundTts type;
    /**
     * Set through setPlayed but not carried over by the copy constructor.
     */
    protected boolean played = false;

    private int position;

    public TtsHolder(String text, String lang, TypeSoundTts type)
    {
        this.text = text;
        this.lang = lang;
        this.type = type;
    }

    /**
     * Copies text, language, type and position; played starts again as false.
     */
    public TtsHolder(TtsHolder obj)
    {
        this(obj.getText(), obj.getLang(), obj.getType());
        this.position = obj.position;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o)
    {
        // A null text or lang makes this holder unequal to any object, even itself; position and
        // played are never compared.
        if (o == null || !(o instanceof TtsHolder) || text == null || lang == null)
            return false;

        TtsHolder another = (TtsHolder) o;
        if (text.equals(another.getText()) &&
                lang.equals(another.getLang()) &&
                type == another.getType())
            return true;

        return false;
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields that equals compares, with null counted as zero, so equal
        // holders hash alike.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }


    @Override
    public String getText()
    {
        return text;
    }

    @Override
    public String getLang()
    {
        return lang;
    }

    public TypeSoundTts getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        // Calls type.name(), so it needs a non-null type.
        return String.format("type: %s text: %s lang: %s", type.name(), text, lang);
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public void setPlayed(boolean played)
    {
        this.played = played;
    }
}
