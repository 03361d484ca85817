/*
 * Turns a streamed JSON dictionary reply into a WordDictionaryResult using
 * android.util.JsonReader. parse reads the stream as UTF-8, and readResult reads only the
 * top-level key made from the language pair; inside that key only the "regular" array becomes Def
 * entries. Def, Tr and Text all send the "text", "gen" and "pos" keys through readTextField before
 * handling their own keys, and every unknown key is skipped so the reader stays in step. Each read
 * method must start at the value it consumes and leaves the reader just past it.
 */
package ru.yandex.mt.word_dictionary

import android.util.JsonReader
import java.io.InputStream
import java.io.InputStreamReader
import ru.yandex.mt.io.StreamParser

class WordDictionaryJsonParser(
        private val sourceLang: String,
        private val targetLang: String) : StreamParser<WordDictionaryResult> {

    private companion object {

        /**
         * Appends instead of returning, so if the pair key appears more than once, all of its
         * "regular" defs land in the same list.
         */
        fun readDefs(reader: JsonReader, defs: MutableList<WordDictionaryResult.Def>) {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "regular" -> defs.addAll(readDefList(reader))
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }

        fun readDefList(reader: JsonReader): List<WordDictionaryResult.Def> {
            val defs = ArrayList<WordDictionaryResult.Def>()
            reader.beginArray()
            while (reader.hasNext()) {
                defs.add(readDef(reader))
            }
            reader.endArray()
            return defs
        }

        fun readDef(reader: JsonReader): WordDictionaryResult.Def {
            // Fields start as null, and any key missing from the JSON leaves its field null.
            val def = WordDictionaryResult.Def(WordDictionaryResult.Text(null))
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // Shared text keys are tried first, so a JSON "pos" object goes to def.text.pos,
                // while the def's own pos string comes from "fl".
                if (readTextField(reader, name, def.text)) {
                    continue
                }
                when (name) {
                    "fl" -> def.pos = reader.nextString()
                    "ts" -> def.transcription = reader.nextString()
                    "tr" -> def.translations = readTrList(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return def
        }

        fun readText(reader: JsonReader): WordDictionaryResult.Text {
            val text = WordDictionaryResult.Text(null)
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A value that readTextField did not consume must be skipped, or the next nextName
                // call would fail on the unread value.
                if (!readTextField(reader, name, text)) {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return text
        }

        fun readTextList(reader: JsonReader): List<WordDictionaryResult.Text> {
            val synList = ArrayList<WordDictionaryResult.Text>()
            reader.beginArray()
            while (reader.hasNext()) {
                synList.add(readText(reader))
            }
            reader.endArray()
            return synList
        }

        fun readTr(reader: JsonReader): WordDictionaryResult.Tr {
            val tr = WordDictionaryResult.Tr(WordDictionaryResult.Text(null))
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (readTextField(reader, name, tr.text)) {
                    continue
                }
                when (name) {
                    "syn" -> tr.synonyms = readTextList(reader)
                    "mean" -> tr.meanings = readTextList(reader)
                    "ex" -> tr.setExamples(readDefList(reader))
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return tr
        }

        fun readTrList(reader: JsonReader): List<WordDictionaryResult.Tr> {
            val trList = ArrayList<WordDictionaryResult.Tr>()
            reader.beginArray()
            while (reader.hasNext()) {
                trList.add(readTr(reader))
            }
            reader.endArray()
            return trList
        }

        fun readAttr(reader: JsonReader): WordDictionaryResult.Attr {
            val attr = WordDictionaryResult.Attr(null, null)
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "code" -> attr.code = reader.nextString()
                    "text" -> attr.text = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return attr
        }

        /**
         * Returns true only when it consumed the value for name. A false result means the caller
         * must still read or skip that value. "text" expects a string, and "gen" and "pos" expect
         * an object.
         */
        fun readTextField(reader: JsonReader, name: String, text: WordDictionaryResult.Text): Boolean {
            when (name) {
                "text" -> {
                    text.text = reader.nextString()
                }
                "gen" -> {
                    text.gen = readAttr(reader)
                }
                "pos" -> {
                    text.pos = readAttr(reader)
                }
                else -> {
                    return false
                }
            }
            return true
        }

    }

    override fun parse(stream: InputStream): WordDictionaryResult {
        // use closes the reader, and with it the stream, even when parsing throws.
        JsonReader(InputStreamReader(stream, "UTF-8")).use { reader -> return readResult(reader) }
    }

    private fun readResult(reader: JsonReader): WordDictionaryResult {
        val defs = ArrayList<WordDictionaryResult.Def>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "$sourceLang-$targetLang" -> readDefs(reader, defs)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // If no key matches, the result holds an empty list, not null.
        return WordDictionaryResult(defs)
    }

}
