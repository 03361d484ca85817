package unnamed;

/**
 * Named only by WebChatUrlObserver, which nothing builds: the web view's page load timing
 * (SystemWebContentView.contentBridge) for its view controller (owner). The members it uses, no
 * body known.
 */
public abstract class PageLoadTracker {
    public WebChatViewController owner;
    public long loadStartedAt;
    public boolean finished;
    public boolean timingStarted;
}
