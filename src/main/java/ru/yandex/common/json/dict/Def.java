package ru.yandex.common.json.dict;

import android.support.annotation.Keep;

import java.util.List;

/**
 * A definition: the source word with its transcription and translations.
 */
@Keep
public class Def extends TextItem
{
    private String ts;
    private List<Tr> tr;

    public String getTs()
    {
        return ts;
    }

    public void setTs(String ts)
    {
        this.ts = ts;
    }

    public List<Tr> getTr()
    {
        return tr;
    }

    public void setTr(List<Tr> tr)
    {
        this.tr = tr;
    }
}
