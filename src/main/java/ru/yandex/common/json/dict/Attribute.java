package ru.yandex.common.json.dict;

import android.support.annotation.Keep;

/**
 * A grammatical attribute such as a part of speech or a gender, by its display text.
 */
@Keep
public class Attribute
{
    private String text;

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
