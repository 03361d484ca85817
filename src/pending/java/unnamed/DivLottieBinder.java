/*
 * Binds Lottie extension data to views. prepareView installs a LottieDelegate on a ViewHolderView.
 * bind turns the extension's JSON params into a LottieSource and LottieParams and starts a
 * LottieLoadTask when the source changes. unbind cancels the pending job and clears the view.
 * render and renderWithContext only preload lottie_url content through the asset loader. The view
 * tag holds the current AttachStateJobLauncher, so a later bind or unbind can cancel it.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DivLottieBinder implements DivExtensionHandler, SubscriptionOwner {

    public final LinkedHashMap entries;
    /**
     * Holds the asset-file lookup (db), the resource lookup (updater), the failure reporter (key)
     * and the JSON parser (table). bind and preloadLottie read these fields and cast them back.
     */
    public final CacheIndexStore resolvers;
    /**
     * Wraps the LottieAssetLoader; preloadLottie reads it back through target.
     */
    public final LoaderHolder loader;
    /**
     * Returned by getSubscriptions; unbind calls releaseSubscriptions.
     */
    public final ArrayList subscriptions;

    public DivLottieBinder(LottieAssetLoader assetLoader) {
        AssetProvider provider = MediaHelper.SHARED_POOL;
        ErrorLogger logger = ErrorLoggers.DEFAULT;
        Object defaultStore = CacheIndexStore.DEFAULT;
        // provideAssetFile and provideRes on the shared provider, and fail on the default logger,
        // are wrapped as callable references and stored in the store below.
        MethodReference assetFile = new MethodReference(1, provider, AssetProvider.class, "provideAssetFile", "provideAssetFile(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 18);
        MethodReference res = new MethodReference(1, provider, AssetProvider.class, "provideRes", "provideRes(Ljava/lang/String;)Ljava/lang/Integer;", 0, (byte) 19);
        ErrorReporter fail = new ErrorReporter(1, logger, ErrorLogger.class, "fail", "fail(Ljava/lang/String;Ljava/lang/Throwable;)V", 0, (byte) 0);
        CacheIndexStore cacheIndexStore = new CacheIndexStore();
        cacheIndexStore.db = assetFile;
        cacheIndexStore.updater = res;
        cacheIndexStore.key = fail;
        ResolverHolder holder = new ResolverHolder(cacheIndexStore, (byte) 3);
        // table gets a JsonConfigParser built over a holder that wraps this same store; every
        // params field in bind and preloadLottie is read through it.
        cacheIndexStore.table = new JsonConfigParser(holder);
        this.resolvers = cacheIndexStore;
        this.loader = new LoaderHolder(assetLoader, (byte) 0);
        this.entries = new LinkedHashMap();
        this.subscriptions = new ArrayList();
    }

    @Override
    public final void bind(ActionContext context, ExpressionScope resolver, View view, BaseState state) {
        try {
            ValueConverter toLong = ValueConverter.TO_LONG;
            ValueValidator validator = Validators.DEFAULT;
            ResultWrapper extension = Results.findExtension(state);
            if (extension != null) {
                JSONObject params = extension.params;
                if (params != null) {
                    ViewHolderView holderView = view instanceof ViewHolderView ? (ViewHolderView) view : null;
                    if (holderView == null) {
                        return;
                    }
                    ViewDelegate viewDelegate = holderView.getDelegate();
                    LottieDelegate lottieDelegate = viewDelegate instanceof LottieDelegate ? (LottieDelegate) viewDelegate : null;
                    if (lottieDelegate == null) {
                        return;
                    }
                    LottieState lottieState = lottieDelegate.state;
                    CacheIndexStore resolvers = this.resolvers;
                    JsonConfigParser parser = (JsonConfigParser) resolvers.table;
                    JsonConfigParser fieldParser = (JsonConfigParser) resolvers.table;
                    ValueConverter toBoolean = ValueConverter.TO_BOOLEAN;
                    ErrorReporter reporter = (ErrorReporter) resolvers.key;
                    // lottie_url is read as an expression and resolved against the current scope.
                    // When the field is absent, uri stays null and the inline lottie_json is used
                    // instead.
                    Expression urlExpression = JsonFieldUtil.readField(fieldParser, params, "lottie_url", TypeHelpers.URI, ValueConverter.TO_URI);
                    Uri uri = urlExpression != null ? (Uri) urlExpression.resolve(resolver) : null;

                    LottieSource source;
                    // The labeled block lets each scheme case assign source and jump out; schemes
                    // with no case fall through to UrlSource.
                    resolveSource:
                    {
                        if (uri != null) {
                            String scheme = uri.getScheme();
                            if (scheme != null) {
                                switch (scheme) {
                                    // The provideAssetFile callback maps the full URI string to a
                                    // file name. A null result calls the failure reporter and
                                    // leaves source null.
                                    case "asset": {
                                        String s = uri.toString();
                                        Object assetName = ((MethodReference) resolvers.db).invoke(s);
                                        if (assetName != null) {
                                            source = new AssetSource((String) assetName);
                                            break resolveSource;
                                        }
                                        reporter.invoke("Failed to resolve asset file name for: " + s);
                                        source = null;
                                        break resolveSource;
                                    }
                                    case "res": {
                                        String s = uri.toString();
                                        ((MethodReference) resolvers.updater).invoke(s);
                                        reporter.invoke("Failed to resolve resource id for: " + s);
                                        source = null;
                                        break resolveSource;
                                    }
                                    case "divkit-asset": {
                                        String path = kotlin.text.StringsKt.removePrefix(uri.toString(), "divkit-asset://");
                                        String assetPath = !kotlin.text.StringsKt.startsWith(path, "divkit/", false)
                                                ? "divkit/".concat(kotlin.text.StringsKt.removePrefix(path, "/"))
                                                : path;
                                        source = new AssetSource(assetPath);
                                        break resolveSource;
                                    }
                                    default:
                                        break;
                                }
                            }
                            // A missing scheme, or one with no case above such as https, is
                            // treated as a remote URL.
                            source = new UrlSource(uri.toString());
                        } else {
                            // With no URL, the inline animation JSON is turned back into a string.
                            // With neither, source stays null and bind returns without changing
                            // the view.
                            JSONObject lottieJson = params.optJSONObject("lottie_json");
                            if (lottieJson != null) {
                                source = new JsonSource(lottieJson.toString());
                            } else {
                                source = null;
                            }
                        }
                    }

                    LottieParams lottieParams;
                    if (source == null) {
                        lottieParams = null;
                    } else {
                        // is_playing goes into LottieParams as an unresolved expression; the other
                        // fields are resolved here.
                        Expression playingExpression = JsonFieldUtil.readField((JsonConfigParser) resolvers.table, params, "is_playing", TypeHelpers.BOOLEAN, toBoolean, validator, null);
                        Expression repeatCountExpression = JsonFieldUtil.readField(parser, params, "repeat_count", TypeHelpers.INTEGER, toLong);
                        Long repeatCountValue;
                        int repeatCount;
                        // A missing or unresolved repeat_count defaults to 1. The Long is narrowed
                        // to int, so values outside the int range wrap.
                        if (repeatCountExpression != null && (repeatCountValue = (Long) repeatCountExpression.resolve(resolver)) != null) {
                            repeatCount = (int) repeatCountValue.longValue();
                        } else {
                            repeatCount = 1;
                        }
                        int mode = resolvers.parseRepeatMode(params, resolver);
                        // Each element of repeats that is a JSONObject becomes a RepeatSegment and
                        // other elements are skipped. For example, [{"min_frame":10}, 5] gives one
                        // segment with count 1, min frame 10 and max frame null.
                        JSONArray repeatsArray = params.optJSONArray("repeats");
                        List repeats;
                        if (repeatsArray != null) {
                            int length = repeatsArray.length();
                            ArrayList repeatObjects = new ArrayList<>(length);
                            for (int index = 0; index < length; index++) {
                                Object item = repeatsArray.get(index);
                                JSONObject itemObject = item instanceof JSONObject ? (JSONObject) item : null;
                                if (itemObject != null) {
                                    repeatObjects.add(itemObject);
                                }
                            }
                            int capacity = CollectionsKt.collectionSizeOrDefault(repeatObjects, 10);
                            ArrayList segments = new ArrayList<>(capacity);
                            repeats = segments;
                            int size = repeatObjects.size();
                            int position = 0;
                            while (position < size) {
                                Object entry = repeatObjects.get(position);
                                position++;
                                JSONObject repeat = (JSONObject) entry;
                                TypeHelper numberType = TypeHelpers.INTEGER;
                                Expression segmentCountExpression = JsonFieldUtil.readField(parser, repeat, "repeat_count", numberType, toLong);
                                Long segmentCountValue;
                                int segmentCount;
                                if (segmentCountExpression != null && (segmentCountValue = (Long) segmentCountExpression.resolve(resolver)) != null) {
                                    segmentCount = (int) segmentCountValue.longValue();
                                } else {
                                    segmentCount = 1;
                                }
                                int segmentMode = resolvers.parseRepeatMode(repeat, resolver);
                                // min_frame and max_frame stay null when they are absent or
                                // resolve to null; both are narrowed from Long to int like
                                // repeat_count.
                                Expression minFrameExpression = JsonFieldUtil.readField(fieldParser, repeat, "min_frame", numberType, toLong, validator, null);
                                Long minFrameValue;
                                Integer minFrame;
                                if (minFrameExpression != null && (minFrameValue = (Long) minFrameExpression.resolve(resolver)) != null) {
                                    minFrame = (int) minFrameValue.longValue();
                                } else {
                                    minFrame = null;
                                }
                                Expression maxFrameExpression = JsonFieldUtil.readField(fieldParser, repeat, "max_frame", numberType, toLong, validator, null);
                                Long maxFrameValue;
                                Integer maxFrame;
                                if (maxFrameExpression != null && (maxFrameValue = (Long) maxFrameExpression.resolve(resolver)) != null) {
                                    maxFrame = (int) maxFrameValue.longValue();
                                } else {
                                    maxFrame = null;
                                }
                                segments.add(new RepeatSegment(segmentCount, segmentMode, minFrame, maxFrame));
                            }
                        } else {
                            // Without repeats, an empty list is used rather than null.
                            repeats = kotlin.collections.EmptyList.INSTANCE;
                        }
                        Expression safeModeExpression = JsonFieldUtil.readField(fieldParser, params, "safe_mode", TypeHelpers.BOOLEAN, toBoolean, validator, null);
                        Boolean safeModeValue;
                        boolean safeMode;
                        // A missing or unresolved safe_mode defaults to false.
                        if (safeModeExpression != null && (safeModeValue = (Boolean) safeModeExpression.resolve(resolver)) != null) {
                            safeMode = safeModeValue;
                        } else {
                            safeMode = false;
                        }
                        lottieParams = new LottieParams(source, playingExpression, repeatCount, mode, repeats, safeMode);
                    }

                    if (lottieParams != null) {
                        LottieSource newSource = lottieParams.source;
                        // Work is done only when the new source is not equal to the delegate's
                        // current one, so rebinding the same source returns without reloading.
                        if (!newSource.equals(lottieDelegate.source)) {
                            // Tears down the previous animation: drops the callback, clears state,
                            // resets the drawable and removes every image from the view before the
                            // new source is recorded.
                            lottieDelegate.callback = null;
                            lottieState.clear();
                            lottieDelegate.drawable.reset();
                            ViewHolderView sv = lottieDelegate.view;
                            sv.setExternalImage(null);
                            sv.setImageTransformer(null);
                            sv.setImageDrawable(null);
                            lottieDelegate.source = newSource;
                            lottieState.clear();
                            // The tag holds the launcher from an earlier bind. Its job is
                            // cancelled and its listener removed so that load does not run
                            // alongside the new one.
                            Object previousTag = holderView.getTag(2131362587);
                            if (previousTag instanceof AttachStateJobLauncher previous) {
                                LaunchScope previousJob = previous.job;
                                if (previousJob != null) ComposeUiUtils.cancel(previousJob, null);
                                previous.job = null;
                                holderView.removeOnAttachStateChangeListener(previous);
                            }
                            LottieLoadTask task = new LottieLoadTask(this, newSource, view, context, state, lottieDelegate, lottieParams, resolver, null);
                            AttachStateJobLauncher launcher = new AttachStateJobLauncher(task, holderView);
                            WeakHashMap registry = ViewStates.REGISTRY;
                            // The launcher starts now if the view is already attached. It is also
                            // registered as an attach-state listener, and it is stored in the tag
                            // so the next bind or unbind can find it.
                            if (holderView.isAttachedToWindow()) {
                                launcher.launch();
                            }
                            holderView.addOnAttachStateChangeListener(launcher);
                            holderView.setTag(2131362587, launcher);
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only marks that this path ends
            // here.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean canHandle(BaseState state) {
        if (!(state instanceof BaseViewState)) return false;
        return Results.findExtension(state) != null;
    }

    @Override
    public final void prepareView(View v) {
        if (!(v instanceof ViewHolderView view)) return;
        if (view.getDelegate() instanceof LottieDelegate) return;

        LottieDelegate delegate = new LottieDelegate(view);
        DrawableHost drawable = delegate.drawable;
        // HashSet.add returns true only when the flag was not present yet. The drawable is rebuilt
        // only if its content is already loaded and the flag is new.
        boolean feature = ((HashSet) drawable.options.flags).add(FeatureFlag.MergePathsApi19);

        if (drawable.content != null && feature) {
            drawable.rebuild();
        }
        drawable.assetFolder = "/";
        view.setDelegate(delegate);
    }

    @Override
    public final void render(BaseState divState, ExpressionScope resolver) {
        preloadLottie(divState, resolver, null);
    }

    @Override
    public final void renderWithContext(BaseState state, ExpressionScope resolver, ContextProvider context) {
        preloadLottie(state, resolver, context);
    }

    @Override
    public final void unbind(ActionContext c, View view) {
        if (!(view instanceof ViewHolderView holderView)) return;
        ViewDelegate delegate = holderView.getDelegate();
        if (!(delegate instanceof LottieDelegate lottieDelegate)) return;

        LottieState state = lottieDelegate.state;
        Object tag = holderView.getTag(2131362587);
        AttachStateJobLauncher disposable = tag instanceof AttachStateJobLauncher ? (AttachStateJobLauncher) tag : null;

        if (disposable != null) {
            LaunchScope job = disposable.job;
            if (job != null) ComposeUiUtils.cancel(job, null);
            disposable.job = null;
            holderView.removeOnAttachStateChangeListener(disposable);
        }

        lottieDelegate.callback = null;
        state.clear();
        lottieDelegate.drawable.reset();

        ViewHolderView sv = lottieDelegate.view;
        sv.setExternalImage(null);
        sv.setImageTransformer(null);
        sv.setImageDrawable(null);

        lottieDelegate.source = null;
        state.clear();
        releaseSubscriptions();
    }

    @Override
    public final List getSubscriptions() {
        return subscriptions;
    }

    /**
     * Preloads only when isHttpUri accepts the lottie_url, by launching DivStateLoader with an
     * okhttp request on the asset loader's scope in the background. Any other URI, such as asset
     * or divkit-asset, is reported as a UriFailure, and a missing extension, params object or URL
     * returns silently.
     */
    public final void preloadLottie(BaseState state, ExpressionScope resolver, ContextProvider context) {
        ResultWrapper w = Results.findExtension(state);
        if (w == null) return;
        JSONObject json = w.params;
        if (json == null) return;

        Expression expr = JsonFieldUtil.readField((JsonConfigParser) resolvers.table, json, "lottie_url", TypeHelpers.URI, ValueConverter.TO_URI);
        Uri uri = expr != null ? (Uri) expr.resolve(resolver) : null;

        if (uri == null) return;

        // Without a context the error callback gets a null logger.
        ParamsHolder logger = context != null ? context.forKey("lottie") : null;
        ResultCallback errorCallback = new ResultCallback(logger, (byte) 0);
        LottieAssetLoader assetLoader = (LottieAssetLoader) loader.target;

        if (InteropUtils.isHttpUri(uri)) {
            uri.toString();
            String url = uri.toString();
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(url);
            LoadRequest request = builder.build();
            LaunchScope loadScope = (LaunchScope) assetLoader.scope;
            CoroutineContextHolder dispatcher = Dispatchers.getDefault();
            ComposeUiUtils.launch(loadScope, DispatcherProvider.BACKGROUND, 0, new DivStateLoader(assetLoader, request, null, (byte) 16), 2);
            return;
        }
        errorCallback.invoke(new UriFailure(uri, null));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is,
        // whatever its type.
        throw (T) thrown;
    }
}
