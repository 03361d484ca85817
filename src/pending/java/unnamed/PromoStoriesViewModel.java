/*
 * View model that launches a story flow collector in its view-model scope when constructed, and
 * maps stored stories to display items on request. itemsFor looks up a story list by key and, for
 * each promo item, checks the subscription status synchronously, then replaces the item with a
 * copy carrying a button whose state reflects that status. Other items pass through unchanged and
 * in order.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PromoStoriesViewModel extends TranslateHelpers {
    public final WrapperHolder3 holder;
    public final SubscriptionChecker subscriptionChecker;

    public PromoStoriesViewModel(WrapperHolder3 holder, SubscriptionChecker subscriptionChecker, StoryDataSource dataSource, StoryPreferences preferences, StoryAnalytics analytics, StoryRouter router) {
        super(dataSource, router, analytics, preferences);
        this.holder = holder;
        this.subscriptionChecker = subscriptionChecker;
        // The collector starts as soon as the view model is built and is bound to the view-model
        // scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoryFlowCollector(this, null));
    }

    @Override
    public final Object itemsFor(String s) {
        // A key with no list yields an empty list rather than null.
        List list = (List) ((Map) this.holder.source).get(s);
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // The output list is sized to the input collection, or to 10 when the input size
            // cannot be read.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StoryItem item : (Iterable<StoryItem>) iterable) {
                if (item instanceof PromoStoryItem) {
                    PromoStoryItem promoItem = (PromoStoryItem) item;
                    CodecInfo codecInfo = new CodecInfo(promoItem.id, false);
                    CoroutineLambda lambda = new CoroutineLambda(this.subscriptionChecker, codecInfo, null, (byte) 20);
                    // The subscription check blocks the calling thread until its coroutine
                    // finishes; a failed Result is treated the same as having no status.
                    Object value = ((ResultBox) UiHelpers.runBlockingInternal(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, lambda)).value;
                    if (value instanceof Failure) {
                        value = null;
                    }
                    SubscriptionStatus status = (SubscriptionStatus) value;
                    Boolean active = status == null ? null : status.active;
                    int state;
                    // Button state 2 means active is true, 3 means false, and 1 means there is no
                    // status.
                    if (Intrinsics.areEqual(active, Boolean.TRUE)) {
                        state = 2;
                    } else if (Intrinsics.areEqual(active, Boolean.FALSE)) {
                        state = 3;
                    } else {
                        if (active != null) {
                            ErrorReporter.report();
                            return null;
                        }
                        state = 1;
                    }
                    // Every promo item gets the same resource id, number and link action; only the
                    // button state differs between items.
                    item = promoItem.copyWith(new PromoButton(state, 2131952720, 6, new LinkAction("https://courses.example/english/?utm_source=partners&utm_medium=translator_app&utm_term=launch_abbrev&utm_content=general_english&utm_campaign=transl_stories")));
                }
                items.add(item);
            }
            return items;
        }
        return EmptyList.INSTANCE;
    }
}
