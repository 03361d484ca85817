/*
 * Turns a UTF-8 JSON response stream into an ImageRecognizerResult by recursive descent with a
 * streaming JsonReader. parse opens the reader and hands it to readResult, which descends through
 * readData, the block, box and word list readers and readPolyCoefs. Each read method consumes
 * exactly one JSON value and leaves the reader just past it, so its caller's loop resumes at the
 * next key or element. Keys a method doesn't handle are skipped, so extra fields never break
 * parsing, but a handled key holding the wrong JSON type makes the reader throw. The reader is the
 * only shared state, and it is closed on both the success and failure paths.
 */
package ru.yandex.mt.image_recognizer;

import android.util.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.io.StreamParser;

/**
 * Holds no fields, so one instance can be reused; every parse call builds and closes its own
 * reader.
 */
public class ImageRecognizerStreamParser implements StreamParser<ImageRecognizerResult> {

    @Override
    public ImageRecognizerResult parse(InputStream stream) throws Exception {
        // The bytes are always decoded as UTF-8, whatever the platform default charset is; closing
        // this reader also closes the wrapped InputStreamReader and the caller's stream.
        JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
        ImageRecognizerResult result;
        try {
            result = readResult(reader);
        } catch (Throwable e) {
            // close quietly so the parse error is the one that propagates
            try {
                reader.close();
            } catch (Throwable ignored) {
            }
            throw e;
        }
        // Reached only after a full read; if close throws here, that exception propagates and the
        // parsed result is lost.
        reader.close();
        return result;
    }

    /**
     * Expects the reader at an array start; an empty array yields an empty list, never null, and
     * elements keep their JSON order.
     */
    private static List<ImageRecognizerResult.Blocks> readBlocksList(
            JsonReader reader) throws Exception {

        List<ImageRecognizerResult.Blocks> blocks
                = new ArrayList<ImageRecognizerResult.Blocks>();

        reader.beginArray();
        while (reader.hasNext()) {
            ImageRecognizerResult.Blocks block = readBlocks(reader);
            blocks.add(block);
        }
        // Consuming the closing bracket is what lets the caller's hasNext loop see its next key
        // instead of the end of this array.
        reader.endArray();

        return blocks;
    }

    private static ImageRecognizerResult.Blocks readBlocks(JsonReader reader)
            throws Exception {

        ImageRecognizerResult.Blocks blocks = new ImageRecognizerResult.Blocks();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A duplicate key calls its setter again, so the last occurrence wins; a missing key
            // leaves that setter uncalled on the fresh object.
            switch (name) {
                case "x":
                    blocks.setLeft(reader.nextInt());
                    break;
                case "y":
                    blocks.setTop(reader.nextInt());
                    break;
                case "w":
                    blocks.setRight(reader.nextInt());
                    break;
                case "h":
                    blocks.setBottom(reader.nextInt());
                    break;
                case "boxes":
                    // Recurses into the nested array; the whole boxes array is consumed before the
                    // loop reads the next key of this block.
                    blocks.setBoxes(readBoxesList(reader));
                    break;
                default:
                    // skipValue discards the entire value, including nested objects or arrays,
                    // which keeps the reader aligned on the next key.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return blocks;
    }

    private static List<ImageRecognizerResult.Boxes> readBoxesList(
            JsonReader reader) throws Exception {

        List<ImageRecognizerResult.Boxes> boxes
                = new ArrayList<ImageRecognizerResult.Boxes>();

        reader.beginArray();
        while (reader.hasNext()) {
            ImageRecognizerResult.Boxes box = readBoxes(reader);
            boxes.add(box);
        }
        reader.endArray();

        return boxes;
    }

    /**
     * Same shape as readWords plus a nested words array; a JSON null under text makes nextString
     * throw rather than storing null.
     */
    private static ImageRecognizerResult.Boxes readBoxes(JsonReader reader)
            throws Exception {

        ImageRecognizerResult.Boxes boxes = new ImageRecognizerResult.Boxes();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "text":
                    boxes.setText(reader.nextString());
                    break;
                case "polyCoefs":
                    boxes.setPolyCoefs(readPolyCoefs(reader));
                    break;
                case "x":
                    boxes.setLeft(reader.nextInt());
                    break;
                case "y":
                    boxes.setTop(reader.nextInt());
                    break;
                case "w":
                    boxes.setRight(reader.nextInt());
                    break;
                case "h":
                    boxes.setBottom(reader.nextInt());
                    break;
                case "words":
                    boxes.setWords(readWordsList(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return boxes;
    }

    private static List<ImageRecognizerResult.Words> readWordsList(
            JsonReader reader) throws Exception {

        List<ImageRecognizerResult.Words> words
                = new ArrayList<ImageRecognizerResult.Words>();

        reader.beginArray();
        while (reader.hasNext()) {
            ImageRecognizerResult.Words word = readWords(reader);
            words.add(word);
        }
        reader.endArray();

        return words;
    }

    private static ImageRecognizerResult.Words readWords(JsonReader reader)
            throws Exception {

        ImageRecognizerResult.Words words = new ImageRecognizerResult.Words();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "text":
                    words.setText(reader.nextString());
                    break;
                case "polyCoefs":
                    words.setPolyCoefs(readPolyCoefs(reader));
                    break;
                case "x":
                    words.setLeft(reader.nextInt());
                    break;
                case "y":
                    words.setTop(reader.nextInt());
                    break;
                case "w":
                    words.setRight(reader.nextInt());
                    break;
                case "h":
                    words.setBottom(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return words;
    }

    /**
     * Reads a flat object of numbers and one boolean; a0 to a3 go to setters A to D, hh goes to E
     * and fromXtoY goes to setValid.
     */
    private static ImageRecognizerResult.PolyCoefs readPolyCoefs(
            JsonReader reader) throws Exception {

        ImageRecognizerResult.PolyCoefs polyCoefs
                = new ImageRecognizerResult.PolyCoefs();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "a0":
                    // Each value is read as a double and narrowed to float, so 0.1 is stored as
                    // the nearest float, about 0.100000001.
                    polyCoefs.setCoefficientA((float) reader.nextDouble());
                    break;
                case "a1":
                    polyCoefs.setCoefficientB((float) reader.nextDouble());
                    break;
                case "a2":
                    polyCoefs.setCoefficientC((float) reader.nextDouble());
                    break;
                case "a3":
                    polyCoefs.setCoefficientD((float) reader.nextDouble());
                    break;
                case "hh":
                    polyCoefs.setCoefficientE((float) reader.nextDouble());
                    break;
                case "fromXtoY":
                    polyCoefs.setValid(reader.nextBoolean());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return polyCoefs;
    }

    /**
     * detected_lang must be a string, and rotate must be an integral number: a value like 90.5
     * makes nextInt throw NumberFormatException.
     */
    private static ImageRecognizerResult.Data readData(JsonReader reader)
            throws Exception {

        ImageRecognizerResult.Data data = new ImageRecognizerResult.Data();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "blocks":
                    data.setBlocks(readBlocksList(reader));
                    break;
                case "detected_lang":
                    data.setLanguage(reader.nextString());
                    break;
                case "rotate":
                    data.setAngle(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        return data;
    }

    /**
     * Entry point of the descent; when data is absent, setData is never called and the result
     * still returns with whatever status was read.
     */
    private static ImageRecognizerResult readResult(JsonReader reader)
            throws Exception {

        ImageRecognizerResult result = new ImageRecognizerResult();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "status":
                    result.setStatus(reader.nextString());
                    break;
                case "data":
                    result.setData(readData(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Only the top-level object is consumed; anything after it in the stream is left unread.
        reader.endObject();

        return result;
    }
}
