/*
 * Keeps the local sample strings in memory, each keyed by a long, and mirrors them to a JSON file
 * named ssdk_samples in the given directory. The first getSamples call fills the cache under the
 * lock. It reads the file when it exists, or else takes the LocalSamples defaults and writes them
 * out so later runs read the file. Later calls copy the cached values, and removeSample edits the
 * same cache under the same lock and rewrites the whole file. Read and write errors are only
 * logged, so a bad file yields an empty or partial map.
 */
package com.yandex.suggest.localsamples;

import com.yandex.suggest.helpers.CollectionHelper;
import com.yandex.suggest.helpers.DescComparator;
import com.yandex.suggest.helpers.StreamHelper;
import com.yandex.suggest.utils.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileLocalSamplesStorage implements LocalSamplesStorage {

    private final Object lock = new Object();
    private final LocalSamples samples;
    private final File samplesFile;

    @Override
    public List<String> getSamples() {
        // Double-checked load: the volatile cache is tested once without the lock and again inside
        // it, so only one thread loads and saves even when several make the first call at once.
        if (cache == null) {
            synchronized (lock) {
                if (cache == null) {
                    Map<Long, String> samples = loadSamples();
                    // Saving only when the file is missing persists the defaults on first use; a
                    // file that exists but failed to parse is left as it is.
                    if (!samplesFile.exists()) {
                        saveSamples(samples);
                    }
                    cache = samples;
                }
            }
        }
        // The copy is made under the lock so a concurrent removeSample cannot change the map
        // mid-copy, and callers get their own list.
        synchronized (lock) {
            return new ArrayList<>(cache.values());
        }
    }

    @Override
    public void removeSample(String sample) {
        synchronized (lock) {
            // Nothing is loaded yet, so a removal before the first getSamples is ignored and the
            // file is not touched.
            if (cache == null) {
                return;
            }
            Long key = CollectionHelper.getKeyByValue(cache, sample);
            // If the text is not in the cache, no key is found and the file is not rewritten.
            if (key != null) {
                cache.remove(key);
                saveSamples(cache);
            }
        }
    }

    /**
     * Volatile so the unlocked null check in getSamples sees a fully built map; null means not
     * loaded yet.
     */
    volatile Map<Long, String> cache = null;

    private Map<Long, String> loadSamples() {
        Map<Long, String> samples = samplesFile.exists() ? readSamplesFromFile() : defaultSamples();
        return samples;
    }

    private Map<Long, String> readSamplesFromFile() {
        Map<Long, String> result = new TreeMap<>(new DescComparator());
        try {
            String json = StreamHelper.readFile(samplesFile);
            JSONArray array = new JSONArray(json);
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                JSONObject o = array.getJSONObject(i);
                long ms = o.getLong("time");
                String sample = o.getString("text");
                // A later entry with the same time replaces an earlier one, so duplicate times
                // keep the last text.
                result.put(ms, sample);
            }
            if (Log.isEnabled()) {
                Log.d("[SSDK:SamplesStorage]", "Samples are read from file: '" + result + "'");
            }
        } catch (JSONException | IOException e) {
            Log.e("[SSDK:SamplesStorage]", "Local samples read error", e);
        }
        return result;
    }


    private Map<Long, String> defaultSamples() {
        // Стандартные примеры получают отрицательные ключи вместо времени
        long ms = -1;
        // Example: three default strings get keys -1, -2 and -3 in list order, so each key is
        // distinct.
        Map<Long, String> result = new TreeMap<>(new DescComparator());
        for (String s : samples.getSamples()) {
            result.put(ms, s);
            --ms;
        }
        return result;
    }

    private void saveSamples(Map<Long, String> samples) {
        try {
            JSONArray array = new JSONArray();
            // Entries are written in the map's comparator order, so the file keeps the order the
            // cache shows.
            for (Map.Entry<Long, String> entry : samples.entrySet()) {
                JSONObject o = new JSONObject();
                o.put("text", entry.getValue());
                o.put("time", entry.getKey());
                array.put(o);
            }
            StreamHelper.writeFile(samplesFile, array.toString());
            if (Log.isEnabled()) {
                Log.d("[SSDK:SamplesStorage]", "Samples are saved to file: '" + samplesFile + "': '" + samples + "'");
            }
        } catch (JSONException | IOException e) {
            Log.e("[SSDK:SamplesStorage]", "Local samples write error", e);
        }
    }

    public FileLocalSamplesStorage(LocalSamples samples, File storageDir) {
        this.samples = samples;
        this.samplesFile = new File(storageDir, "ssdk_samples");
    }
}
