/*
 * Handles an action's URL before falling back to BaseActionHandler. handleAction first offers a
 * chat URI with a non-blank text parameter to the chat bridge, then passes the URL to handleUri
 * with the view's tag id, and calls the superclass only if neither consumes it. handleUri
 * dispatches on scheme and host: screen and widget commands drive the story controller and the
 * widget handler, a divpro URI tries a numbered list of fallback URLs, and plain http or https
 * opens a VIEW intent.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class UrlActionHandler extends BaseActionHandler {
    public final ActivityHost context;
    public final ActionContext actionContext;
    public final ActivityLauncher launcher;
    public final Function0 storySupplier;
    public final WidgetHandler widgetHandler;

    public UrlActionHandler(ActivityHost activityHost, ActionContext actionContext, ActivityLauncher activityLauncher, Function0 supplier, WidgetHandler widgetHandler) {
        this.context = activityHost;
        this.actionContext = actionContext;
        this.launcher = activityLauncher;
        this.storySupplier = supplier;
        this.widgetHandler = widgetHandler;
    }

    @Override
    public final boolean handleAction(ExpressionHolder action, ViewHost host, ExpressionScope scope) {
        Expression url = action.url;
        TypedHolder6 holder = actionContext.chatBridge;
        // The chat route needs both a chat bridge and a URL, and the URI needs the scheme compared
        // below, host chat and a non-blank text query: ?text=hello gives ChatAction("hello") and
        // returns true, while a blank text falls through.
        if (holder != null && url != null) {
            Uri chatUri = (Uri) url.evaluate(host.getExpressionResolver());
            if (chatUri != null) {
                DispatchLambda3 onChat = ((ValueHolder3) holder.callbacks).onChat;
                ChatAction chatAction = null;
                if (Intrinsics.areEqual(chatUri.getScheme(), "yandextranslate")) {
                    String chatHost = chatUri.getHost();
                    // The hash test is only a quick filter; equals makes the real decision.
                    if (chatHost != null && chatHost.hashCode() == 3052376 && chatHost.equals("chat")) {
                        String queryParameter = chatUri.getQueryParameter("text");
                        if (queryParameter != null) {
                            if (StringsKt.isBlank(queryParameter)) {
                                queryParameter = null;
                            }
                            if (queryParameter != null) {
                                chatAction = new ChatAction(queryParameter);
                            }
                        }
                    }
                }
                if (chatAction != null) {
                    onChat.invoke(chatAction);
                    return true;
                }
            }
        }
        boolean handled = false;
        Uri uri;
        // The URL is evaluated again here, so a chat URI that was not consumed still reaches
        // handleUri.
        if (url != null && (uri = (Uri) url.evaluate(host.getExpressionResolver())) != null) {
            handled = handleUri(uri, host.getDivTag().id);
        }
        // handleUri's answer comes first; the superclass sees the action only when handleUri
        // returned false or the URL was missing or evaluated to null.
        if (handled || super.handleAction(action, host, scope)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the URI was consumed; str is the view's tag id, which decides whether a
     * close targets a widget.
     */
    public final boolean handleUri(Uri uri, String str) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.hashCode()) {
            case 887787816:
                if (scheme.equals("div-screen")) {
                    String host = uri.getHost();
                    if (host == null) return false;
                    switch (host.hashCode()) {
                        case 94756344:
                            if (host.equals("close")) {
                                // When TextSearch.contains(str, "widget", false) holds, the widget
                                // keyed by the tag id is closed; otherwise StoryController.close
                                // is called with a new StoryEvent.
                                if (TextSearch.contains(str, "widget", false)) {
                                    this.widgetHandler.close(str);
                                } else {
                                    StoryController.close((StoryController) this.storySupplier.get(), new StoryEvent());
                                }
                                return true;
                            }
                            break;
                        case 3417674:
                            if (host.equals("open")) {
                                String queryParameter = uri.getQueryParameter("id");
                                // A missing id still counts as handled, so the superclass never
                                // sees it.
                                if (queryParameter == null) return true;
                                boolean fallbackToLocalData = uri.getBooleanQueryParameter("fallback_to_local_data", false);
                                StoryController controller = (StoryController) this.storySupplier.get();
                                ResultHolder resultHolder = new ResultHolder();
                                // The story loads in a coroutine on the controller's scope, so
                                // this returns true before loading ends; fallback_to_local_data
                                // defaults to false.
                                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStoryCoroutine(controller, queryParameter, fallbackToLocalData, resultHolder, null));
                                return true;
                            }
                            break;
                        case -921573019:
                            if (host.equals("next_slide")) {
                                StoryController controller2 = (StoryController) this.storySupplier.get();
                                StoryEvent event = new StoryEvent();
                                StoryPagerState pagerState = controller2.stories.state.pagerState;
                                // Without pager state, or without a progress controller for the
                                // current page, nothing happens, but the URI still counts as
                                // handled.
                                if (pagerState != null) {
                                    StoryPager pager = pagerState.pager;
                                    StoryProgressController progressController = (StoryProgressController) pager.progressControllers.get(pager.currentPage);
                                    if (progressController != null) {
                                        progressController.onNext(event);
                                    }
                                }
                                return true;
                            }
                            break;
                    }
                }
                // Reached for an unknown host under div-screen, or when a hash match's equals
                // fails.
                return false;
            case 1007430400:
                if (scheme.equals("div-widget")) {
                    String host = uri.getHost();
                    if (host != null && host.hashCode() == 94756344 && host.equals("close")) {
                        String queryParameter = uri.getQueryParameter("id");
                        if (queryParameter != null) {
                            this.widgetHandler.close(queryParameter);
                        }
                        // Counts as handled even without an id query parameter.
                        return true;
                    }
                }
                return false;
            case -1331455876:
                if (scheme.equals("divpro")) {
                    String host = uri.getHost();
                    if (host != null && host.hashCode() == 1779539354 && host.equals("open_first_supported_url")) {
                        // Tries url1, url2, ... until one of them can be handled or opened.
                        String queryParameter = uri.getQueryParameter("url1");
                        Uri candidate;
                        if (queryParameter == null) {
                            candidate = null;
                        } else {
                            candidate = Uri.parse(queryParameter);
                        }
                        // Each candidate first goes back through handleUri, so an http, div-screen
                        // or nested divpro URL is handled there; otherwise a VIEW intent is
                        // started through the launcher's context. For example, if no app opens
                        // url1 and url2 is https, url2 is opened; numbering must be unbroken,
                        // since a missing url3 ends the search even if url4 exists.
                        int index = 1;
                        while (candidate != null) {
                            if (handleUri(candidate, str)) {
                                return true;
                            }
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW", candidate);
                                this.launcher.context.startActivity(intent);
                                return true;
                            } catch (ActivityNotFoundException e) {
                                index++;
                                String nextParameter = uri.getQueryParameter("url" + index);
                                if (nextParameter == null) {
                                    candidate = null;
                                    continue;
                                }
                                candidate = Uri.parse(nextParameter);
                            }
                        }
                        return false;
                    }
                }
                return false;
            // http and https leave the switch and open a VIEW intent through the host context;
            // every other scheme returns false.
            case 99617003:
                if (!scheme.equals("https")) {
                    return false;
                }
                break;
            case 3213448:
                if (!scheme.equals("http")) {
                    return false;
                }
                break;
            default:
                return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
