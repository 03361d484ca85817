/*
 * Binds a video div to a VideoContainerView. It resolves player settings from expressions, creates
 * or reuses a player view and an ImageHolderView, and submits the lookup of the video file name to
 * the executor. It also registers observers so that changes to muted, volume, preview, transforms
 * and the settings payload reach the player. onBindWithPayload sets the path, runs bindVideo and
 * then applies the aspect ratio. Each observer handle goes to view.addDisposable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class VideoBinder extends BaseViewState {
    public final VariableBinder variableBinder;
    public final ExecutorService executor;
    public final PlayerFactory playerFactory;

    public VideoBinder(DivView divView, VariableBinder variableBinder, ExecutorService executor, PlayerFactory playerFactory) {
        super(divView, (byte)6);
        this.variableBinder = variableBinder;
        this.executor = executor;
        this.playerFactory = playerFactory;
    }

    public static PlayerSettings createPlayerSettings(ListContext div, ExpressionScope resolver) {
        // Устанавливаем настройки для плеера
        Boolean autoPlay = (Boolean) div.autoPlay.resolve(resolver);
        Boolean muted = (Boolean) div.muted.resolve(resolver);
        Boolean looped = (Boolean) div.looped.resolve(resolver);
        Expression payload = div.playerSettingsPayload;
        // The payload is optional and resolves to null when absent. autoPlay, muted, looped and
        // volume are resolved unconditionally, so those expressions must be present.
        JSONObject payloadJson = payload != null ? (JSONObject) payload.resolve(resolver) : null;
        Number volume = (Number) div.volume.resolve(resolver);
        // Volume is narrowed from double to float, so a resolved 0.5 becomes 0.5f; a null volume
        // result throws NullPointerException here.
        return new PlayerSettings(autoPlay, muted, looped, payloadJson, (float) volume.doubleValue());
    }

    public static void throwMissingVideoSource(ActionContext actionContext, ListContext div) {
        // Nothing is thrown: the error goes to actionContext.reportError and the caller carries on
        // binding.
        actionContext.reportError(new Throwable(CommonHelpers.appendAndBuild(
                new StringBuilder("Neither 'video_source' nor 'player_settings_payload' are specified for video with id '"),
                div.id, '\'')));
    }

    /**
     * Collects one observer per transform expression into a list that the caller releases as one
     * handle. Width and alignment are optional and skipped when null, while height and alpha are
     * always observed. So at most five observers are added, and only two when neither width nor
     * alignment is set.
     */
    public static DisposableList buildDisposables(ImageTransformData transform, ExpressionScope resolver, DispatchFunction callback) {
        DisposableList disposables = new DisposableList();
        Expression width = transform.widthValue;
        if (width != null) {
            disposables.add(width.observe(resolver, callback));
        }
        disposables.add(transform.heightValue.observe(resolver, callback));
        AlignmentValue alignment = transform.alignment;
        if (alignment != null) {
            disposables.add(alignment.camera.observe(resolver, callback));
            disposables.add(alignment.texture.observe(resolver, callback));
        }
        disposables.add(transform.alphaValue.observe(resolver, callback));
        return disposables;
    }

    public final void loadVideoSource(ListContext div, ExpressionScope resolver, DispatchFunction callback) {
        Expression videoSource = div.videoSource;
        String fileName;
        // Получаем путь к видео если он не null
        if (videoSource != null) {
            fileName = (String) videoSource.resolve(resolver);
        } else {
            fileName = null;
        }
        // A missing source, or one that resolves to null, calls back at once with null on the
        // caller's thread. Otherwise the callback is handed to a HistoryOrBitmapTask that runs on
        // the executor.
        if (fileName == null) {
            callback.invoke(null);
            return;
        }

        HistoryOrBitmapTask task = new HistoryOrBitmapTask(fileName, false, callback);
        executor.submit(task);
    }

    public final void bindVideo(VideoContainerView view, BindingContext context, ListContext div, Diagnostic path) {
        Expression preview = div.preview;
        Expression volume = div.volume;
        Expression muted = div.muted;
        Expression payload = div.playerSettingsPayload;

        ActionContext holder = context.actionContext;
        ActionContext actionContext = context.actionContext;
        TraceSession session = TraceSession.INSTANCE;
        // The trace session is begun before the feature flag is read; in the deferred path it is
        // also used to build the action holder.
        session.begin();
        FeatureFlags flags = FeatureFlags.INSTANCE;
        boolean enabled = flags.isEnabled();
        ImageHolderView imageView = null;
        PlayerFactory playerFactory = this.playerFactory;
        // With the flag on, the whole binding happens synchronously in this call, and the deferred
        // path below is never reached.
        if (enabled) {
            ExpressionScope resolver = context.resolver;
            List events = ListEventFactory.createEvents(div, resolver);
            PlayerSettings settings = createPlayerSettings(div, resolver);
            // Проверка есть ли путь к видео
            if (events.isEmpty() && payload == null) {
                // Reporting does not stop binding: a div with no source events and no payload
                // still gets a player, a preview holder and observers.
                throwMissingVideoSource(holder, div);
            }

            View playerView = view.getPlayerView();
            int childCount = view.getChildCount();
            // Reuses the first ImageHolderView child, so a rebind works with the existing preview
            // view instead of making a second one.
            for (int i = 0; i < childCount; i++) {
                View child = view.getChildAt(i);
                if (child instanceof ImageHolderView) {
                    imageView = (ImageHolderView) child;
                    break;
                }
            }

            View player;
            if (playerView == null) {
                // A newly created player starts with visibility 4, which is View.INVISIBLE.
                player = playerFactory.create(view.getContext());
                player.setVisibility(4);
            } else {
                player = playerView;
            }

            ImageHolderView imageHolder;
            if (imageView == null) {
                imageHolder = new ImageHolderView(view.getContext());
            } else {
                imageHolder = imageView;
            }
            // The file-name callback receives both views and the binding context. The player
            // handle is created next, because bindPlaybackSource and bindDisposables both take it.
            loadVideoSource(div, resolver, new DispatchFunction(player, imageHolder, context, (byte) 15));
            PlayerHandle playerHandle = playerFactory.createHandle(events, settings);
            bindPlaybackSource(view, div, context, playerHandle);

            // The muted and volume observers act on the player handle, while the preview observer
            // acts on the player view and image holder.
            view.addDisposable(muted.resolveAndObserve(resolver, new HandleCallback(playerHandle, (byte) 7)));
            view.addDisposable(volume.resolveAndObserve(resolver, new HandleCallback(playerHandle, (byte) 8)));
            view.addDisposable(preview.resolveAndObserve(resolver, new ViewBinding(player, imageHolder, (byte) 23)));
            bindDisposables(view, div, resolver, playerHandle, actionContext);
            // Newly created views are attached only when none existed before
            if (imageView == null && playerView == null) {
                // Only when both views were absent are all children cleared and the player then
                // the image holder added, so the image holder is drawn above the player.
                view.removeAllViews();
                view.addView(player);
                view.addView(imageHolder);
                return;
            }
            return;
        }

        // Otherwise a holder is built from the action context and the trace session, and the flag
        // is read again. If it is now on, the same synchronous binding runs. If not, a
        // DeferredInvoker that captures this binder, the view, div, context and path is handed to
        // the holder.
        ActionHolder callback = PartialNumberAppender.createHolder(holder, session);
        if (flags.isEnabled()) {
            ExpressionScope resolver = context.resolver;
            List events = ListEventFactory.createEvents(div, resolver);
            PlayerSettings settings = createPlayerSettings(div, resolver);
            // Проверка есть ли путь к видео
            if (events.isEmpty() && payload == null) {
                throwMissingVideoSource(holder, div);
            }

            View playerView = view.getPlayerView();
            int childCount = view.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = view.getChildAt(i);
                if (child instanceof ImageHolderView) {
                    imageView = (ImageHolderView) child;
                    break;
                }
            }

            View player;
            if (playerView == null) {
                player = playerFactory.create(view.getContext());
                player.setVisibility(4);
            } else {
                player = playerView;
            }

            ImageHolderView imageHolder;
            if (imageView == null) {
                imageHolder = new ImageHolderView(view.getContext());
            } else {
                imageHolder = imageView;
            }
            loadVideoSource(div, resolver, new DispatchFunction(player, imageHolder, context, (byte) 15));
            PlayerHandle playerHandle = playerFactory.createHandle(events, settings);
            bindPlaybackSource(view, div, context, playerHandle);

            view.addDisposable(muted.resolveAndObserve(resolver, new HandleCallback(playerHandle, (byte) 7)));
            view.addDisposable(volume.resolveAndObserve(resolver, new HandleCallback(playerHandle, (byte) 8)));
            view.addDisposable(preview.resolveAndObserve(resolver, new ViewBinding(player, imageHolder, (byte) 23)));
            bindDisposables(view, div, resolver, playerHandle, actionContext);
            if (imageView == null && playerView == null) {
                view.removeAllViews();
                view.addView(player);
                view.addView(imageHolder);
            }
            return;
        }
        DeferredInvoker operation = new DeferredInvoker(context, div, this, view, path);
        callback.bind(operation);
    }

    @Override
    public final void onBindWithPayload(View target, BindingContext context, BaseState newState, BaseState oldState, Diagnostic path) {
        // The casts require this binder to receive only VideoContainerView targets and ListContext
        // states. oldState may be null, and then the aspect ratio is applied with no previous
        // value.
        VideoContainerView view = (VideoContainerView) target;
        ListContext div = (ListContext) newState;
        ListContext oldDiv = (ListContext) oldState;
        view.setPath(path);
        bindVideo(view, context, div, path);
        DivViewUtils.applyAspectRatio(view, div.aspect, oldDiv != null ? oldDiv.aspect : null, context.resolver);
    }

    public final void bindPlaybackSource(VideoContainerView view, ListContext div, BindingContext context, PlayerHandle playerHandle) {
        // divData names the variable to bind; when it is null, nothing is bound.
        String variableName = div.divData;
        if (variableName == null) {
            return;
        }

        UiModelMapperImpl mapperImpl = new UiModelMapperImpl();
        // The variable is bound through variableBinder with a fresh UiModelMapperImpl, and the
        // returned handle is given to the view.
        view.addDisposable(this.variableBinder.bindVariable(context, variableName, mapperImpl));
    }

    public final void bindDisposables(VideoContainerView view, ListContext div, ExpressionScope resolver, PlayerHandle playerHandle, ActionContext actionContext) {
        // update carries the div, this binder, the action context, the player handle and the
        // resolver. callback wraps update with the div and resolver, and every transform observer
        // invokes that callback.
        DispatchFunction update = new DispatchFunction(div, this, actionContext, playerHandle, resolver);
        DispatchFunction callback = new DispatchFunction(update, div, resolver, (byte) 17);
        List transforms = div.transforms;
        // Disposable2.EMPTY is used when there are no transforms, so addDisposable always receives
        // a non-null handle.
        Disposable2 disposable = Disposable2.EMPTY;
        if (transforms != null && !transforms.isEmpty()) {
            // One transform gives its own DisposableList, which is why single() is safe here.
            // Several transforms are gathered into an outer list; for example, three transforms
            // give one list holding three lists.
            if (transforms.size() == 1) {
                disposable = buildDisposables((ImageTransformData) CollectionsKt.single(transforms), resolver, callback);
            } else {
                DisposableList disposables = new DisposableList();
                disposable = disposables;
                for (Object transform : transforms) {
                    disposables.add(buildDisposables((ImageTransformData) transform, resolver, callback));
                }
            }
        }
        view.addDisposable(disposable);
        Expression payload = div.playerSettingsPayload;
        // Payload changes get a separate observer, built with the player handle, the div, the
        // resolver and this binder.
        if (payload != null) {
            view.addDisposable(payload.observe(resolver, new ViewBinding(playerHandle, div, resolver, this)));
        }
    }
}
