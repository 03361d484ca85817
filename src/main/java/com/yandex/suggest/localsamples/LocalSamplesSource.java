/*
 * Search source that, for blank input only, turns every stored sample into one suggest group and
 * returns it, while any non-blank text gets a shared empty result. Each blank search rebuilds the
 * group from the storage, so removals made through deleteSuggest show up on the next search. A
 * blank search lasts at least minDurationMillis, because it waits out whatever time remains after
 * building.
 */
package com.yandex.suggest.localsamples;

import com.yandex.suggest.SuggestFactoryExtended;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.AbstractSuggestsSource;
import com.yandex.suggest.composite.IllegalSuggestException;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocalSamplesSource extends AbstractSuggestsSource {
    private static final SuggestFactoryExtended suggestFactory = new SuggestFactoryImpl("LOCAL_SAMPLE");

    private final Object lock = new Object();
    private final LocalSamplesStorage storage;
    private final long minDurationMillis;
    private final SuggestsSourceResult emptyResult;

    /**
     * Written under the lock and read after it is released, hence volatile.
     */
    private volatile SuggestsSourceResult result;


    LocalSamplesSource(LocalSamplesStorage storage, long minDurationMillis) {
        this.storage = storage;
        this.minDurationMillis = minDurationMillis;
        // Built once, since it depends only on the fixed source name.
        emptyResult = SuggestsSourceResult.empty(getName());
    }

    @Override
    public SuggestsSourceResult search(String text, int limit) throws SuggestsSourceException, InterruptedException {
        if (SuggestHelper.isBlank(text)) {
            long start = System.nanoTime();
            synchronized (lock) {
                List<String> texts = storage.getSamples();
                SuggestsContainer.Group.GroupBuilder builder = new SuggestsContainer.Builder(getName()).startGroup();
                for (String text2 : texts) {
                    // Each sample is added with the same tag and weight 1.0, in the order the
                    // storage returns.
                    builder.addSuggest(suggestFactory.createSuggest(text2, "Localsample", 1.0, true, true));
                }
                result = new SuggestsSourceResult(builder.build().build(), null);
            }
            long duration = System.nanoTime() - start;
            long durationMillis = TimeUnit.NANOSECONDS.toMillis(duration);
            // выдерживаем минимальную длительность запроса
            if (durationMillis < minDurationMillis) {
                // Example: with minDurationMillis 100 and a 30 ms build, the thread waits 70 ms on
                // this object's monitor. The branch keeps the argument above zero, since wait(0)
                // would block until notified, and an interrupt ends the wait with
                // InterruptedException, which search passes on.
                synchronized (this) {
                    wait(minDurationMillis - durationMillis);
                }
            }
        } else {
            return emptyResult;
        }
        return result;
    }

    @Override
    public void deleteSuggest(IntentSuggest suggest) throws SuggestsSourceException, IllegalSuggestException {
        // Removes by text only, so the sample drops out of later blank searches and out of the
        // storage file.
        storage.removeSample(suggest.text);
    }

    @Override
    public String getName() {
        return "LOCAL_SAMPLE";
    }

    @Override
    public void reset() {

    }
}
