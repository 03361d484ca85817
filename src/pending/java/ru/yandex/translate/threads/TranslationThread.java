/*
 * Background worker that turns input text into suggestions, a translation, dictionary entries and
 * history items, querying the translate, suggest and dictionary HTTP services and pushing each
 * result to the presenter. Callers hand it new input through Notify, which writes the volatile
 * next* fields and releases the semaphore. The run loop performs one pass, then blocks on the
 * semaphore until the next request. Each pass copies the next* values into the current* fields,
 * then runs detection, suggestion-language and suggestion lookups, and, when forced or at the end
 * of a word under sync translation, the translation, dictionary-language and dictionary lookups.
 * isInterrupted is cleared at the start of each pass and set by Notify, stopTT and shutdown; each
 * network step checks it after its request and drops its result if it is set.
 */
package ru.yandex.translate.threads;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.Semaphore;

import ru.yandex.translate.R;
import ru.yandex.translate.activities.MainActivity;
import ru.yandex.translate.api.YandexDictAPI;
import ru.yandex.translate.api.YandexSuggestAPI;
import ru.yandex.translate.api.YandexTranslateAPI;
import ru.yandex.translate.core.Errors;
import ru.yandex.common.core.Lang;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.ParamBundle;
import ru.yandex.translate.core.Query;
import ru.yandex.translate.core.StorePersistentData;
import ru.yandex.translate.json.JSONParser;
import ru.yandex.translate.json.JSONYandexDetectLang;
import ru.yandex.translate.json.JSONYandexDict;
import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.translate.json.JSONYandexTranslate;
import ru.yandex.translate.models.HistoryModel;
import ru.yandex.translate.models.SettingsModel;
import ru.yandex.translate.models.TranslateModel;
import ru.yandex.translate.utils.HttpUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.utils.StringUtils;

public class TranslationThread extends Thread {

	/**
	 * Detection flag for the next pass; together with nextForceTranslation and nextTranslateText
	 * it is written by the constructor and Notify and copied into the current* fields at the start
	 * of runTr.
	 */
	public volatile boolean nextDetectLang = true;
	/**
	 * Cancellation flag: set by Notify, stopTT and shutdown, cleared by runTr at the start of a
	 * pass, and checked after each HTTP request so an outdated pass discards its results.
	 */
	public volatile boolean isInterrupted = false;
	public volatile boolean nextForceTranslation = false;

	/**
	 * Loop condition of run; only shutdown clears it, after which the loop ends once the semaphore
	 * wait returns.
	 */
	private boolean running = true;

        /**
         * Language lists from the suggest and dictionary services, cached for the thread's
         * lifetime. While a list is null or empty it is requested again on each pass, and a null
         * list lets the matching lookup proceed for any language.
         */
        private List<String> suggestLangs = null;
        private List<String> dictLangPairs = null;
        /**
         * Bundle from the latest step; each helper overwrites it, and runTr reads the dictionary
         * response from it after getDict.
         */
        private ParamBundle paramBundle;
	public volatile String nextTranslateText;
        private boolean currentDetectLang, currentForceTranslation;
	private String currentTranslateText;
    /**
     * True while runTr executes. stopTT and shutdown clear it early, so isRunningTr can report
     * false while a pass is still finishing.
     */
    private volatile boolean runningTr = false;
	/**
	 * Language pair of the current pass: read from Languages at the start of the pass and replaced
	 * by detectLang when a different source language is detected.
	 */
	public Pair<Lang, Lang> currentLangPair;
    
	public TranslateModel mLoaderCallback;

        //Semaphore
	public volatile Semaphore s = new Semaphore(0);

        /**
         * The first pass runs with these values as soon as the thread starts, without waiting on
         * the semaphore.
         */
        public TranslationThread(TranslateModel callback, String text, boolean detectLang, boolean ft) 
        {
            mLoaderCallback = callback;
            nextTranslateText = text;
            nextDetectLang = detectLang;
            nextForceTranslation = ft;
        }

        @Override
	public void run() 
        {
		// Устанавливаем минимальный приоритет
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		this.setPriority(MIN_PRIORITY);
		do 
                {
                    // runningTr covers only the pass itself, not the wait on the semaphore.
                    setRunningTr(true);
                    runTr();
                    setRunningTr(false);
                    // Runs after every pass, including early returns from runTr, so the progress
                    // bar scheduled during the pass is withdrawn.
                    mLoaderCallback._presenter.unscheduleProgressBar();
                    Thread.yield();
                    try 
                    {                           
                        // Blocks until Notify releases a permit. shutdown's interrupt makes
                        // acquire throw; the exception is logged and the loop exits because
                        // running is false.
                        s.acquire();
                    } 
                    catch (InterruptedException e) 
                    {
                        Log.w(e.getMessage());
                    }
		} while (running);
	}

	/**
	 * Ends the worker: clearing running stops the do-while loop, and interrupt wakes a thread that
	 * is waiting on the semaphore.
	 */
	public void shutdown() 
        {
            running = false;
            runningTr = false;
            isInterrupted = true;
            this.interrupt();
	}

	/**
	 * Cancels the current pass without ending the thread: the set flag makes the pass drop its
	 * results at its next check, and the loop then waits for the next Notify.
	 */
	public synchronized void stopTT() 
        {
            Log.w("Stopping TT..."+currentTranslateText);
            isInterrupted = true;
            runningTr = false;
            mLoaderCallback._presenter.unscheduleProgressBar();
	}

	
	/**
	 * Queues new input: it replaces the next* fields and flags the running pass so that pass
	 * abandons its results. A permit is released only when none is pending, so at most one pass is
	 * queued.
	 */
	public synchronized void Notify(String text, boolean detectLang, boolean ft) 
        {
            Log.w("Notify: " + text);
            nextDetectLang = detectLang;
            nextTranslateText = text;
            isInterrupted = true;
            nextForceTranslation = ft;
            if (s.availablePermits() == 0) 
            {
                   s.release();
            }
	}

	@SuppressWarnings("unchecked")
	private void runTr() 
        {
		// Returning here copies and resets nothing, so the pending next* values stay in place for
		// a later pass.
		if (Languages.getInstance().isDownloadedLangs() == false) 
                {
                    Log.w("Language list is not downloaded yet!");
                    return;
		}
                // The flag is cleared before the next* values are copied. A Notify arriving after
                // this point sets it again, and the check below or a later step then ends this
                // pass.
                isInterrupted = false;
		currentDetectLang = nextDetectLang;
		currentTranslateText = nextTranslateText;
		currentForceTranslation = nextForceTranslation;
		currentLangPair = Languages.getInstance().getCurrentLangPair();

                // The input and its source language are stored before the empty check, so an empty
                // input is recorded as well.
                StorePersistentData.setLastInputText(currentTranslateText);
		StorePersistentData.setLastInputTextLang(currentLangPair.first.getCode());
                		
		// Null or whitespace-only input clears all output and skips every network step.
		if (currentTranslateText == null	|| currentTranslateText.trim().length() == 0) 
                {
                    mLoaderCallback._presenter.clearAll();
                    Log.w("Input field is empty! Clear!");
                    return;
		}
		
		if (isInterrupted) 
                {
                    Log.w("Thread is interrupted");
                    return;
		}

                mLoaderCallback._presenter.scheduleProgressBar();
                paramBundle = detectLang();
                // Each step records its own error code, so the stored status reflects the last
                // step that ran.
                StorePersistentData.setLastHttpQueryStatus(paramBundle.getError());
		// Only a detection failure stops the pass here; failures of the two suggestion steps are
		// recorded, but the pass continues.
		if (paramBundle.getError() != Errors.SUCCESS) 
                {
                    return;
		}
		
		paramBundle = getSuggestLangs();
                StorePersistentData.setLastHttpQueryStatus(paramBundle.getError());
		// On success the bundle holds the parsed suggestion response, which supplies the
		// end-of-word flag used below.
		paramBundle = getSuggests();
                StorePersistentData.setLastHttpQueryStatus(paramBundle.getError());
		
		boolean isEndOfWord = false;
		// Translation runs only when it is forced or sync translation is on. detectLang also
		// forces it after switching the source language.
		if (currentForceTranslation || SettingsModel.getInstance().isSyncTranslate()) 
                {
                    if (paramBundle.getResult() != null) 
                    {
                        isEndOfWord = ((JSONYandexSuggestComplete) paramBundle.getResult()).isEndOfWord();
                    }
                    String translatedText = null;
                    // Without force, translation waits until the suggest service marks the input
                    // as ending a word. A failed or skipped suggestion lookup leaves isEndOfWord
                    // false.
                    if (isEndOfWord || currentForceTranslation) 
                    {
					paramBundle = getTranslation();
                                        StorePersistentData.setLastHttpQueryStatus(paramBundle.getError());
					if (paramBundle.getError() == Errors.SUCCESS) 
                                        {
                                            translatedText = (String) paramBundle.getResult();
                                            paramBundle = getDictLangs();
                                            StorePersistentData.setLastHttpQueryStatus(paramBundle.getError());
                                            if (paramBundle.getError() == Errors.SUCCESS) 
                                            {
                                                boolean isDictGot = getDict();
                                                // Passes true as the first argument when no
                                                // dictionary entry was shown.
                                                mLoaderCallback._presenter.updateTrSoundBtn(isDictGot ? false : true, currentLangPair.second.getCode());
                                                // getDict stored the dictionary HTTP bundle in
                                                // paramBundle, so this reads the raw dictionary
                                                // response body.
                                                String dictSource = isDictGot ? (String) paramBundle.getResult() : null;
                                                if (currentForceTranslation) 
                                                {
							// History is written only for forced translations, including those
							// forced by language detection, and before the interruption check
							// below.
							HistoryModel.getInstance().addHistoryItem(MainActivity.context, currentTranslateText, translatedText, dictSource);    
                                                }
                                                // The last-translated memo, which getTranslation
                                                // uses to skip repeated requests, is updated only
                                                // when no newer input has arrived.
                                                if (!isInterrupted) 
                                                {
                                                    StorePersistentData.setLastInputTextTranslatedText(currentTranslateText);
                                                    StorePersistentData.setLastInputTextTranslatedLang(currentLangPair);
                                                    StorePersistentData.setLastDictSource(dictSource);
                                                }
                                            }
                                        }                            
                    }
					else Log.w("No end of word");
                }
		
        }

	@SuppressWarnings("unchecked")
	private ParamBundle getTranslation() 
        {
		// The comparison with the stored memo uses trimmed text on both sides.
		currentTranslateText = currentTranslateText.trim();
                String lastTranslatedInput = StorePersistentData.getLastInputTextTranslatedText();
		if (currentTranslateText != null && lastTranslatedInput != null) 
                {
                    lastTranslatedInput = lastTranslatedInput.trim();
                    boolean eqLang = false;
                    Pair<Lang, Lang> lastLangPair = StorePersistentData.getLastInputTextTranslatedLang();
                    if (lastLangPair != null) 
                    {
                        eqLang = currentLangPair.first.equals(lastLangPair.first) && currentLangPair.second.equals(lastLangPair.second);
                    }
                    // If the text and both languages match the last stored translation, the pass
                    // ends with INTERRUPTED and the dictionary and history steps are skipped.
                    // Example: a stored "cat" for en-ru matches a current " cat " for en-ru after
                    // trimming.
                    if (currentTranslateText.equals(lastTranslatedInput) && eqLang) 
                    {
                        Log.w(String.format("Text is not changed! now:%s; last:%s", currentTranslateText, lastTranslatedInput));
                        return (new ParamBundle(null, Errors.INTERRUPTED));
                    }
		}

		String lang;
                Log.w("End of word, Переводим: %s", currentTranslateText);
                // Direction string in source-target form; for example, en and ru give en-ru.
                lang = String.format("%s-%s", currentLangPair.first.getCode(),	currentLangPair.second.getCode());

                Query<JSONYandexTranslate> queryTr = new Query<JSONYandexTranslate>();
                queryTr.setUrl(YandexTranslateAPI.translate());
                queryTr.addPostParam("text", currentTranslateText);
                queryTr.addPostParam("lang", lang);

                // The text and the direction are sent as POST parameters rather than in the URL.
                paramBundle = HttpUtils.getInstance().executeQuery(queryTr.getUrl(),queryTr.getPostParams());
									
                // When choosing the error code, an interrupt during the request takes priority
                // over a missing response.
                if (isInterrupted || paramBundle.getResult() == null) 
                {
                    Log.w("Thread is interrupted or bad request");
                    return new ParamBundle(null, isInterrupted ? Errors.INTERRUPTED : Errors.NETWORK_ERROR);
                }
					
                JSONYandexTranslate yt = JSONParser.parseTranslation((String) paramBundle.getResult());
                if (yt == null)
                {
                    return new ParamBundle(null, Errors.NETWORK_ERROR);
                }
                if (yt != null) 
                {
                    // A non-200 code in the response body ends the pass as INTERRUPTED; code 413
                    // also shows the text-size-exceeded message.
                    if (yt.getCode() != 200) 
                    {
                        if (yt.getCode() == 413) 
                        {
                            mLoaderCallback._presenter.showToastMessage(	MainActivity.res.getString(R.string.error_text_size_exceeded));
                        }
                        return new ParamBundle(null, Errors.INTERRUPTED);
                    }
                    // Old dictionary output is cleared before the new translation is shown.
                    mLoaderCallback._presenter.clearTrDict();
                    String result = null;
                    List<String> ytr = yt.getText();
                    if (ytr != null && ytr.size() > 0) 
                    {
                        result = ytr.get(0);
                    }
                    Log.w("Translation result: " + result);
                    // The first translated text, or null when the list is empty, replaces the raw
                    // JSON in the bundle that is returned.
                    paramBundle.setResult(result);
                    mLoaderCallback._presenter.updateTr(yt);
                }
                Log.w(String.format("Answer tr query: %s", (String) paramBundle.getResult()));
                return (paramBundle);
        }

	@SuppressWarnings("unchecked")
	private boolean getDict() 
        {
		paramBundle = null;
		String lang = String.format("%s-%s", currentLangPair.first.getCode(),	currentLangPair.second.getCode());

                // The dictionary is queried only when three conditions hold: the pair is in the
                // dictionary language list or that list is unknown, the dictionary setting is on,
                // and the input has fewer words than YandexDictAPI.dictWordsNum.
                if (dictLangPairs == null || dictLangPairs.contains(lang)) 
                {

                    int wordsNum = StringUtils.getWordsNum(currentTranslateText);
                    boolean isDictTurnedOn = SettingsModel.getInstance().isShowDict();
                    if (isDictTurnedOn && wordsNum < YandexDictAPI.dictWordsNum) 
                    {
                        Query<JSONYandexDict> queryDict = new Query<JSONYandexDict>();
                        queryDict.setUrl(YandexDictAPI.searchWordOrPhraseInDictionary(
                                currentLangPair.first.getCode(),
                                currentLangPair.second.getCode(),
                                currentTranslateText));						

                        // Unlike the translation request, this query carries the text inside the
                        // URL.
                        paramBundle = HttpUtils.getInstance().executeQuery(queryDict.getUrl());
                        if (isInterrupted || paramBundle.getResult() == null) 
                        {
                            Log.w("Thread is interrupted or bad request");
                            return (false);
                        }					

                        JSONYandexDict yd = JSONParser.parseDictTranslation(	(String) paramBundle.getResult());
                        // Success needs at least one definition; an empty def list counts as no
                        // dictionary entry.
                        if (yd != null && yd.getDef() != null && yd.getDef().size() != 0) 
                        {
                            Log.w("Dict received!");

                            String formatedText = StringUtils.getDictReadyText(yd);
                            mLoaderCallback._presenter.updateDict(formatedText);

                            return true;
                        } 
                        else 
                        {
                            Log.w("Dict is not received!");
                        }
                    }
                }
		return false;
	}

	@SuppressWarnings("unchecked")
	private ParamBundle getDictLangs() 
        {
            ParamBundle result;
            // The list is requested only while the cache is null or empty; after that the cached
            // list is returned without a request.
            if (dictLangPairs == null || dictLangPairs.size() <= 0) 
            {
                String url = YandexDictAPI.getLangs();

                paramBundle = HttpUtils.getInstance().executeQuery(url);
		if (isInterrupted ||  paramBundle.getResult() == null) 
                {
                    Log.w("Thread is interrupted or bad request");
                    return (new ParamBundle(null, isInterrupted ? Errors.INTERRUPTED : Errors.NETWORK_ERROR));
		}
                // A parse failure leaves the cache null, so the next pass requests the list again.
                dictLangPairs = JSONParser.parseStringArray((String) paramBundle.getResult());
                if (dictLangPairs == null) 
                {
                    result = new ParamBundle(null, Errors.NETWORK_ERROR);
                }
		else 
                {
                    Log.w("Получили dict langs q: %s", (String) paramBundle.getResult());
                    result = new ParamBundle(dictLangPairs, Errors.SUCCESS);
                }
            }
            else 
            {
                result = new ParamBundle(dictLangPairs, Errors.SUCCESS);
            }
            return result;
	}

	private ParamBundle getSuggests() 
        {
            ParamBundle result;
            String lang = currentLangPair.first.getCode();
            // Suggestions are requested when the source language is in the supported list or that
            // list is unknown. Otherwise the shown suggestions are cleared and INTERRUPTED is
            // returned, which leaves isEndOfWord false in runTr.
            if (suggestLangs == null || suggestLangs.contains(lang)) 
            {
                String url = YandexSuggestAPI.completePrediction(lang,currentTranslateText);

                paramBundle = HttpUtils.getInstance().executeQuery(url);
		if (isInterrupted ||  paramBundle.getResult() == null) 
                {
                    Log.w("Thread is interrupted or bad request");
                    result =  (new ParamBundle(null, isInterrupted ? Errors.INTERRUPTED : Errors.NETWORK_ERROR));
                }
		else 
                {
                    JSONYandexSuggestComplete ysc = JSONParser.parseSuggestComplete((String) paramBundle.getResult());
                    if (ysc == null) 
                    {
                        result = new ParamBundle(null, Errors.NETWORK_ERROR);
                    }
                    else 
                    {
                        // The parsed response is returned even when suggestion display is off, so
                        // end-of-word detection still works.
                        boolean isSuggestTurnedOn = SettingsModel.getInstance().isTranslateTips();
                        if (isSuggestTurnedOn) 
                        {
                            mLoaderCallback._presenter.updateSuggests(currentTranslateText, ysc);
                        }
                        Log.w("Получили suggest q: %s", (String) paramBundle.getResult());
                        result = new ParamBundle(ysc, Errors.SUCCESS);
                    }
		}                
            }
            else 
            {
                mLoaderCallback._presenter.updateSuggests(null, null);
                result = new ParamBundle(null, Errors.INTERRUPTED);
            }
            return result;
	}

	@SuppressWarnings("unchecked")
	private ParamBundle getSuggestLangs() 
        {
            ParamBundle result;
            // Same caching rule as getDictLangs: the list is requested only while it is null or
            // empty.
            if (suggestLangs == null || suggestLangs.size() <= 0) 
            {
                String url = YandexSuggestAPI.getLangs();
                paramBundle = HttpUtils.getInstance().executeQuery(url);
                if (isInterrupted || paramBundle.getResult() == null) 
                {
                    Log.w("Thread is interrupted or bad request");
                    result = new ParamBundle(null, isInterrupted ? Errors.INTERRUPTED : Errors.NETWORK_ERROR);
                }
				else 
                {
                    suggestLangs = JSONParser.parseStringArray((String) paramBundle.getResult());
                    if (suggestLangs == null) 
                    {
                        result = new ParamBundle(null, Errors.NETWORK_ERROR);
                    }
                    else 
                    {
                        Log.w("Получили suggest langs q: %s", (String) paramBundle.getResult());
                        result = new ParamBundle(suggestLangs, Errors.SUCCESS);
                    }
                }
		} 
            else {
            result = new ParamBundle(suggestLangs, Errors.SUCCESS);
	}

    return result;

	}

	/**
	 * Returns SUCCESS when detection is skipped or finds no change; an error comes back only on an
	 * interrupt, a missing response or an unparsable body.
	 */
	private ParamBundle detectLang() 
        {
            String query;
            if (currentDetectLang	&& SettingsModel.getInstance().isDefineLang()) 
            {
                query = YandexTranslateAPI.detect(currentTranslateText, currentLangPair.first.getCode());

                paramBundle = HttpUtils.getInstance().executeQuery(query);
                if (isInterrupted || paramBundle.getResult() == null) 
                {
                    Log.w("Thread is interrupted or bad request");
                    return (new ParamBundle(null, isInterrupted ? Errors.INTERRUPTED : Errors.NETWORK_ERROR));
                }
               
                JSONYandexDetectLang ydt = JSONParser.parseDetectLang(paramBundle.getResult().toString());
                if (ydt == null) 
                {
                    return new ParamBundle(null, Errors.NETWORK_ERROR);
                }
							
                // The pair is switched only when the response has code 200 and names a non-blank
                // language that differs from the current source, compared case-insensitively.
                if (ydt.getCode() == 200 && ydt.getLang().trim().length() > 0 && !currentLangPair.first.getCode().equalsIgnoreCase(ydt.getLang())) 
                {
                    String langTitle = Languages.getInstance().getTitleForLang(ydt.getLang());
                    Lang fromLang = new Lang(ydt.getLang(), langTitle);
                    Lang toLang;
                    // If the detected language is the current target, source and target swap;
                    // otherwise only the source changes. Example: with en-ru, a detected ru gives
                    // ru-en and a detected de gives de-ru.
                    if (ydt.getLang().equalsIgnoreCase(currentLangPair.second.getCode())) 
                    {
                        toLang = currentLangPair.first;
                    }
                    else 
                    {
                        toLang = currentLangPair.second;
                    }

                    // After a direction switch, translation is forced for the rest of this pass
                    // even without an end of word.
                    currentForceTranslation = true;
                    currentLangPair = Languages.getInstance().setCurrentLangPair(true, fromLang, toLang);
                    StorePersistentData.setLastInputTextLang(currentLangPair.first.getCode());
                    mLoaderCallback._presenter.updateTrDir(currentLangPair);
                }
            }

            return (new ParamBundle("Success", Errors.SUCCESS));
	}

	public boolean isRunningTr() {
		return runningTr;
	}

	public void setRunningTr(boolean runningTr) {
		this.runningTr = runningTr;
	}

    }
