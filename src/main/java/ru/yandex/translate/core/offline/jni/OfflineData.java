/*
 * Runs the native offline engines (language detection, word prediction, translation, dictionary
 * lookup, OCR) behind static blocking calls. Each engine lives as one static instance in a nested
 * holder class and is built lazily, then rebuilt when a different language or pair is asked for.
 * Public calls submit work to a shared four-thread pool and wait on the Future. An interrupted
 * wait gives null, and an engine failure arrives as a RuntimeException. loadPackage queues engine
 * and pair loads without waiting. release stops the pool, frees every engine and starts a fresh
 * pool.
 */
package ru.yandex.translate.core.offline.jni;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.dict.mt.libs.mobile.android.JNIException;
import ru.yandex.dict.mt.libs.mobile.android.TDecompressResult;
import ru.yandex.dict.mt.libs.mobile.android.TDecompressor;
import ru.yandex.dict.mt.libs.mobile.android.TDictResult;
import ru.yandex.dict.mt.libs.mobile.android.TDictionary;
import ru.yandex.dict.mt.libs.mobile.android.TLangDetector;
import ru.yandex.dict.mt.libs.mobile.android.TOcrMobile;
import ru.yandex.dict.mt.libs.mobile.android.TOperationResult;
import ru.yandex.dict.mt.libs.mobile.android.TPredictResult;
import ru.yandex.dict.mt.libs.mobile.android.TPredictor;
import ru.yandex.dict.mt.libs.mobile.android.TTranslator;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.utils.Timer;

public class OfflineData {

    /**
     * Not final so release can swap in a new pool. Holder methods lock per holder class, so up to
     * four different engines can work at once, while calls to one engine run one at a time.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Returns a new loader on each call; the caller chooses the asynchronous preload or the
     * blocking loadLibrary.
     */
    public static NativeLibraryPreloader createLoader(Context context) {
        return new OfflineLibraryLoader(context);
    }

    /**
     * On an error result, reports it, frees the native result and throws, so the caller's own
     * release line is never reached. On success the result stays open for the caller to read and
     * free.
     */
    private static void checkResult(TOperationResult result) {
        if (result.isError()) {
            String msg = "Error in " + result.toString() + ": " + result.getResult();
            RuntimeException ex = new RuntimeException(msg);
            LoggerHelper.reportError(ex);

            result.release();
            throw ex;
        }
    }

    /**
     * Adds the translation direction whose config is at configPath (OfflineRepository.loadInstalledData,
     * for each installed pair and its reverse). The direction is named by the pair key the config
     * file is named after ("<pair key>.ini.ytxt"), the name Translator.loadPair loads it by.
     */
    public static void initTranslator(String configPath) {
        String fileName = new java.io.File(configPath).getName();
        String suffix = ".ini.ytxt";
        // For "dir/p.ini.ytxt" the name becomes "p"; a file name without the suffix is used whole.
        String direction = fileName.endsWith(suffix) ? fileName.substring(0, fileName.length() - suffix.length()) : fileName;
        Translator.addDirection(direction, configPath);
    }

    /**
     * Runs on the calling thread rather than the pool, but it still waits for the Translator class
     * lock.
     */
    public static void translateRaw(String text, String serviceCode, String key) {
        OfflineData.Translator.translateRaw(text, serviceCode, key);
    }

    /**
     * Holding the class lock keeps loadPackage and initEngines from queuing work during teardown.
     * shutdownNow interrupts running tasks, and the unbounded wait keeps engines from being freed
     * while a task still runs. The finally block provides a working pool even if the wait is
     * interrupted or an unload throws.
     */
    public static synchronized void release() throws InterruptedException {
        try {
            executor.shutdownNow();
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MICROSECONDS);
            LangDetector.unloadDetector();
            Predictor.unloadPredictor();
            Translator.unloadTranslator();
            Dictionary.unloadDictionary();
            ImageRecognizer.unloadRecognizer();
        } finally {
            executor = Executors.newFixedThreadPool(4);
        }
    }

    /**
     * Checks only the installed-package cache, not whether any engine has loaded.
     */
    private static boolean isPackageAvailable(LangPair langPair) {
        OfflinePackageCache cache = OfflinePackageCache.getInstance();
        return cache.isPackageInstalled(langPair);
    }

    /**
     * True once the native translator has loaded this exact pair (loadPackage or reloadPackage
     * queue that load; translate loads it too). Not a package cache check.
     */
    public static boolean isInitialized(LangPair langPair) {
        return Translator.isPairLoaded(langPair);
    }

    /**
     * True means the package is installed and the loads were queued, not that they finished. The
     * Futures are dropped, so this call never sees a load failure. Later calls still load on
     * demand, except recognize.
     */
    public static synchronized boolean loadPackage(LangPair langPair) {
        if (isPackageAvailable(langPair)) {
            initEngines();
            loadPairModels(langPair);
            return true;
        }
        return false;
    }

    /**
     * Skips initEngines; the queued pair load still builds the translator itself through
     * loadTranslator.
     */
    public static synchronized boolean reloadPackage(LangPair langPair) {
        if (isPackageAvailable(langPair)) {
            loadPairModels(langPair);
            return true;
        }
        return false;
    }

    /**
     * Both tasks return at once when their engine already exists, so repeated calls are cheap.
     */
    public static synchronized void initEngines() {
        executor.submit(new Runnable() {
            public void run() {
                LangDetector.loadDetector();
            }
        });

        // Init translator
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Translator.loadTranslator();
            }

        });
    }

    /**
     * The four tasks touch different holders, so the four pool threads may run them in parallel.
     * The predictor and OCR use only the source language code.
     */
    private static synchronized void loadPairModels(final LangPair langPair) {
        // Load content for translation

        // Load predictor data
        executor.submit(new Runnable() {
            public void run() {
                Predictor.loadPredictor(langPair.getFromCode());
            }
        });

        // Load dictionary data
        executor.submit(new Runnable() {
            public void run() {
                Dictionary.loadDictionary(langPair);
            }
        });

        // Load translator data
        executor.submit(new Runnable() {
            public void run() {
                Translator.loadPair(langPair);
            }
        });

        // Load OCR data
        executor.submit(new Runnable() {
            public void run() {
                ImageRecognizer.loadRecognizer(langPair);
            }
        });
    }

    /**
     * The class lock is held while waiting, so loadPackage, release and the other synchronized
     * calls wait until detection ends. The ExecutionException wraps the RuntimeException thrown by
     * the task.
     */
    public static synchronized String detectLanguage(final String text, final String hintsStr) {
        Future<String> future = executor.submit(new Callable<String>() {
            public String call() throws Exception {
                return LangDetector.detect(text, hintsStr);
            }
        });

        try {
            return future.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Can return null when no predictor file exists for the language (see Predictor.predict).
     */
    public static synchronized JSONYandexSuggestComplete suggest(final Lang lang, final String query) {
        Future<JSONYandexSuggestComplete> future = executor.submit(new Callable<JSONYandexSuggestComplete>() {
            public JSONYandexSuggestComplete call() throws Exception {
                return Predictor.predict(lang.getCode(), query);
            }
        });

        try {
            return future.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the submission holds the class lock. Waiting happens outside it, so a long translation
     * does not hold up the synchronized calls.
     */
    public static String translate(String text, LangPair langPair, String format) {
        Future<String> future;
        synchronized (OfflineData.class) {
            future = executor.submit(() -> translateSync(text, langPair, format));
        }

        try {
            return future.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    private static String translateSync(String text, LangPair langPair, String format) throws Exception {
        return Translator.translate(text, langPair, format);
    }

    /**
     * The whole list goes to one pool task, so the output order matches the input and the pair
     * loads once. The method is synchronized, so unlike translate it keeps the class lock while
     * waiting.
     */
    public static synchronized List<String> translateAll(List<String> texts,
                                                         LangPair langPair,
                                                         String format) {
        Future future;
        synchronized (OfflineData.class) {
            future = executor.submit(() -> translateAllSync(texts, langPair, format));
        }

        try {
            // Unchecked cast, because the Future is raw.
            return (List<String>) future.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Raw types; the items are passed on to Translator.translateAll, which takes List<String>.
     */
    private static List translateAllSync(List texts, LangPair langPair, String format) throws Exception {
        return Translator.translateAll(texts, langPair, format);
    }

    /**
     * Returns null when no dictionary file exists for the pair.
     */
    public static synchronized String lookup(String word, LangPair langPair) {
        Future<String> future = executor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return Dictionary.lookup(word, langPair);
            }
        });

        try {
            return future.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does not load the recognizer, so it returns null unless loadRecognizer ran for some pair
     * earlier. fromLang goes to the engine as given and is not checked against the loaded
     * language.
     */
    public static synchronized String recognize(final int rotation,
                                                final int width,
                                                final String fromLang,
                                                final byte[] data) {
        Future<String> future = executor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return ImageRecognizer.recognize(rotation, width, fromLang, data);
            }
        });

        try {
            return future.get();
        } catch (InterruptedException e) {
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the decompressed bytes of a file through the native decompressor. Once a native read
     * yields zero bytes, the stream reports end for good.
     */
    public static class DecompressorStream extends InputStream {

        private TDecompressor decompressor = null;

        private boolean finished = false;

        /**
         * A native construction failure comes out as an unchecked RuntimeException, not an
         * IOException.
         */
        public DecompressorStream(String fileName) {
            try {
                decompressor = new TDecompressor(fileName);

            } catch (JNIException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Masking keeps a byte of 0xFF from looking like end of stream: b[0] = -1 returns 255, not
         * -1.
         */
        @Override
        public int read() throws IOException {
            if (finished) {
                return -1;
            }

            byte[] b = new byte[1];
            if (read(b) <= 0) {
                finished = true;
                return -1;
            } else {
                return b[0] & 0xff;
            }
        }

        @Override
        public int read(byte[] b) throws IOException {
            return read(b, 0, b.length);
        }

        /**
         * Native data goes into a temporary buffer of len bytes and is then copied to b at off.
         * Example: len 4096 with 1000 bytes decoded copies b[off..off+999] and returns 1000.
         */
        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (finished) {
                return -1;
            }

            byte[] buf = new byte[len];

            TDecompressResult res = decompressor.read(buf);
            // A native error surfaces as a RuntimeException from checkResult, not as an
            // IOException.
            checkResult(res);
            int readBytes = res.getSize();
            res.release();

            if (readBytes == 0) {
                finished = true;
                return -1;
            } else {
                System.arraycopy(buf, 0, b, off, readBytes);
                return readBytes;
            }
        }

        /**
         * Frees the native decompressor; the stream must not be read after close.
         */
        @Override
        public void close() {
            decompressor.release();
        }
    }

    private static class LangDetector {

        private static TLangDetector detector = null;

        /**
         * The timer is logged in finally, so the load time is recorded even when construction
         * throws.
         */
        static synchronized void loadDetector() {
            if (detector != null) {
                return;
            }

            String detectDir = OfflineRepository.getDetectorDir();
            Timer timer = new Timer();
            try {
                unloadDetector();
                detector = new TLangDetector(detectDir);

            } catch (JNIException e) {
                throw new RuntimeException(e);
            } finally {
                timer.logElapsed("LangDetector.init");
            }
        }

        static synchronized void unloadDetector() {
            if (detector != null) {
                detector.release();
                detector = null;
            }
        }

        /**
         * Builds the detector on first use. The hints string is passed to the engine unchanged.
         */
        static synchronized String detect(String text, String hints) {
            loadDetector();

            TDictResult res = detector.detect(text, hints);
            checkResult(res);
            String lang = res.getResult();
            res.release();

            return lang;
        }
    }

    /**
     * Holds one native translator and at most one loaded pair; pair is null when none is loaded or
     * the last load failed.
     */
    private static class Translator {

        private static TTranslator translator = null;
        private static LangPair pair = null;

        static synchronized void loadTranslator() {
            if (translator != null) {
                return;
            }

            Timer timer = new Timer();
            try {
                // The translator is assigned before registerOfflineData runs, so any nested call
                // back into loadTranslator returns at the null check instead of building a second
                // engine.
                translator = new TTranslator();
                OfflineRepository.registerOfflineData();

            } catch (JNIException e) {
                throw new RuntimeException(e);
            } finally {
                timer.logElapsed("Translator.Init");
            }
        }

        /** Registers a direction from its config (runs the engine's start-up first if needed). */
        static synchronized void addDirection(String name, String configPath) {
            loadTranslator();
            // The name and config path go to the two-argument native translateRaw; an error result
            // throws via checkResult.
            TOperationResult res = translator.translateRaw(name, configPath);
            checkResult(res);
            res.release();
        }

        /**
         * key is passed as the third argument only when a file exists at that path; otherwise the
         * two-argument form is used.
         */
        static synchronized void translateRaw(String text, String serviceCode, String key) {
            loadTranslator();

            TOperationResult res;
            if (IOUtils.fileExists(key)) {
                res = translator.translateRaw(text, serviceCode, key);
            } else {
                res = translator.translateRaw(text, serviceCode);
            }
            checkResult(res);
            res.release();
        }

        /**
         * Returns at once for the pair already loaded. pair is cleared before the native load and
         * set only after checkResult passes, so a failed load leaves isPairLoaded false and the
         * next call retries.
         */
        static synchronized void loadPair(LangPair langPair) {
            if (pair != null && pair.equals(langPair)) {
                return;
            }

            Timer timer = new Timer();
            loadTranslator();

            pair = null;
            TDictResult res = translator.loadPair(langPair.toString());
            checkResult(res);
            pair = langPair;
            res.release();

            timer.logElapsed("Translate.load");
        }

        static synchronized boolean isPairLoaded(LangPair langPair) {
            return translator != null && pair != null && pair.equals(langPair);
        }

        /**
         * Clearing pair as well makes isPairLoaded false after release.
         */
        static synchronized void unloadTranslator() {
            if (translator != null) {
                translator.release();
                translator = null;
                pair = null;
            }
        }

        static synchronized String translate(String text, LangPair langPair, final String format) {
            loadPair(langPair);

            TDictResult res;

            // Only the exact string "html" picks HTML mode. Any other value, null included,
            // translates as plain text.
            if ("html".equals(format)) {
                res = translator.translateHtml(text);
            } else {
                res = translator.translateText(text);
            }

            checkResult(res);
            String translation = res.getResult();
            res.release();

            return translation;
        }

        /**
         * After the first text, loadPair returns early. An empty list gives an empty list, and any
         * failure throws and drops the texts already translated.
         */
        static synchronized List<String> translateAll(List<String> texts, LangPair langPair, String format) {
            List<String> translated = new ArrayList<>(texts.size());
            for (String text : texts) {
                translated.add(translate(text, langPair, format));
            }
            return translated;
        }
    }

    /**
     * Keyed only by source language code, so pairs that share a source share one predictor.
     */
    private static class Predictor {

        private static TPredictor predictor = null;

        private static String language = null;

        /**
         * When the file is missing, any old predictor is freed and predictor stays null, which
         * makes predict return null. The LangPair with a null target is built only to resolve the
         * file path.
         */
        static synchronized void loadPredictor(String lang) {
            if (predictor != null && language.equals(lang)) {
                return;
            }

            Lang sourceLang = new Lang(lang);
            LangPair langPair = new LangPair(sourceLang, null);
            String pdctPath = OfflineRepository.getPdctPath(langPair);
            // Если файла нет - значит лучше его удалить
            if (!IOUtils.exists(pdctPath)) {
                unloadPredictor();
                return;
            }

            Timer timer = new Timer();
            try {
                // The old engine is freed first; if the constructor then throws, predictor and
                // language stay null.
                unloadPredictor();
                predictor = new TPredictor(pdctPath, lang);
                language = lang;

            } catch (JNIException e) {
                throw new RuntimeException(e);
            } finally {
                timer.logElapsed("Predictor.load");
            }
        }

        static synchronized void unloadPredictor() {
            if (predictor != null) {
                predictor.release();
                predictor = null;
                language = null;
            }
        }

        static synchronized JSONYandexSuggestComplete predict(String lang, String query) {
            loadPredictor(lang);

            if (predictor == null) {
                return null;
            }

            // At most six suggestions are requested. A result "a\nb" splits into ["a", "b"], and
            // an empty result gives one empty string.
            int suggestCount = 6;
            TPredictResult res = predictor.predict(query, suggestCount);
            checkResult(res);
            String suggestsStr = res.getResult();
            JSONYandexSuggestComplete completion = new JSONYandexSuggestComplete();
            completion.setSuggests(suggestsStr.split("\n"));
            completion.setEndOfWord(res.isEndOfWord());
            completion.setPos(res.getPos());
            res.release();

            return completion;
        }
    }

    private static class Dictionary {

        /**
         * Read once from an asset when the class first initializes, then shared by every
         * TDictionary built later.
         */
        private static String localization = "";

        // Init global dict localization
        static {
            localization = IOUtils.readAsset(TranslateApp.instance.getAssets(), "confs/dict_localization.json");
        }

        private static TDictionary dictionary = null;
        private static LangPair dictionaryPair = null;

        /**
         * Loading is keyed only by pair, so the host language read here is fixed until the pair
         * changes or the dictionary is unloaded.
         */
        static synchronized void loadDictionary(LangPair langPair) {
            if (dictionary != null && dictionaryPair.equals(langPair)) {
                return;
            }

            String dictPath = OfflineRepository.getDictPath(langPair);
            // Если файла нет - значит лучше его удалить
            if (!IOUtils.exists(dictPath)) {
                unloadDictionary();
                return;
            }
            Timer timer = new Timer();
            try {
                String hostApp = CommonUtils.getLanguage2();
                unloadDictionary();
                dictionary = new TDictionary(dictPath, localization, hostApp);
                dictionaryPair = langPair;

            } catch (JNIException e) {
                throw new RuntimeException(e);
            } finally {
                timer.logElapsed("Dictionary.load");
            }
        }

        static synchronized void unloadDictionary() {
            if (dictionary != null) {
                dictionary.release();
                dictionary = null;
                dictionaryPair = null;
            }
        }

        /**
         * Returns null when no dictionary file exists for the pair; otherwise returns the engine's
         * article string.
         */
        static synchronized String lookup(String word, LangPair langPair) {
            loadDictionary(langPair);

            if (dictionary == null) {
                return null;
            }

            TDictResult res = dictionary.lookup(word);
            checkResult(res);
            String articleJson = res.getResult();
            res.release();

            return articleJson;
        }
    }

    /**
     * Keyed only by source language code. Another pair with the same source keeps the recognizer
     * built from the first pair's paths.
     */
    private static class ImageRecognizer {

        private static TOcrMobile recognizer = null;
        private static String language = null;

        /**
         * Unlike the predictor and dictionary, this does not check that any file exists first. A
         * construction failure leaves recognizer and language null.
         */
        public static synchronized void loadRecognizer(final LangPair langPair) {
            String lang = langPair.getFromCode();
            if (language != null && language.equals(lang)) {
                return;
            }

            Timer timer = new Timer();
            String ocrDbPairPath = OfflineRepository.getFilesPath(langPair);
            String ocrDbPath = OfflineRepository.getCachePath(langPair);
            try {
                unloadRecognizer();
                recognizer = new TOcrMobile(ocrDbPath, ocrDbPairPath, 2);
                language = lang;

            } catch (JNIException e) {
                throw new RuntimeException(e);
            } finally {
                timer.logElapsed("ImageRecognizer.load");
            }
        }

        public static synchronized void unloadRecognizer() {
            if (recognizer == null) {
                return;
            }

            recognizer.release();
            recognizer = null;
            language = null;
        }

        /**
         * Returns null when nothing is loaded, instead of loading.
         */
        public static synchronized String recognize(int rotation, int width, String fromLang, byte[] data) {
            if (recognizer == null) {
                return null;
            }

            TDictResult res = recognizer.recognize(rotation, width, data, fromLang);
            checkResult(res);
            String text = res.getResult();
            res.release();

            return text;
        }
    }


}
