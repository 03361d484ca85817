package unnamed.dfkinds;

/**
 * Named only by DispatchingFunction kind 9, which nothing builds: the holder of the view finder it
 * asks (not unnamed.ViewLocator, the point mapper); the member it reads, no more known.
 */
public final class ViewLocator {
    public ViewFinder viewFinder;
}
