/*
 * Runs one translation step for a TranslateController, chosen by kind. Kind 0 first handles a
 * sentence lookup (when the request asks for it). It then handles either suggestions or examples
 * (when examples are requested), and finally translates, but only if forced or if the text ends in
 * a non-alphanumeric character. Each lookup cancels the task already registered for the owner's
 * sessionId, records what it is waiting for on the owner, then starts a new CancellableTask. That
 * task runs offline through TranslationTask or online through NetworkCallable. Unsupported or
 * empty input is answered at once by passing null to every listener. Every other kind goes
 * straight to translate.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SuggestTask implements Runnable {
   public final byte kind;
   public final TranslateController owner;
   public final TranslateQuery request;

   public SuggestTask(TranslateController owner, TranslateQuery request, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      TranslateQuery request = this.request;
      TranslateController owner = this.owner;
      switch (kind) {
         case 0: {
            DictionaryStore dictionaryStore = owner.dictionaryStore;
            TranslateCache translateCache = owner.translateCache;
            byte sessionId = owner.sessionId;
            boolean withSentence = request.withSentence;
            // Default number of context items requested before the match; the suggest_prefs mode
            // below may lower or raise it.
            int above = 3;
            // The sentence text is normalized before use: invalid code points are stripped, the
            // text is cleaned, and it is truncated to its last words. The language pair is joined
            // as "source,target", for example "en,ru".
            if (withSentence) {
               String[] langs = new String[2];
               TranslateQuery.Builder builder = new TranslateQuery.Builder();
               builder.copyFrom(request);
               String text = request.getText();
               builder.setText(TextUtils3.truncateToLastWords(TextUtils3.cleanText(TextUtils3.stripInvalidCodePoints(text, true)), false));
               TranslateQuery normalized = builder.build();
               String sentence = normalized.getText();
               langs[0] = normalized.sourceLang;
               langs[1] = normalized.targetLang;
               String langPair = TextUtils.join(",", langs);
               boolean offline = normalized.offline;
               SentenceQuery query = new SentenceQuery(sentence, langPair, offline);
               PendingLookup pending = owner.pendingSentence;
               // If the pending lookup is flagged and holds an equal query, its stored value is
               // delivered through onTextFetched instead of starting a new request.
               if (pending != null && pending.flag && query.equals(pending.host)) {
                  PendingLookup current = owner.pendingSentence;
                  Object currentQuery = current.host;
                  owner.onTextFetched(sessionId, (TextHolder) current.value);
               } else {
                  // Any task running for this session is cancelled and removed before a new lookup
                  // is decided on, including when no new one starts.
                  SparseArrayCompat tasks = dictionaryStore.registry;
                  CancellableTask running = (CancellableTask) tasks.get(sessionId);
                  if (running != null) {
                     running.cancel();
                  }

                  tasks.remove(sessionId);
                  SparseArrayCompat activeTasks = dictionaryStore.registry;
                  // Only sentences of 1 to 100 characters start a lookup. Empty or longer text
                  // (for example 101 characters) makes every listener receive onSentence(null).
                  if (sentence.length() > 0 && sentence.length() <= 100) {
                     // Recorded before the task starts, so a later run with an equal query can be
                     // answered from this entry by the check above.
                     owner.pendingSentence = new PendingLookup(query);
                     CancellableTask previous = (CancellableTask) activeTasks.get(sessionId);
                     if (previous != null) {
                        previous.cancel();
                     }

                     activeTasks.remove(sessionId);
                     Callable callable;
                     // Offline queries use a local TranslationTask of kind 3. Online queries go
                     // through the network callable with a sentence response mapper.
                     if (offline) {
                        callable = new TranslationTask(dictionaryStore, query, (byte) 3);
                     } else {
                        callable = new NetworkCallable(dictionaryStore.client, dictionaryStore.config, dictionaryStore.parser, dictionaryStore.tracker, query, new SentenceResponseMapper(dictionaryStore, sessionId, query, (byte) 3));
                     }

                     CancellableTask task = CancellableTask.fromCallable(callable);
                     // The success and error paths share one callback class, told apart by kinds 0
                     // and 1.
                     task.setCallback(new SentenceCallback(dictionaryStore, sessionId, query, (byte) 0));
                     task.setErrorCallback(new SentenceCallback(dictionaryStore, sessionId, query, (byte) 1));
                     // Stored under the session id, so the next run can find and cancel it.
                     activeTasks.put(sessionId, task);
                     task.start();
                  } else {
                     ArrayList listeners = (ArrayList) owner.getItems();
                     int size = listeners.size();
                     int index = 0;
                     while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((TranslateListener) listener).onSentence(null);
                     }
                  }
               }
            }

            // The labeled block lets a cached example result leave early while still reaching the
            // translate check below.
            examples: {
               if (request.withExamples) {
                  PrefsStore preferences = owner.settings;
                  // When suggest_prefs has been stored, a suggestion query with above and below
                  // counts is built. Otherwise the example path below runs.
                  if (preferences.preferences.contains("suggest_prefs")) {
                     int mode = preferences.getInt(0, "suggest_prefs");
                     int below;
                     // Counts by mode: 1 keeps 3 and 3; 2 gives 3 above (0 when the source
                     // language is ru) and 1 below; 3 gives 0 above and 1 below; 4 gives 4 above
                     // and 3 below; any other mode keeps 3 and 3.
                     if (mode != 1) {
                        if (mode != 2) {
                           if (mode != 3) {
                              if (mode != 4) {
                                 below = 3;
                              } else {
                                 below = 3;
                                 above = 4;
                              }
                           } else {
                              above = 0;
                              below = 1;
                           }
                        } else {
                           if ("ru".equals(request.sourceLang)) {
                              above = 0;
                           }

                           below = 1;
                        }
                     } else {
                        below = 3;
                     }

                     TranslateQuery prepared = owner.truncateSource(request);
                     String text = prepared.getText();
                     String sourceLang = prepared.sourceLang;
                     String targetLang = prepared.targetLang;
                     boolean offline = prepared.offline;
                     SuggestQuery suggestQuery = new SuggestQuery(above, below, text, sourceLang, targetLang, offline);
                     // Cancels the session's in-flight task before checking support, so a refused
                     // query also stops the old one.
                     translateCache.cancelPending(sessionId);
                     boolean supported;
                     // Blank text counts as unsupported without consulting the language filter.
                     if (!TextUtils3.isBlank(suggestQuery.text)) {
                        supported = translateCache.languageFilter.isSupported(suggestQuery.langPair);
                     } else {
                        supported = false;
                     }

                     // For an unsupported pair or blank text, every listener receives
                     // onSuggestions with a null result.
                     if (!supported) {
                        ArrayList listeners = (ArrayList) owner.getItems();
                        int size = listeners.size();
                        int index = 0;
                        while (index < size) {
                           Object listener = listeners.get(index);
                           index++;
                           ((TranslateListener) listener).onSuggestions(request, null);
                        }
                     } else {
                        owner.pendingSuggestions = new PendingExamples(request);
                        translateCache.cancelPending(sessionId);
                        // Offline uses TranslationTask kind 6; online uses the network callable
                        // with example mapper kind 0.
                        CancellableTask task = CancellableTask.fromCallable(offline ? new TranslationTask(translateCache, suggestQuery, (byte) 6)
                              : new NetworkCallable(translateCache.client, translateCache.config, translateCache.parser, translateCache.tracker, suggestQuery, new ExampleResponseMapper(translateCache, sessionId, suggestQuery, (byte) 0)));
                        task.setCallback(new ExampleCallback(translateCache, sessionId, suggestQuery, (byte) 0));
                        task.setErrorCallback(new ExampleCallback(translateCache, sessionId, suggestQuery, (byte) 1));
                        // Registered under the session id, so cancelPending can stop it on the
                        // next run.
                        translateCache.tasks.put(sessionId, task);
                        task.start();
                     }
                  } else {
                     TranslateQuery prepared = owner.truncateSource(request);
                     // The owner's flags byte becomes the example query's source.
                     byte source = owner.flags;
                     String text = prepared.getText();
                     String sourceLang = prepared.sourceLang;
                     boolean offline = prepared.offline;
                     ExampleQuery exampleQuery = new ExampleQuery(source, text, sourceLang, offline);
                     PendingExamples pending = owner.pendingSuggestions;
                     if (pending != null) {
                        ExampleQuery pendingQuery = (ExampleQuery) pending.query;
                        // Reuses a finished result only when the pending entry is done, has a
                        // query, and was made for an equal request. It then shows the result and
                        // skips the request entirely.
                        if (pending.done && pendingQuery != null && request.equals(pending.request)) {
                           owner.showExamples(sessionId, (PredictionSummary) pending.result);
                           break examples;
                        }
                     }

                     translateCache.cancelPending(sessionId);
                     boolean supported;
                     if (!TextUtils3.isBlank(exampleQuery.text)) {
                        supported = translateCache.languageFilter.isSupported(exampleQuery.langPair);
                     } else {
                        supported = false;
                     }

                     // For an unsupported pair or blank text, every listener receives onExamples
                     // with a null result.
                     if (!supported) {
                        ArrayList listeners = (ArrayList) owner.getItems();
                        int size = listeners.size();
                        int index = 0;
                        while (index < size) {
                           Object listener = listeners.get(index);
                           index++;
                           ((TranslateListener) listener).onExamples(request, null);
                        }
                     } else {
                        // Records both request and query, which the cache check above needs on a
                        // later run.
                        owner.pendingSuggestions = new PendingExamples(request, exampleQuery);
                        translateCache.cancelPending(sessionId);
                        Callable callable;
                        if (offline) {
                           // Offline uses TranslationTask kind 7. Online uses example mapper kind
                           // 1, with callbacks 2 and 3 for success and error.
                           callable = new TranslationTask(translateCache, exampleQuery, (byte) 7);
                        } else {
                           callable = new NetworkCallable(translateCache.client, translateCache.config, translateCache.parser, translateCache.tracker, exampleQuery, new ExampleResponseMapper(translateCache, sessionId, exampleQuery, (byte) 1));
                        }

                        CancellableTask task = CancellableTask.fromCallable(callable);
                        task.setCallback(new ExampleCallback(translateCache, sessionId, exampleQuery, (byte) 2));
                        task.setErrorCallback(new ExampleCallback(translateCache, sessionId, exampleQuery, (byte) 3));
                        translateCache.tasks.put(sessionId, task);
                        task.start();
                     }
                  }
               }
            }

            // Unless forced, translate only when the text ends with something other than a letter or digit
            if (!request.force) {
               String text = request.getText();
               // Null or empty text also stops here. For example, "hello" returns without
               // translating, while "hello." goes on to translate.
               if (TextUtils3.isNullOrEmpty(text) || Character.isLetterOrDigit(Character.codePointAt(text, text.length() - 1))) {
                  return;
               }
            }

            owner.translate(request);
            return;
         }
         // Any kind other than 0 translates immediately, with no sentence or example lookups.
         default:
            owner.translate(request);
            return;
      }
   }
}
