/*
 * Turns a UTF-8 JSON recognition response into a tree of model objects using a streaming
 * JsonReader. parseStream opens the reader and hands it to parseRecognition, which descends
 * through parseData, parseBlocks/parseBlock, parseBoxes/parseBox and parseWords/parseWord, with
 * parsePolyCoefs reached from boxes and words. Each level begins and ends exactly one object or
 * array, so the reader is left positioned on the caller's next name. Unknown keys are skipped, and
 * absent keys leave the model's defaults: null lists and strings, zero numbers.
 */
package ru.yandex.mt.ocr;

import android.util.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.io.StreamParser;

public class ImageRecognizerStreamParser implements StreamParser {

    /**
     * Satisfies the generic StreamParser contract by returning the typed result as Object; callers
     * that want the type can call parseStream directly.
     */
    @Override
    public Object parse(InputStream stream) throws Exception {
        return parseStream(stream);
    }

    public JsonYandexOcrRecognition parseStream(InputStream stream) throws Exception {
        // The bytes are always decoded as UTF-8; no other charset is detected.
        JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
        try {
            return parseRecognition(reader);
        } finally {
            reader.close();
        }
    }

    /**
     * Keeps only "data" and "status". A response without "data" yields a null data field, and a
     * repeated key overwrites the earlier value. Malformed JSON makes the reader throw, and that
     * exception propagates to the caller.
     */
    private static JsonYandexOcrRecognition parseRecognition(JsonReader reader) throws Exception {
        JsonYandexOcrRecognition jsonYandexOcrRecognition = new JsonYandexOcrRecognition();

        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            switch (name) {
                case "data":
                    jsonYandexOcrRecognition.setData(parseData(reader));
                    break;
                case "status":
                    jsonYandexOcrRecognition.setStatus(reader.nextString());
                    break;
                // skipValue consumes a whole nested value, so an unexpected object or array under
                // an unknown key does not throw the loop out of step.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        return jsonYandexOcrRecognition;
    }

    /**
     * Reads the blocks array, the detected language and the integer "rotate". The angle field is
     * not in the JSON and is filled in later by the task.
     */
    private static JsonYandexOcrRecognition.Data parseData(JsonReader reader) throws Exception {
        JsonYandexOcrRecognition.Data data = new JsonYandexOcrRecognition.Data();
        reader.beginObject();

        while (reader.hasNext()) {
            String dataName = reader.nextName();
            switch (dataName) {
                case "blocks":
                    data.setBlocks(parseBlocks(reader));
                    break;
                case "detected_lang":
                    data.setDetectedLang(reader.nextString());
                    break;
                case "rotate":
                    // nextInt throws NumberFormatException when the value is not a whole number,
                    // e.g. 90.5.
                    data.setRotate(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return data;
    }

    /**
     * Collects the block elements in their array order. An empty array gives an empty list, while
     * an absent "blocks" key leaves the list null.
     */
    private static List<JsonYandexOcrRecognition.Blocks> parseBlocks(JsonReader reader) throws Exception {
        List<JsonYandexOcrRecognition.Blocks> blocks = new ArrayList<>();

        reader.beginArray();
        while (reader.hasNext()) {
            blocks.add(parseBlock(reader));
        }
        reader.endArray();

        return blocks;
    }

    /**
     * A block contributes only its rectangle and its boxes. Text, polyCoefs or any other NodeExt
     * value sent at block level is skipped, so those fields stay null or zero.
     */
    private static JsonYandexOcrRecognition.Blocks parseBlock(JsonReader reader) throws Exception {
        JsonYandexOcrRecognition.Blocks block = new JsonYandexOcrRecognition.Blocks();

        reader.beginObject();
        while (reader.hasNext()) {
            String blockName = reader.nextName();
            switch (blockName) {
                case "boxes":
                    block.setBoxes(parseBoxes(reader));
                    break;
                case "h":
                    block.setHeight(reader.nextInt());
                    break;
                case "w":
                    block.setWidth(reader.nextInt());
                    break;
                case "x":
                    block.setX(reader.nextInt());
                    break;
                case "y":
                    block.setY(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        return block;
    }

    private static List<JsonYandexOcrRecognition.Boxes> parseBoxes(JsonReader reader) throws Exception {
        List<JsonYandexOcrRecognition.Boxes> boxes = new ArrayList<>();

        reader.beginArray();
        while (reader.hasNext()) {
            boxes.add(parseBox(reader));
        }
        reader.endArray();

        return boxes;
    }

    /**
     * A box keeps its text, words, rectangle and polyCoefs. Confidence, language and vertical are
     * read at no level, so they keep their defaults.
     */
    private static JsonYandexOcrRecognition.Boxes parseBox(JsonReader reader) throws Exception {
        JsonYandexOcrRecognition.Boxes box = new JsonYandexOcrRecognition.Boxes();

        reader.beginObject();
        while (reader.hasNext()) {
            String boxName = reader.nextName();
            switch (boxName) {
                case "text":
                    box.setText(reader.nextString());
                    break;
                case "words":
                    box.setWords(parseWords(reader));
                    break;
                case "h":
                    box.setHeight(reader.nextInt());
                    break;
                case "w":
                    box.setWidth(reader.nextInt());
                    break;
                case "x":
                    box.setX(reader.nextInt());
                    break;
                case "y":
                    box.setY(reader.nextInt());
                    break;
                case "polyCoefs":
                    box.setPolyCoefs(parsePolyCoefs(reader));
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        return box;
    }

    private static List<JsonYandexOcrRecognition.Words> parseWords(JsonReader reader) throws Exception {
        List<JsonYandexOcrRecognition.Words> words = new ArrayList<>();

        reader.beginArray();
        while (reader.hasNext()) {
            words.add(parseWord(reader));
        }
        reader.endArray();

        return words;
    }

    /**
     * Words are the leaves: they carry text, a rectangle and polyCoefs, but no child list.
     */
    private static JsonYandexOcrRecognition.Words parseWord(JsonReader reader) throws Exception {
        JsonYandexOcrRecognition.Words word = new JsonYandexOcrRecognition.Words();
        reader.beginObject();

        while (reader.hasNext()) {
            String wordName = reader.nextName();
            switch (wordName) {
                case "text":
                    word.setText(reader.nextString());
                    break;
                case "h":
                    word.setHeight(reader.nextInt());
                    break;
                case "w":
                    word.setWidth(reader.nextInt());
                    break;
                case "x":
                    word.setX(reader.nextInt());
                    break;
                case "y":
                    word.setY(reader.nextInt());
                    break;
                case "polyCoefs":
                    word.setPolyCoefs(parsePolyCoefs(reader));
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        return word;
    }

    /**
     * Maps "a0".."a3" onto coef0..coef3 and "hh" onto hCoef. Each number is read as a double and
     * narrowed to float, so 0.1 is stored as the nearest float, 0.100000001…. fromXtoY must be a
     * JSON boolean for nextBoolean to accept it.
     */
    private static JsonYandexOcrRecognition.PolyCoefs parsePolyCoefs(JsonReader reader) throws Exception {
        JsonYandexOcrRecognition.PolyCoefs polyCoefs = new JsonYandexOcrRecognition.PolyCoefs();
        reader.beginObject();

        while (reader.hasNext()) {
            String polyCoefsName = reader.nextName();
            switch (polyCoefsName) {
                case "a3":
                    polyCoefs.setCoef3((float) reader.nextDouble());
                    break;
                case "a2":
                    polyCoefs.setCoef2((float) reader.nextDouble());
                    break;
                case "a1":
                    polyCoefs.setCoef1((float) reader.nextDouble());
                    break;
                case "a0":
                    polyCoefs.setCoef0((float) reader.nextDouble());
                    break;
                case "fromXtoY":
                    polyCoefs.setFromXtoY(reader.nextBoolean());
                    break;
                case "hh":
                    polyCoefs.setHCoef((float) reader.nextDouble());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        return polyCoefs;
    }

}
