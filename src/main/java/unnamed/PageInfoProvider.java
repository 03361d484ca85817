package unnamed;

/**
 * What a paged list tells about its pages: PagingState answers it from a LazyListState.
 */
public interface PageInfoProvider {
    int getPageCount();

    int getCurrentPage();

    int getLastPageIndex();

    int getPageSize();

    boolean hasPages();
}
