/*
 * Mutable holder for a text with two Attribute values, pos and gen, each preset to a new Attribute
 * so their getters return non-null until a setter stores null; text starts null.
 */
package ru.yandex.common.json.dict;

import android.support.annotation.Keep;

@Keep
public class TextItem
{
    protected String text;
    protected Attribute pos = new Attribute();
    private Attribute gen = new Attribute();

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public Attribute getPos()
    {
        return pos;
    }

    public void setPos(Attribute pos)
    {
        this.pos = pos;
    }

    public Attribute getGen()
    {
        return gen;
    }

    public void setGen(Attribute gen)
    {
        this.gen = gen;
    }
}
