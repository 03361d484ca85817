/*
 * Runs one of several background jobs chosen by a byte tag, with the payload and operation fields
 * cast to whatever that job expects. The jobs load a Lottie composition, read zip data, detect a
 * language offline, translate a batch of words, look up the offline dictionary, and fetch word
 * predictions. Native calls through the JNI bindings run while holding the shared Locks object and
 * then the relevant slot, taking the two monitors in that order each time. Native results are
 * checked before their data is read.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileCommonJNI;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTranslateJNI;
import ru.yandex.dict.mt.libs.mobile.android.TDictResult;
import ru.yandex.dict.mt.libs.mobile.android.TDictionary;
import ru.yandex.dict.mt.libs.mobile.android.TLangDetector;

public final class TranslationTask implements Callable {

    /**
     * Selects the job in call(): 0 to 6 have their own cases, and any other value runs the
     * example-prediction branch.
     */
    public final byte source;

    public final Object payload;

    public final Object operation;

    public TranslationTask(Object provider, Object task, byte value) {
        super();
        this.source = value;
        this.payload = provider;
        this.operation = task;
    }

    /**
     * Looks up request.word in the loaded offline dictionary and parses the returned JSON into a
     * TranslationResultState. Usage is tracked before locking; the native call and result handling
     * happen under both locks, while parsing runs after they are released. Throws if no JSON was
     * obtained, such as when no dictionary is loaded.
     */
    private final Object lookupOfflineDictionary() throws Exception {
        DictionaryLookup lookup = (DictionaryLookup) this.payload;
        DictRequest request = (DictRequest) this.operation;
        WordPredictorProvider provider = lookup.provider;

        ActionParams params = new ActionParams(request.sourceLang, request.targetLang);
        Locks locks = provider.locks;
        locks.track(params, Action.DICT);
        Locks lockService = provider.locks;
        String word = request.word;
        String resultJson;
        // The Locks object is taken before its slot, the same order used by the detector and
        // translator paths in call().
        synchronized (lockService) {
            DictionarySlot registry = lockService.registry;
            synchronized (registry) {
                TDictionary dictionary = (TDictionary) registry.lookup;
                if (dictionary != null) {
                    TDictResult result = new TDictResult((byte) 0,
                            MTMobileTranslateJNI.TDictionary_Get(dictionary.nativePointer, dictionary, word));
                    // The result is checked before its data is read, and released only after the
                    // string has been taken from it.
                    Locks.checkResult(result);
                    resultJson = MTMobileCommonJNI.TOperationResult_GetData(result.nativePointer, result);
                    result.release();
                } else {
                    resultJson = null;
                }
            }

        }

        if (resultJson == null) {
            throw new Exception("YandexWordDictionaryOfflineProvider: empty json!");
        } else {
            TraceMarks.trace();
            // The parser reads a stream, so the JSON string is turned back into bytes with the
            // charset named by CharsetNames.DEFAULT.
            ByteArrayInputStream jsonPayload = new ByteArrayInputStream(
                    resultJson.getBytes(Charset.forName(CharsetNames.DEFAULT)));
            DictionaryJsonParser parser = new DictionaryJsonParser(
                    request.sourceLang, request.targetLang, true);
            TraceMarks.trace();
            TranslationResultState finalResult = parser.parse(jsonPayload);
            TraceMarks.trace();
            return finalResult;
        }
    }

    @Override
    public final Object call() throws Exception {
        byte taskType = source;
        Object result;
        switch (taskType) {
            case 0: {
                LottieAnimationView view = (LottieAnimationView) payload;
                String key = (String) operation;
                // Returns directly instead of through result, loading the composition
                // synchronously with the asset name as key.
                return LottieCompositionFactory.fromAssetSync(view.getContext(), key);
            }
            case 1:
                result = ZipLoader.readZip(
                        (InputStream) this.payload, (String) this.operation);
                break;
            case 2: {
                ZipInputStream stream = (ZipInputStream) payload;
                String fileName = (String) operation;
                result = ZipLoader.readZipStream(null, stream, fileName);
                break;
            }
            case 3: {
                DictionaryStore facade = (DictionaryStore) this.payload;
                SentenceQuery request = (SentenceQuery) this.operation;
                TaggedHolder holder = facade.taggedHolder;
                String text = request.text;
                // Null or empty text is rejected before any params or locks are taken; result is
                // set to null for the case where checkState returns.
                if (text != null && text.length() != 0) {
                    Object factory = holder.second;
                    // Direction params come from the holder's factory, not from the query; the
                    // query supplies only text and hint.
                    ActionParams params = (ActionParams) ((ViewHolderFactory2) factory).createParams();

                    if (params == null) {
                        PreconditionsKt.checkState("Required value was null.");
                        result = null;
                    } else {
                        ((Locks) holder.first).track(params, Action.LANG_DETECTOR);
                        Locks locks = (Locks) holder.first;
                        String hint = request.hint;
                        String detected;
                        synchronized (locks) {
                            DetectorSlot slot = locks.detectorSlot;
                            synchronized (slot) {
                                TLangDetector detector = (TLangDetector) slot.detector;
                                if (detector != null) {
                                    // The detector receives the hint and the text; its result is
                                    // checked, read as a string and released while both locks are
                                    // held.
                                    long resultHandle = MTMobileTranslateJNI.TLangDetector_Detect(
                                            detector.nativePointer, detector, hint, text);
                                    TDictResult detectResult =
                                            new TDictResult((byte) 1, resultHandle);
                                    Locks.checkResult(detectResult);
                                    detected = MTMobileCommonJNI.TOperationResult_GetData(
                                            detectResult.nativePointer, detectResult);
                                    detectResult.release();
                                } else {
                                    detected = null;
                                }
                            }
                        }

                        if (detected != null) {
                            // The detected string is wrapped; a null string from an absent
                            // detector goes to checkState instead.
                            result = new TextHolder(detected);
                        } else {
                            PreconditionsKt.checkState("Required value was null.");
                            result = null;
                        }
                    }
                } else {
                    PreconditionsKt.checkState("Hint must not be empty!");
                    result = null;
                }

                break;
            }
            case 4: {
                TranslationDispatcher dispatcher = (TranslationDispatcher) this.payload;
                BatchTranslateRequest request = (BatchTranslateRequest) this.operation;
                UserIdProvider offlineProvider = dispatcher.userIdProvider;
                ActionParams params = new ActionParams(request.fromLang, request.toLang);
                ((Locks) offlineProvider.locks).track(params, Action.TRNSL);
                Locks locks = (Locks) offlineProvider.locks;
                ArrayList words = request.words();
                String hint = request.hint;
                ArrayList translations;
                // Each word is translated one by one under both locks, so translations has the
                // same size and order as words; for example ["a", "b"] yields two results in that
                // order.
                synchronized (locks) {
                    TranslatorSlot translator = locks.translator;
                    synchronized (translator) {
                        int size = words.size();
                        translations = new ArrayList(size);
                        int count = words.size();
                        int i = 0;
                        while (i < count) {
                            Object word = words.get(i);
                            i++;
                            translations.add(translator.translate((String) word, hint));
                        }
                    }
                }
                // The result carries the direction from params, a null second argument and the
                // per-word translations.
                return new LangText(new TextResult(params.getDirection(), null, translations));
            }
            case 5:
                result = lookupOfflineDictionary();
                break;
            case 6: {
                TranslateCache service = (TranslateCache) payload;
                SuggestQuery requestParams = (SuggestQuery) operation;
                WordPredictorProvider provider = service.predictorProvider;
                ActionParams params1 = new ActionParams(
                        requestParams.sourceLang, requestParams.targetLang);
                PredictionSet predictionSet = provider.getPrediction(requestParams.text, params1);
                int status = predictionSet.pos;
                boolean hasMore = predictionSet.endOfWord;
                Iterable items = (LinkedList) predictionSet.items;
                // collectionSizeOrDefault returns the real size for a collection such as this
                // LinkedList, so the new list is sized exactly; 10 applies only to
                // non-collections.
                ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object item : items) {
                    String prediction = (String) item;
                    // Each suggestion string fills both fields of its PredictionItem.
                    newList.add(new PredictionItem(prediction, prediction));
                }
                PredictionSet predictionSet2 = new PredictionSet(status, newList, hasMore);
                return new FirstSecondPair(predictionSet2, null);
            }
            default: {
                TranslateCache service1 = (TranslateCache) this.payload;
                ExampleQuery requestParams1 = (ExampleQuery) this.operation;
                WordPredictorProvider provider1 = service1.predictorProvider;
                // Both language arguments come from the same langPair value.
                ActionParams actionParams = new ActionParams(
                        requestParams1.langPair, requestParams1.langPair);
                PredictionSet predictionSet1 = provider1.getPrediction(requestParams1.text, actionParams);
                int status1 = predictionSet1.pos;
                boolean hasMore1 = predictionSet1.endOfWord;
                LinkedList items1 = (LinkedList) predictionSet1.items;
                // Unlike the suggestion branch, items are passed on as the original LinkedList
                // without conversion.
                return new PredictionSummary(status1, hasMore1, items1);
            }
        }
        // Only cases 1, 2, 3 and 5 reach this return; the others return inside their case.
        return result;
    }
}
