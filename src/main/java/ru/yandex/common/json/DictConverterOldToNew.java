/*
 * Parses dictionary JSON with the old model and rebuilds it as a JsonYandexDictNew. Each old
 * definition becomes a new one with its text item, ts value and translations, and each translation
 * brings its meanings, synonyms and examples along. getNewTextItem is the shared step that copies
 * the text and wraps gen and pos as attributes. The interface method delegates to
 * convertOldDictToNew, which returns null when parsing fails or no definitions are present.
 */
package ru.yandex.common.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DictConverterOldToNew implements DictConverterFormat {
    private JsonYandexDictNew convertOldDictToNew(String str) {
        JsonYandexDictNew jsonYandexDictNew = new JsonYandexDictNew();
        JsonYandexDictOld jsonYandexDictOld = JsonParser.parseJson(str, JsonYandexDictOld.class);
        // Null when the JSON does not parse or holds neither a def nor a defs list;
        // JsonParser.parseDict returns this null to its caller.
        if (jsonYandexDictOld == null || (jsonYandexDictOld.getDef() == null && jsonYandexDictOld.getDefs() == null)) {
            return null;
        }
        // When both lists are present, def is used and defs is ignored.
        List<JsonYandexDictOld.Def> oldDefs = jsonYandexDictOld.getDef() == null ? jsonYandexDictOld.getDefs() : jsonYandexDictOld.getDef();
        ArrayList newDefs = new ArrayList();
        for (JsonYandexDictOld.Def oldDef : oldDefs) {
            // Old Def values go straight into getNewTextItem, so Def, like Tr, is a subtype of the
            // old TextItem.
            JsonYandexDictNew.Def newDef = new JsonYandexDictNew.Def(getNewTextItem(oldDef));
            newDef.setTs(oldDef.getTs());
            if (oldDef.getTr() != null) {
                newDef.setTr(readTrOld(oldDef.getTr()));
            }
            newDefs.add(newDef);
        }
        jsonYandexDictNew.setDef(newDefs);
        return jsonYandexDictNew;
    }

    /**
     * Builds an attribute even when the string is null, so gen and pos are never left unset on the
     * new text item.
     */
    private JsonYandexDictNew.Attribute getDictNewAttr(String str) {
        JsonYandexDictNew.Attribute attribute = new JsonYandexDictNew.Attribute();
        attribute.setText(str);
        return attribute;
    }

    public JsonYandexDictNew.TextItem getNewTextItem(JsonYandexDictOld.TextItem textItem) {
        JsonYandexDictNew.TextItem newTextItem = new JsonYandexDictNew.TextItem();
        newTextItem.setText(textItem.getText());
        newTextItem.setGen(getDictNewAttr(textItem.getGen()));
        newTextItem.setPos(getDictNewAttr(textItem.getPos()));
        return newTextItem;
    }

    private List<JsonYandexDictNew.Tr> readTrOld(List<JsonYandexDictOld.Tr> list) {
        ArrayList trs = new ArrayList();
        for (JsonYandexDictOld.Tr tr : list) {
            JsonYandexDictNew.Tr newTr = new JsonYandexDictNew.Tr(getNewTextItem(tr));
            // Absent meaning, synonym and example lists stay unset on the new Tr rather than
            // becoming empty lists.
            if (tr.getMean() != null) {
                ArrayList means = new ArrayList();
                for (JsonYandexDictOld.TextItem textItem : tr.getMean()) {
                    means.add(getNewTextItem(textItem));
                }
                newTr.setMean(means);
            }
            if (tr.getSyn() != null) {
                ArrayList syns = new ArrayList();
                for (JsonYandexDictOld.TextItem textItem : tr.getSyn()) {
                    syns.add(getNewTextItem(textItem));
                }
                newTr.setSyn(syns);
            }
            if (tr.getEx() != null) {
                ArrayList examples = new ArrayList();
                // Each example becomes a new Def whose translations carry only their text items;
                // meanings, synonyms or examples nested under those translations are not copied.
                for (JsonYandexDictOld.Def def : tr.getEx()) {
                    JsonYandexDictNew.Def newDef = new JsonYandexDictNew.Def(getNewTextItem(def));
                    ArrayList exampleTrs = new ArrayList();
                    if (def.getTr() != null) {
                        Iterator<JsonYandexDictOld.Tr> it = def.getTr().iterator();
                        while (it.hasNext()) {
                            exampleTrs.add(new JsonYandexDictNew.Tr(getNewTextItem(it.next())));
                        }
                        newDef.setTr(exampleTrs);
                    }
                    examples.add(newDef);
                }
                newTr.setEx(examples);
            }
            trs.add(newTr);
        }
        return trs;
    }

    @Override // ru.yandex.common.json.DictConverterFormat
    public JsonYandexDictNew convertToNewFormat(String str) {
        return convertOldDictToNew(str);
    }
}
