/*
 * Turns pairs of stored results or widgets and their WidgetData into StoryViewModel instances, and
 * chooses which pairs to show. reconstructStorySequence and buildStoryGroup produce FlexViewModel,
 * ListContext or GroupViewModel values by looking widgets up in widgetRepository, and
 * buildStoryGroup fetches numbered story parts from storyRepository when none are supplied.
 * pickMostRecent and filterWidgets screen pair lists through the ShowFrequencyChecker and its
 * preference stores. findById searches the lazily built state and hands its match to
 * reconstructStorySequence.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class StoryItemsBuilder {

    public final StoryConfig storyConfig;
    public final WidgetRepository widgetRepository;
    public final StoryRepository storyRepository;
    public final CoroutineScope scope;
    public final ShowFrequencyChecker shownRules;
    public final ShownPrefs shownPrefs;
    public final Statistics statistics;
    public final ValueProvider4 widgetStore;
    public final StoryState storyState;
    public final CoroutineDispatcher storyCache;
    public final PendingChanges timer;
    public final ValueProvider4 widgetCache;
    /**
     * StoryLazyFactory builds it on the first getValue, after the constructor has stored every
     * field; findById expects a StoryStateValue or null.
     */
    public final Lazy lazyState;

    public StoryItemsBuilder(
            StoryConfig storyConfig,
            WidgetRepository widgetRepository,
            StoryRepository storyRepository,
            CoroutineScope scope,
            ShowFrequencyChecker shownRules,
            ShownPrefs shownPrefs,
            Statistics statistics,
            ValueProvider4 widgetStore,
            StoryState storyState,
            CoroutineDispatcher storyCache,
            PendingChanges timer,
            ValueProvider4 widgetCache
    ) {
        this.storyConfig = storyConfig;
        this.widgetRepository = widgetRepository;
        this.storyRepository = storyRepository;
        this.scope = scope;
        this.shownRules = shownRules;
        this.shownPrefs = shownPrefs;
        this.statistics = statistics;
        this.widgetStore = widgetStore;
        this.storyState = storyState;
        this.storyCache = storyCache;
        this.timer = timer;
        this.widgetCache = widgetCache;

        this.lazyState = LazyKt.lazy(new StoryLazyFactory(this, (byte) 0));
    }

    /**
     * Picks the view model form by the result's subtype. Returns null when a needed widget is
     * missing from the LOCAL source of widgetRepository or the subtype is unknown.
     */
    public final StoryViewModel reconstructStorySequence(Pair2 p) {
        SealedResult result = (SealedResult) p.first;
        WidgetData item = (WidgetData) p.second;

        if (result instanceof FlexResult) {
            WidgetExtra extra = item.extra;
            // A flex result needs extra on its WidgetData, though only storyInfo reaches the view
            // model.
            if (extra == null) return null;
            return new FlexViewModel(item.storyInfo);
        } else if (result instanceof SingleResult) {
            WidgetRepository shared = widgetRepository;
            // Only the first ref of a single result is looked up; any further refs are ignored.
            StoryWidgetRef ref = (StoryWidgetRef) ((SingleResult) result).data.refs.get(0);
            WidgetItem found = shared.find(SourceKind.LOCAL, ref);
            if (found == null) return null;
            List singlePart = Collections.singletonList(found);
            // Single and item results take their header from the result body, while groups below
            // use the WidgetData's storyInfo.
            StoryInfo body = result.getBody();
            return new ListContext(body, singlePart);
        } else if (result instanceof ItemResult) {
            WidgetRepository shared2 = widgetRepository;
            StoryWidgetRef ref2 = ((ItemResult) result).data.ref;
            WidgetItem found2 = shared2.find(SourceKind.LOCAL, ref2);
            if (found2 == null) return null;
            List singlePart2 = Collections.singletonList(found2);
            StoryInfo body2 = result.getBody();
            return new ListContext(body2, singlePart2);
        } else if (result instanceof GroupResult) {
            ArrayList parts2 = new ArrayList();
            WidgetRepository shared3 = widgetRepository;
            GroupBody data2 = ((GroupResult) result).data;
            List<StoryWidgetRef> refs = data2.items;
            StoryInfo header = item.storyInfo;
            // Refs missing from the repository are skipped, so a group can come back with fewer
            // widgets, or none, but never null.
            for (StoryWidgetRef ref3 : refs) {
                WidgetItem found3 = shared3.find(SourceKind.LOCAL, ref3);
                if (found3 != null) parts2.add(found3);
            }
            return new GroupViewModel(header, parts2);
        } else {
            ErrorReporter.report();
            return null;
        }
    }

    /**
     * Flex gives a FlexViewModel, and any type other than story gives a one-widget ListContext. A
     * story gives a GroupViewModel of the widget plus its numbered parts, which are fetched when
     * entries is null and otherwise picked from entries.
     */
    public final StoryViewModel buildStoryGroup(Pair2 item, ArrayList entries) {
        WidgetItem first = (WidgetItem) item.first;
        WidgetData data = (WidgetData) item.second;
        String format = data.type;
        StoryInfo storyInfo = data.storyInfo;

        if (format.equals("flex")) {
            return new FlexViewModel(storyInfo);
        }

        if (!format.equals("story")) {
            List widgets = Collections.singletonList(first);
            return new ListContext(storyInfo, widgets);
        }

        String prefix = storyInfo.getId();
        ArrayList widgetsList = new ArrayList(Collections.singletonList(first));

        int n = data.count;
        // A count of 0 or 1 means no extra parts, and the group holds only the first widget,
        // unsorted.
        if (n > 1) {
            Iterable entriesList = entries;
            if (entriesList == null) {
                Object[] idArray = new String[n - 1];
                // Part ids are the story id, a '#' and 1 up to count - 1: id s1 with count 3
                // requests s1#1 and s1#2.
                for (int i = 0; i < n - 1; i++) {
                    idArray[i] = prefix + "#" + (i + 1);
                }
                entriesList = (Iterable) storyRepository.fetch(kotlin.collections.ArraysKt.toList(idArray)).items;
            }

            if (entries == null) {
                // Fetched parts are deduplicated by id, keeping the first entry with each id in
                // fetch order.
                HashSet seen = new HashSet();
                List uniqueList = new ArrayList();

                for (Object entry : entriesList) {
                    WidgetEntry widgetEntry = (WidgetEntry) entry;
                    String id = widgetEntry.id;
                    if (seen.add(id)) uniqueList.add(entry);
                }

                for (Object w : uniqueList) {
                    WidgetEntry entry = (WidgetEntry) w;
                    widgetsList.add(entry.widget);
                }
            } else {
                for (Object w : entriesList) {
                    WidgetEntry entry = (WidgetEntry) w;
                    String id = entry.id;
                    // Supplied entries are matched by prefix, so with story id s1 an entry s1#12
                    // is taken while s10#1 is not; duplicates are not removed on this path.
                    if (StringUtils.startsWith(id, prefix + "#", false)) {
                        widgetsList.add(entry.widget);
                    }
                }
            }

            // The first widget is sorted together with its parts, so it need not stay in front.
            ListSorter.sortWith(widgetsList, new ComparatorAdapter(new InAppMessageParser((byte) 11), (byte) 2));
        }

        return new GroupViewModel(storyInfo, widgetsList);
    }

    /**
     * Returns the eligible pair with the largest priority. Returns null when no pair is eligible,
     * or as soon as a condition of an unknown type is met.
     */
    public final Pair2 pickMostRecent(ArrayList storyItems) {
        List<Object> eligibleStories = new ArrayList<>();

        for (Object item : storyItems) {
            Pair2 twin = (Pair2) item;
            WidgetData data = (WidgetData) twin.second;

            ShowFrequencyChecker notifications = shownRules;
            notifications.getClass();

            StoryInfo storyInfo = data.storyInfo;
            List<StoryCondition> conditions = data.tags;

            // Pairs without tags can never be eligible.
            if (conditions == null) continue;

            for (StoryCondition condition : (Iterable<StoryCondition>) conditions) {
                condition.getClass();

                Object target;
                if (condition instanceof RangeCondition) {
                    target = ((RangeCondition) condition).value;
                } else if (condition instanceof TimeCondition) {
                    target = ((TimeCondition) condition).value;
                } else if (condition instanceof RuleCondition) {
                    target = ((RuleCondition) condition).value;
                } else {
                    ErrorReporter.report();
                    return null;
                }

                // Only the first condition whose value is an ActiveCondition is checked; every
                // path through it ends the loop, so later conditions on the same pair are never
                // looked at.
                if (target instanceof ActiveCondition) {
                    ShownPrefs shownPrefs = notifications.storage;
                    String storyId = storyInfo.getId();
                    int shownCount = shownPrefs.sharedPrefs.getInt("shown_screen_".concat(storyId), 0);
                    long maxShows = storyInfo.getMaxShows();

                    // maxShows 0 means no limit; otherwise a story shown maxShows times drops out,
                    // so with maxShows 3 a stored count of 3 excludes it. The count is read under
                    // shown_screen_ plus the story id and defaults to 0.
                    if (shownCount >= maxShows && maxShows != 0L) break;

                    boolean inWindow = ShowFrequencyChecker.isInSchedule(storyInfo);
                    if (!inWindow) break;

                    boolean repeatable = storyInfo.isRepeatable();

                    // A story that is within its window and under its limit is added if it may
                    // repeat or if the checker allows showing on start.
                    if (repeatable || notifications.shouldShowOnStart()) {
                        eligibleStories.add(item);
                    }
                    break;
                }
            }
        }

        Iterator iterator = eligibleStories.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object bestItem = iterator.next();

        // Missing priorities count as 0, and a candidate replaces the best only when its priority
        // is strictly larger, so ties keep the earliest pair: priorities null, 5, 5 pick the
        // second pair.
        if (iterator.hasNext()) {
            long bestPriority;
            Long priority = ((WidgetData) ((Pair2) bestItem).second).storyInfo.getPriority();
            if (priority != null) {
                bestPriority = priority;
            } else {
                bestPriority = 0L;
            }

            do {
                Object candidate = iterator.next();
                long candidatePriority;
                Long priority2 = ((WidgetData) ((Pair2) candidate).second).storyInfo.getPriority();
                if (priority2 != null) {
                    candidatePriority = priority2;
                } else {
                    candidatePriority = 0L;
                }

                if (bestPriority < candidatePriority) {
                    bestItem = candidate;
                    bestPriority = candidatePriority;
                }
            } while (iterator.hasNext());
        }

        return (Pair2) bestItem;
    }

    /**
     * Keeps the pairs of type widget that are within their schedule, whose widget id is not a key
     * in the all-shown store, and whose filters equal filterTag; a null filters value matches only
     * a null tag. The kept pairs are returned as a new sorted list.
     */
    public final List filterWidgets(String filterTag, ArrayList widgetItems) {
        ArrayList filteredList = new ArrayList();
        for (Object item : widgetItems) {
            Pair2 twin = (Pair2) item;
            WidgetItem first = (WidgetItem) twin.first;
            WidgetData data = (WidgetData) twin.second;
            String id = first.id;
            ShowFrequencyChecker frequencyChecker = shownRules;
            frequencyChecker.getClass();

            if (!(!data.type.equals("widget")
                    || !ShowFrequencyChecker.isInSchedule(data.storyInfo)
                    || frequencyChecker.storage.allShown.getAll().keySet().contains(id))
                    && Intrinsics.areEqual(data.filters, filterTag)
            ) {
                filteredList.add(item);
            }
        }

        WidgetComparator widgetComparator = new WidgetComparator((byte) 2);
        return CollectionsKt.sortedWith(filteredList, new ComparatorWrapper(widgetComparator, (byte) 2));
    }

    /**
     * Finds the stored result whose body id equals s and rebuilds its view model. Returns null
     * when the lazy state or its items are null, when no id matches, or when reconstruction finds
     * nothing.
     */
    public final StoryViewModel findById(String s) {
        StoryStateValue stateValue = (StoryStateValue) lazyState.getValue();
        SealedResult match = null;
        if (stateValue != null) {
            List s1 = stateValue.items;
            if (s1 == null) return null;

            Iterator iterator = s1.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                SealedResult mResult = (SealedResult) candidate;
                String mId = mResult.getBody().getId();
                // The first match wins; areEqual also lets a null s match a null id.
                if (Intrinsics.areEqual(mId, s)) {
                    match = mResult;
                    break;
                }
            }

            if (match == null) return null;
            this.widgetRepository.getClass();
            WidgetData widget = WidgetRepository.toData(match);
            return reconstructStorySequence(new Pair2(match, widget));

        }
        return null;

    }
}
