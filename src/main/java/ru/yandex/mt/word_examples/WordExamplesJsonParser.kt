/*
 * Turns a UTF-8 JSON response stream into a WordExamplesResult using a streaming JsonReader. parse
 * opens the reader and hands it to parseResult, which descends through the "result" array into
 * items, each item's translation and examples, and each example's reference. Every level consumes
 * exactly one JSON object or array and skips names it does not know. Items and translations share
 * parseTextField for their "text" and "pos" fields. Fields absent from the JSON keep their
 * defaults: null, false, or 0 for a reference's year.
 */
package ru.yandex.mt.word_examples

import android.util.JsonReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.io.use
import ru.yandex.mt.io.StreamParser

class WordExamplesJsonParser : StreamParser<WordExamplesResult> {
    override fun parse(stream: InputStream): WordExamplesResult {
        // The stream is always decoded as UTF-8, whatever charset the response may declare.
        val reader = JsonReader(InputStreamReader(stream, "UTF-8"))
        // use closes the reader, and with it the stream, whether parsing returns or throws;
        // malformed JSON surfaces as an exception from JsonReader.
        reader.use { return parseResult(it) }
    }

    private companion object {
        /**
         * Expects a top-level object; a missing "result" yields an empty item list, and a repeated
         * "result" appends its items after the earlier ones.
         */
        fun parseResult(reader: JsonReader): WordExamplesResult {
            val items = ArrayList<WordExamplesResult.Item>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "result" -> parseItems(reader, items)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return WordExamplesResult(items)
        }

        fun parseItems(reader: JsonReader, items: MutableList<WordExamplesResult.Item>) {
            reader.beginArray()
            while (reader.hasNext()) {
                items.add(parseItem(reader))
            }
            reader.endArray()
        }

        fun parseItem(reader: JsonReader): WordExamplesResult.Item {
            // The Text is created up front so the Item exists before any field is read; "text",
            // "pos", "translation" and "examples" may then arrive in any order.
            val text = WordExamplesResult.Text(null)
            val item = WordExamplesResult.Item(text)
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // Text fields are tried first so "text" and "pos" fill the item's Text; only other
                // names reach the when below.
                if (parseTextField(reader, name, text)) continue

                when (name) {
                    "translation" -> item.translation = parseTranslation(reader)
                    "examples" -> item.examples = parseExamples(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return item
        }

        fun parseTranslation(reader: JsonReader): WordExamplesResult.Translation {
            val text = WordExamplesResult.Text(null)
            val translation = WordExamplesResult.Translation(text)
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (parseTextField(reader, name, text)) continue

                when (name) {
                    "other" -> translation.isOther = reader.nextBoolean()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return translation
        }

        // Reads the "text" and "pos" fields shared by items and translations; returns false for any other field.
        fun parseTextField(reader: JsonReader,
                           name: String,
                           text: WordExamplesResult.Text): Boolean {
            // Returning true means the value has been consumed; false means nothing was read, so
            // the caller must still read or skip the value.
            when (name) {
                "text" -> {
                    text.text = reader.nextString()
                    return true
                }
                "pos" -> {
                    text.pos = parsePos(reader)
                    return true
                }
                else -> return false
            }
        }

        fun parsePos(reader: JsonReader): WordExamplesResult.Pos {
            val pos = WordExamplesResult.Pos(null, null)
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "code" -> pos.code = reader.nextString()
                    "text" -> pos.text = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return pos
        }

        fun parseExamples(reader: JsonReader): List<WordExamplesResult.Example> {
            val examples = ArrayList<WordExamplesResult.Example>()
            reader.beginArray()
            while (reader.hasNext()) {
                examples.add(parseExample(reader))
            }
            reader.endArray()
            return examples
        }

        fun parseExample(reader: JsonReader): WordExamplesResult.Example {
            val ex = WordExamplesResult.Example(null)
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> ex.id = reader.nextString()
                    "src" -> ex.src = reader.nextString()
                    "dst" -> ex.dst = reader.nextString()
                    "ref" -> ex.ref = parseRef(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ex
        }

        fun parseRef(reader: JsonReader): WordExamplesResult.Ref {
            val ref = WordExamplesResult.Ref(null)
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "type" -> ref.type = reader.nextString()
                    "title" -> ref.title = reader.nextString()
                    "orig_title" -> ref.origTitle = reader.nextString()
                    "year" -> ref.year = reader.nextInt()
                    "author" -> ref.author = reader.nextString()
                    "director" -> ref.director = reader.nextString()
                    "translator" -> ref.translator = reader.nextString()
                    "url" -> ref.url = reader.nextString()
                    "imdb" -> ref.imdb = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ref
        }
    }
}
