package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.common.json.DictConverterOldToNew
import ru.yandex.common.json.JsonParser
import ru.yandex.common.json.JsonYandexDictNew
import ru.yandex.common.json.JsonYandexDictOld

/*
 * The names TranslateChain.restoreState gives the dictionary article it restores, joined to the
 * dictionary JSON model (ru.yandex.common.json): the old format it reads (pos and gen as plain
 * strings) and the current format it builds, as DictConverterOldToNew does. The current format's
 * names (DictResult, DictEntry, DefinitionItem, TranslationItem) are import aliases in
 * TranslateChain.kt: other classes of this package hold those names.
 */

/** An article in the old format. */
typealias DictResponse = JsonYandexDictOld

/** A definition of the old format: a word with its transcription (label) and translations. */
typealias DictDefinition = JsonYandexDictOld.Def

/** A translation of the old format with its synonyms, meanings and examples. */
typealias DictTranslation = JsonYandexDictOld.Tr

/** A word of the old format. */
typealias DictWord = JsonYandexDictOld.TextItem

var JsonYandexDictOld.definitions
    get() = def
    set(value) {
        def = value
    }

val JsonYandexDictOld.Def.label
    get() = ts

val JsonYandexDictOld.Def.translations
    get() = tr

val JsonYandexDictOld.Tr.synonyms
    get() = syn

val JsonYandexDictOld.Tr.meanings
    get() = mean

val JsonYandexDictOld.Tr.examples
    get() = ex

var JsonYandexDictNew.items
    get() = def
    set(value) {
        def = value
    }

var JsonYandexDictNew.Def.label
    get() = ts
    set(value) {
        ts = value
    }

var JsonYandexDictNew.Def.translations
    get() = tr
    set(value) {
        tr = value
    }

var JsonYandexDictNew.Tr.synonyms
    get() = syn
    set(value) {
        syn = value
    }

var JsonYandexDictNew.Tr.meanings
    get() = mean
    set(value) {
        mean = value
    }

var JsonYandexDictNew.Tr.examples
    get() = ex
    set(value) {
        ex = value
    }

/** A link of an old-format article; its href and name are read but not kept. */
class DictLink

object DictMapper {
    /** The word in the current format: its text, part of speech and gender. */
    @JvmStatic
    fun toEntry(word: JsonYandexDictOld.TextItem): JsonYandexDictNew.TextItem =
        DictConverterOldToNew().getNewTextItem(word)
}

object DictParser {
    /** An article in the current format; null when the text is not one. */
    @JvmStatic
    fun parse(json: String?): JsonYandexDictNew? = JsonParser.parseJson(json, JsonYandexDictNew::class.java)

    /** The definitions of an old-format article's "def" (or "defs") array. */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseDefinitions(array: JSONArray): List<JsonYandexDictOld.Def> {
        val definitions = ArrayList<JsonYandexDictOld.Def>(array.length())
        for (i in 0 until array.length()) {
            definitions.add(readDefinition(array.getJSONObject(i)))
        }
        return definitions
    }

    private fun readDefinition(json: JSONObject): JsonYandexDictOld.Def {
        val definition = JsonYandexDictOld.Def()
        readWord(json, definition)
        if (json.has("ts")) definition.ts = json.getString("ts")
        if (json.has("tr")) {
            val array = json.getJSONArray("tr")
            val translations = ArrayList<JsonYandexDictOld.Tr>(array.length())
            for (i in 0 until array.length()) {
                translations.add(readTranslation(array.getJSONObject(i)))
            }
            definition.tr = translations
        }
        return definition
    }

    private fun readTranslation(json: JSONObject): JsonYandexDictOld.Tr {
        val translation = JsonYandexDictOld.Tr()
        readWord(json, translation)
        if (json.has("syn")) translation.syn = readWords(json.getJSONArray("syn"))
        if (json.has("mean")) translation.mean = readWords(json.getJSONArray("mean"))
        if (json.has("ex")) translation.ex = parseDefinitions(json.getJSONArray("ex"))
        return translation
    }

    private fun readWords(array: JSONArray): List<JsonYandexDictOld.TextItem> {
        val words = ArrayList<JsonYandexDictOld.TextItem>(array.length())
        for (i in 0 until array.length()) {
            val word = JsonYandexDictOld.TextItem()
            readWord(array.getJSONObject(i), word)
            words.add(word)
        }
        return words
    }

    private fun readWord(json: JSONObject, word: JsonYandexDictOld.TextItem) {
        if (json.has("text")) word.text = json.getString("text")
        if (json.has("pos")) word.pos = json.getString("pos")
        if (json.has("gen")) word.gen = json.getString("gen")
    }
}
