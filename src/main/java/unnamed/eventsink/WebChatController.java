package unnamed.eventsink;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.Logger3;

/**
 * Named only by MultiEventSink kind 16, which nothing builds: the web chat view controller (it
 * logs as "WebChatViewController"; unnamed.WebChatViewController names the members
 * WebChatUrlObserver uses) told that the page is ready. The members it uses, no body known.
 */
public abstract class WebChatController {
    public Logger3 logger;
    public WebChatTiming timing;
    public MutableStateFlow webState;
    public WebChatEvents events;
    public Function0 onReady;
}
