/*
 * Reads sections of a JSON config through android.util.JsonReader, which is forward-only: each
 * reader starts positioned at the value it owns, consumes exactly that value, and leaves the
 * stream at the next sibling name. Object readers keep local defaults, walk the names in any
 * order, and build the result only after endObject. readStringList and readFiles serve the section
 * readers as nested helpers. The class also holds three unrelated one-line calls (an Image
 * wrapper, a view model's scope lookup, and two throwing entries) that share none of this state.
 */
package unnamed;

import android.util.JsonReader;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Readers for the sections of translate_config.txt that ConfigRepository.parseConfig hands on.
 * Each reads the form that ConfigFileWriter writes; unknown keys are skipped and absent keys keep
 * their defaults.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /**
     * Reads a JSON array of strings, in file order.
     */
    public static ArrayList<String> readStringList(JsonReader reader) throws IOException {
        ArrayList<String> list = new ArrayList<>();
        // The reader must be at an array start, or beginArray throws IllegalStateException. An
        // empty array returns an empty list, never null.
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }

    public static SwipeSettings readSwipeConfig(JsonReader reader) throws IOException {
        // Absent keys leave these zero or false defaults. A repeated key overwrites, so
        // {"recLength":2,"recLength":5} ends with recLength 5.
        boolean enabled = false;
        int recLength = 0;
        int recReps = 0;
        int showMaxTimes = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("enabled".equals(name)) {
                enabled = reader.nextBoolean();
            } else if ("recLength".equals(name)) {
                recLength = reader.nextInt();
            } else if ("recReps".equals(name)) {
                recReps = reader.nextInt();
            } else if ("showMaxTimes".equals(name)) {
                showMaxTimes = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        // Closing the object before returning is what lets the caller read its next name. The
        // constructor takes recReps before recLength, the reverse of the read order, and is given
        // 0 in the fourth place.
        reader.endObject();
        // repeatAfter is not stored in the file.
        return new SwipeSettings(enabled, recReps, recLength, 0, showMaxTimes);
    }

    public static TrainingConfig readTrainingConfig(JsonReader reader) throws IOException {
        boolean enabled = false;
        // The list starts empty rather than null, so a missing "trainingTimes" gives an empty
        // list. A repeated key appends to the same list: [3,7] twice yields [3,7,3,7].
        List<Integer> trainingTimes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("enabled".equals(name)) {
                enabled = reader.nextBoolean();
            } else if ("trainingTimes".equals(name)) {
                reader.beginArray();
                while (reader.hasNext()) {
                    trainingTimes.add(reader.nextInt());
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new TrainingConfig(trainingTimes, enabled);
    }

    public static OfflineMappings readOfflineMappings(JsonReader reader) throws IOException {
        // ocr stays null when the key is absent, and OfflineMappings receives that null. A second
        // "ocr" key replaces the earlier map with a fresh one rather than merging.
        ArrayMap ocr = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if ("ocr".equals(reader.nextName())) {
                ocr = new ArrayMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    // Inside "ocr" every name maps to a string value. A non-string value such as a
                    // nested object makes nextString throw.
                    ocr.put(reader.nextName(), reader.nextString());
                }
                reader.endObject();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new OfflineMappings(ocr);
    }

    /**
     * One package's component lists; lists absent from the file stay null.
     */
    public static OfflinePackageConfig readPackageList(JsonReader reader) throws IOException {
        // Each list stays null unless its key appears. A repeated key replaces the earlier list
        // with the later one.
        List<String> ocr = null;
        List<String> dtctr = null;
        List<String> pdct = null;
        List<String> dict = null;
        List<String> trnsl = null;
        List<String> fixlist = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("ocr".equals(name)) {
                ocr = readStringList(reader);
            } else if ("dtctr".equals(name)) {
                dtctr = readStringList(reader);
            } else if ("pdct".equals(name)) {
                pdct = readStringList(reader);
            } else if ("dict".equals(name)) {
                dict = readStringList(reader);
            } else if ("trnsl".equals(name)) {
                trnsl = readStringList(reader);
            } else if ("fixlist".equals(name)) {
                fixlist = readStringList(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new OfflinePackageConfig(ocr, dtctr, pdct, dict, trnsl, fixlist);
    }

    public static ListenerListChain readOfflineComponents(JsonReader reader) throws IOException {
        // Only the five names below are read, and "fixlist" falls to skipValue here. Fields whose
        // keys are absent keep whatever a new ListenerListChain holds.
        ListenerListChain components = new ListenerListChain();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("ocr".equals(name)) {
                components.ocr = readFiles(reader);
            } else if ("pdct".equals(name)) {
                components.pdct = readFiles(reader);
            } else if ("dtctr".equals(name)) {
                components.dtctr = readFiles(reader);
            } else if ("dict".equals(name)) {
                components.dict = readFiles(reader);
            } else if ("trnsl".equals(name)) {
                components.trnsl = readFiles(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return components;
    }

    /**
     * The inverse of ConfigRepository.toJson: "date" is the expiry, "md5" goes to url and "url"
     * to mimeType; uncompressedSize is not kept.
     */
    private static ArrayMap readFiles(JsonReader reader) throws IOException {
        // The outer object's names are the map keys, and a fresh RequestInfo is filled for each
        // one. A duplicate name replaces the earlier entry through ArrayMap.put.
        ArrayMap files = new ArrayMap();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            RequestInfo info = new RequestInfo();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("date".equals(name)) {
                    // nextLong also accepts a numeric string, but it throws NumberFormatException
                    // on a fractional or non-numeric value, which aborts the whole read.
                    info.setExpiresAt(reader.nextLong());
                } else if ("size".equals(name)) {
                    info.setSizeBytes(reader.nextLong());
                } else if ("md5".equals(name)) {
                    info.setUrl(reader.nextString());
                } else if ("url".equals(name)) {
                    info.setMimeType(reader.nextString());
                } else {
                    // Unlisted inner keys are consumed whole, so the loop stays aligned on the
                    // next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            files.put(key, info);
        }
        reader.endObject();
        return files;
    }

    /**
     * Draws painter as an image; defaults marks the arguments left at their default, as Image
     * takes them.
     */
    public static void icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // The arguments, including the changed and defaults bit masks, pass straight through.
        // Default handling therefore follows Image's own rules.
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, composer, changed, defaults);
    }

    /**
     * Named only by InAppMessageParser kinds 2 and 5, which nothing builds: the two saved parts go
     * in as an array; no body known.
     */
    public static Object createArray(Object[] items) {
        throw new UnsupportedOperationException("StateFlowFactory.createArray: InAppMessageParser kinds 2 and 5 are not built");
    }

    /**
     * Named only by InAppMessageParser kind 18, which nothing builds: the saved layout direction and
     * vertical flag go in as a pair; no body known.
     */
    public static Object create(Object direction, boolean vertical) {
        throw new UnsupportedOperationException("StateFlowFactory.create: InAppMessageParser kind 18 is not built");
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        // The scope is the one the lifecycle library ties to the view model, cancelled when the
        // view model is cleared.
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
