package unnamed;

import unnamed.webview.WebEventBus;

/**
 * Named only by ActionDispatcher2 kinds 25 and up and ActionDispatcher2Rest kind 26, which nothing
 * builds: the web view's event bus, its flag and its content view, no more known.
 */
public abstract class WebViewController {
    public WebEventBus events;
    public FlagController flags;

    public abstract Object contentView();
}
