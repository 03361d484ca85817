/*
 * Base for search providers that fill a cache of items through a BaseSearchTask and expose a
 * filtered view of it. doSearch records the query and then starts a task, waits for the running
 * one, or replays the cache. The task reports back through onSearchItemFound (one item at a time)
 * or onSearchComplete/store (a whole list), and each of these sets the new-items flag except
 * store. updateFiltered then runs the subclass filter over the cache. The query, cache, task and
 * flag are shared state; the methods that change query, cache or flag hold lockObj.
 */
package ru.yandex.searchlib.search;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;

public abstract class BaseSearchProvider<SearchItem extends BaseSearchItem> {

    /**
     * Public monitor guarding mCurrentQuery, mCache, mSearchTask and mHasNewItems; callers may
     * synchronize on it to read the cache consistently.
     */
    public final Object lockObj = new Object();

    protected final BaseSearchActivity mSearchActivity;

    /**
     * Null means nothing has been loaded yet, which differs from an empty list: doSearch only
     * starts a task while this is null.
     */
    protected List<SearchItem> mCache = null;

    private List<SearchItem> mFiltered = new ArrayList<>();
    private final String mKey;
    private String mCurrentQuery = null;
    private BaseSearchTask<SearchItem> mSearchTask = null;

    private boolean mHasNewItems = false;
    private boolean mIsEnabled = false;

    public BaseSearchProvider(final BaseSearchActivity activity) {
        mSearchActivity = activity;
        // The key is the runtime class name, so two providers of the same class report the same
        // key.
        mKey = getClass().getName();
    }

    abstract public BaseSearchTask<SearchItem> getSearchTask(final String query);

    public List<SearchItem> getFiltered() {
        return mFiltered;
    }

    private void setFiltered(List<SearchItem> filtered) {
        this.mFiltered = filtered;
    }

    public boolean canBeDisabled() {
        return true;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
    }

    public void fillCache() {
        // A forced search with an empty query keeps whatever query was last recorded and only
        // falls back to "" when none was ever set.
        doSearch("", true);
    }

    public void invalidateCache() {
        mCache = null;
    }

    public String getKey() {
        return mKey;
    }

    abstract public boolean isAsync();

    abstract public boolean isForEmptyStringOnly();

    /***
     * Возвращает флаг необходимости вызывать таск из doSearch().
     */
    public boolean isStartTaskOnDoQuery() {
        return false;
    }

    /**
     * A non-forced call stores the passed query; a forced call ignores it. The provider then takes
     * one of three paths: restart a task for every call, start a task only when there is no cache
     * and no unfinished task, or replay the cache.
     */
    public void doSearch(final String query, final boolean forced) {
        synchronized (lockObj) {
            if (!forced) {
                if (!TextUtils.equals(mCurrentQuery, query)) {
                    mCurrentQuery = query;
                }
            } else {
                if (mCurrentQuery == null) {
                    mCurrentQuery = "";
                }
                //else keep latest query. don't care what was passed to doSearch
            }

            if (isStartTaskOnDoQuery()) {
                if (mSearchTask != null) {
                    // A cancelled AsyncTask delivers to onCancelled rather than onPostExecute, so
                    // the old task's final list does not reach onSearchComplete.
                    mSearchTask.cancel(true);
                }

                mSearchTask = getSearchTask(mCurrentQuery);
                mSearchTask.execute(new Void[0]);
            } else if (mCache == null) {
                // A pending or running task is left alone, so repeated calls before it finishes do
                // not start duplicates; that task keeps the query it was created with.
                if (mSearchTask == null || mSearchTask.getStatus() == AsyncTask.Status.FINISHED) {
                    mSearchTask = getSearchTask(mCurrentQuery);
                    mSearchTask.execute(new Void[0]);
                }
            } else {
                // Replaying the cache sets the new-items flag again, so listeners redraw from
                // cached data without another task.
                onSearchComplete(mCache);
            }
        }
    }

    void onSearchComplete(final List<SearchItem> items) {
        synchronized (lockObj) {
            // A null list is ignored: the previous cache and flag stay as they were.
            if (items != null) {
                store(items);
                mHasNewItems = true;
            }
        }
    }

    void store(final List<SearchItem> items) {
        synchronized (lockObj) {
            // Only the reference is kept; later changes to the passed list are seen through
            // mCache.
            if (mCache != items) {
                mCache = items;
            }
        }
    }

    void onSearchItemFound(final SearchItem item) {
        synchronized (lockObj) {
            // Created lazily, so the first incrementally published item also marks the cache as
            // loaded and stops doSearch from starting another task.
            if (mCache == null) {
                mCache = new ArrayList<>();
            }

            mCache.add(item);

            mHasNewItems = true;
        }
    }

    public boolean hasItems() {
        return (mCache != null && !mCache.isEmpty());
    }

    public boolean hasNewItems() {
        return mHasNewItems;
    }

    /**
     * The flag is only set by the provider; clearing it after consuming the items is left to
     * callers.
     */
    public void setHasNewItems(boolean newItems) {
        mHasNewItems = newItems;
    }

    protected boolean isFoundByDelimeter(String string, String delimiter, String query) {
        String targetLC = string.toLowerCase().trim();
        String queryLC = query.toLowerCase();

        // Matches when the whole trimmed string or any delimiter-separated part starts with the
        // query, ignoring case. Example: "Photo Editor" with delimiter " " and query "ed" fails
        // the whole-string test, splits into "photo" and "editor", and matches on "editor".
        if (targetLC.startsWith(queryLC)) {
            return true;
        }

        // Pattern.quote makes the delimiter literal, so characters such as "." or "|" are not read
        // as regex syntax.
        String[] parts = targetLC.split(Pattern.quote(delimiter));
        for (String str : parts) {
            if (str.toLowerCase().trim().startsWith(queryLC)) {
                return true;
            }
        }

        return false;
    }

    abstract public void updatePackageEntries(final Context context, final String packageName, final String version);

    abstract public List<SearchItem> filter(final String query);

    public void updateFiltered() {
        // With an empty query or no cache, only providers flagged for the empty string filter;
        // otherwise only the other providers do. Example: a provider whose isForEmptyStringOnly
        // returns true, with query "abc" and a loaded cache, gets an empty list.
        if (TextUtils.isEmpty(mCurrentQuery) || mCache == null
                ? isForEmptyStringOnly() :
                !isForEmptyStringOnly()) {
            setFiltered(filter(mCurrentQuery));
        } else {
            setFiltered(new ArrayList<SearchItem>());
        }
    }

}
