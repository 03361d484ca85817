/*
 * Fills a lazy list through a ListContentBuilder when invoked. It adds a header item, then a
 * search-input-and-filters section, then either one empty-result item or one keyed row per search
 * entry followed by a bottom spacer. The constructor only captures lists, factories, scroll state,
 * query and filter values, and invoke hands them to the composable lambdas it builds for each
 * part. TextKeyedEntry rows are keyed by their string key and rendered with ComposeLambda4;
 * IdKeyedEntry rows are keyed by their Long id and rendered with IdEntryContent.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;

public final class SearchResultsContent implements Function1 {
    public SearchResultsContent(ImmutableList accountList,
                                Function1 searchFactory,
                                Function1 chatFactory,
                                Function1 filterFactory,
                                Function1 headerFactory,
                                Function1 itemFactory,
                                Function1 emptyFactory,
                                Function1 footerFactory,
                                Function1 actionFactory,
                                ImmutableList accountList1,
                                int columns,
                                Function0 queryHandler,
                                CoroutineScope coroutineScope,
                                LazyListState navigator,
                                String query,
                                Function1 titleFactory,
                                int filterCount,
                                FilterState filterState,
                                Function1 trailingFactory) {
        // items supplies the result rows; chatItems, taken from accountList1, goes to the header
        // and the search section.
        items = accountList;
        this.searchFactory = searchFactory;
        this.chatFactory = chatFactory;
        this.filterFactory = filterFactory;
        this.headerFactory = headerFactory;
        this.itemFactory = itemFactory;
        this.emptyFactory = emptyFactory;
        this.footerFactory = footerFactory;
        this.actionFactory = actionFactory;
        chatItems = accountList1;
        columnCount = columns;
        this.queryHandler = queryHandler;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.query = query;
        this.titleFactory = titleFactory;
        this.filterCount = filterCount;
        this.filterState = filterState;
        this.trailingFactory = trailingFactory;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a ListContentBuilder, or this cast throws ClassCastException.
        ListContentBuilder builder = (ListContentBuilder) scope;

        SearchHeaderContent headerTransition =
                new SearchHeaderContent(chatItems, columnCount, queryHandler);
        // The header is always added first and receives chatItems, columnCount and queryHandler.
        ListContentBuilder.addItem(builder, "header",
                new ComposableLambdaImpl(1371215667, true, headerTransition),
                2);
        SearchInputContent body =
                new SearchInputContent(coroutineScope,
                        navigator,
                        query,
                        titleFactory,
                        chatItems,
                        filterCount, columnCount, filterState, trailingFactory);
        // The search input and chat filters come second, before any result row, and receive the
        // scope, scroll state, query and filter values.
        ListContentBuilder.addSection(builder, "search_input_text_and_chat_filters", new ComposableLambdaImpl(854613311, true, body));
        // With no results, only the empty-result text is added, and no bottom spacer follows it.
        if (items.isEmpty())
            ListContentBuilder.addItem(builder, "empty_search_result_text", IconButtonRenderer.emptyResultContent, 2);
        else {
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object elem = iterator.next();
                int oldIndex = index;
                index++;
                // index only guards against counting past Integer.MAX_VALUE entries; after that
                // overflow oldIndex turns negative and throwIndexOverflow is called.
                if (oldIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SearchResultEntry item = (SearchResultEntry) elem;
                if (item instanceof TextKeyedEntry) {
                    TextKeyedEntry item1 = (TextKeyedEntry) item;
                    String key = item1.key;
                    // Text-keyed rows use content type kind 17 and id-keyed rows kind 16; a new
                    // DefaultValueProvider3 is built for every row.
                    DefaultValueProvider3 contentType = new DefaultValueProvider3((byte) 17);
                    // The row content receives itemFactory, the entry, chatFactory and
                    // actionFactory, with false as its last argument.
                    final ComposeLambda4 itemContent =
                            new ComposeLambda4((byte) 6,
                                    itemFactory,
                                    item1,
                                    chatFactory, actionFactory,false);
                    builder.addKeyedItem(key, contentType, new ComposableLambdaImpl(-1714651734, true, itemContent));
                } else {
                    // Entries must be TextKeyedEntry or IdKeyedEntry. Any other type reports
                    // unreachable and returns null, leaving the header, the search section and
                    // earlier rows already added.
                    if (!(item instanceof IdKeyedEntry)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    IdKeyedEntry item2 = (IdKeyedEntry) item;
                    Long key = item2.id;
                    DefaultValueProvider3 contentType = new DefaultValueProvider3((byte) 16);
                    // Id-keyed rows take the other five factories: headerFactory, emptyFactory,
                    // filterFactory, searchFactory and footerFactory.
                    final IdEntryContent entryContent =
                            new IdEntryContent(headerFactory, item2, emptyFactory, filterFactory, searchFactory, footerFactory);
                    builder.addKeyedItem(key, contentType, new ComposableLambdaImpl(-364311868, true, entryContent));
                }
            }
            // The bottom spacer is appended once, after the last row.
            ListContentBuilder.addItem(builder, "bottom_space", IconButtonRenderer.bottomSpaceContent, 2);

        }
        return Unit.INSTANCE;
    }

    public final ImmutableList items;
    public final Function1 searchFactory;
    public final Function1 chatFactory;
    public final Function1 filterFactory;
    public final Function1 headerFactory;
    public final Function1 itemFactory;
    public final Function1 emptyFactory;
    public final Function1 footerFactory;
    public final Function1 actionFactory;
    public final ImmutableList chatItems;
    public final int columnCount;
    public final Function0 queryHandler;
    public final CoroutineScope coroutineScope;
    public final LazyListState navigator;
    public final String query;
    public final Function1 titleFactory;
    public final int filterCount;
    public final FilterState filterState;
    public final Function1 trailingFactory;
}
