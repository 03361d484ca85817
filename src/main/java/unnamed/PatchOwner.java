/*
 * Abstract Android view that shows a recognised photo with selectable and translatable text
 * regions and connects it to an OCR session (OcrPresenter2), a feedback layout (OcrFeedbackView),
 * a result dialog (ResultPresenter), a collection controller and an OcrCallback.
 * onAttachedToWindow builds these collaborators from the OcrDependencies a subclass supplies and
 * stores them in public fields, and most other methods read those fields, so they assume the view
 * is attached. showOcrResult, retryOcr, resetToRecognition and resetSelection move the layout
 * between result, retry, in-progress and empty states. The result and retry paths pass OcrCallback
 * a snapshot of the bitmap, pending results and orientation. Zoom, screenshot and area-selection
 * actions are reported to AppMetrica.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

import ru.yandex.mt.core.Destroyable;

import kotlin.text.StringsKt;
import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import io.appmetrica.analytics.AppMetrica;

import java.util.List;

import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;
import ru.yandex.translate.core.TranslateApp;
// PatchOwner's graph names that stand for other classes than the same names in unnamed.
import unnamed.photoocr.ContextBinding;
import unnamed.photoocr.ControllerFactory;
import unnamed.photoocr.EmptyState;
import unnamed.photoocr.InstanceProvider;
import unnamed.photoocr.NetworkDefaults;
import unnamed.photoocr.OcrState;
import unnamed.photoocr.PairFactory;
import unnamed.photoocr.ParserDefaults;
import unnamed.photoocr.ResultPresenter;
import unnamed.photoocr.ServiceBinding;
import unnamed.photoocr.SourceFactory;

public abstract class PatchOwner extends FrameLayout implements ImageListener, FlagListener, ImagePatch, Destroyable {

    public static final int DEFAULT_STATE = 0;
    /**
     * Its visible flag gates onBackPressed, onVisibilityChanged and reportScreenshot;
     * setProgressEnabled changes progress only through it, and destroy hides it before releasing
     * anything.
     */
    public final ProgressController progressController = new ProgressController();

    /**
     * This and the other collaborator fields below stay null until onAttachedToWindow assigns
     * them.
     */
    public OcrFeedbackView layoutComponent;
    public Object state;
    public OcrCallback ocrCallback;
    public NavigatorHolder resourceProvider;
    public OcrPresenter2 ocrSession;
    public ResultPresenter resultPresenter;
    public CollectionController collectionController;
    /**
     * Hint texts read by updateHintText; an empty or blank value means no hint is shown for that
     * mode.
     */
    public String originalHint = "";
    public String translationHint = "";

    public ResultStore stateHolder;

    public PatchOwner(Context context) {
        this(context, null);
    }

    public PatchOwner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * layoutComponent is assigned only in onAttachedToWindow, so this method and the getters built
     * on it require the view to be attached first.
     */
    private OcrImageLayout getImageLayout() {
        OcrImageLayout imageLayout = this.layoutComponent.imageLayout;
        return imageLayout;
    }

    /**
     * Builds the snapshot for OcrCallback from the current bitmap, a copy of the controller's
     * pending results and the image orientation; returns null when there is no bitmap or when the
     * pending results are empty.
     */
    private BitmapCacheKey2 getOcrResult() {
        Bitmap bitmap = getImageBitmap();
        if(bitmap == null) {
            return null;
        }
        else {
            OcrPresenter2 session = this.ocrSession;
            ArrayMap results = session.controller.pendingResults;
            // Copying into a new ArrayMap keeps the snapshot fixed if the controller later changes
            // its own map; an empty map is treated the same as having no results.
            ArrayMap headers = results.isEmpty() ? null : new ArrayMap(results);
            if(headers == null) {
                return null;
            }
            else {
                int orientation = getImageOrientation();
                return new BitmapCacheKey2(bitmap, headers, orientation);
            }
        }
    }

    private void setLayoutEnabled(boolean enabled) {
        OcrFeedbackView layout = this.layoutComponent;
        layout.imageLayout.setEnabled(enabled);
    }

    @Override
    public final void showTranslationResult(String translatedText, ActionParams params) {
        OcrPresenter2 session = this.ocrSession;
        PatchOwner view = session.view;
        ResultPresenter resultPresenter = view.resultPresenter;
        resultPresenter.dialog.hide();
        view.notifyTranslation(translatedText, params);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        OcrCallback callback = this.ocrCallback;
        callback.onFlagChanged(enabled);
    }

    /**
     * Clears the selection overlay and both node lists and empties the two hints, so the hint
     * republished at the end is an empty string.
     */
    public final void resetResults() {
        OcrImageLayout layout = getImageLayout();
        SelectionView selection = layout.selectionView;
        selection.clear();
        layout.setSelectableNodes(null);
        layout.setTranslatableNodes(null);
        originalHint = "";
        translationHint = "";
        updateHintText();
    }

    /**
     * The node view's selectable flag decides between original and translation mode for hints,
     * dialog styles and analytics.
     */
    public final boolean isSelectionMode() {
        OcrImageLayout layout = getImageLayout();
        return layout.nodeView.selectable;
    }

    public final boolean onBackPressed() {
        // Back is consumed and handed to the session only while progress is visible; returning
        // false lets the caller handle it.
        if(this.progressController.visible) {
            OcrPresenter2 session = this.ocrSession;
            session.onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public final void destroy() {
        this.progressController.setVisible(false);
        OcrFeedbackView layout = this.layoutComponent;
        layout.destroy();
        ResultPresenter presenter = this.resultPresenter;
        presenter.dialog.destroy();
        CollectionController collectionController = this.collectionController;
        collectionController.destroy();
        ViewUtils.unbind(this);
    }

    @Override
    public final void refreshLayout() {
        getImageLayout().clearSelectedNodes();
    }

    /**
     * Applies a finished recognition: patch, scale, selectable nodes, target language and
     * translatable nodes go to the image layout, which is then enabled. The hints are stored
     * before updateHintText so the published text matches them, progress is hidden, the layout
     * state is set to 0 (the value of DEFAULT_STATE), and OcrCallback finally receives a snapshot
     * taken after the new data is in place.
     */
    public final void showOcrResult(ActionParams params, Patch patch, float scaleFactor, List selectable, List interactive, String originalHint, String translationHint) {
        OcrImageLayout imgLayout = getImageLayout();
        imgLayout.setImagePatch(patch);

        imgLayout = getImageLayout();
        imgLayout.setScaleFactor(scaleFactor);

        imgLayout = getImageLayout();
        imgLayout.setSelectableNodes(selectable);

        imgLayout = getImageLayout();
        // params must be non-null here, since getTargetCode is called on it.
        imgLayout.setResultLang(params.getTargetCode());

        imgLayout = getImageLayout();
        imgLayout.setTranslatableNodes(interactive);

        setLayoutEnabled(true);

        this.originalHint = originalHint;
        this.translationHint = translationHint;

        updateHintText();

        OcrFeedbackView component = this.layoutComponent;
        component.setProgressVisible(false);
        component.updateState(0);

        OcrCallback callback = this.ocrCallback;
        // The snapshot is null when no bitmap is loaded or the controller has no pending results,
        // and onResult receives that null unchanged.
        BitmapCacheKey2 ocrResult = getOcrResult();
        callback.onResult(ocrResult);
    }

    public Bitmap getImageBitmap() {
        return getImageLayout().getBitmap();
    }

    public int getImageHeight() {
        return getImageLayout().getHeight();
    }

    public int getImageOrientation() {
        return getImageLayout().getOrientation();
    }

    public int getImageWidth() {
        return getImageLayout().getWidth();
    }

    public float getImageZoom() {
        return getImageLayout().getScale();
    }

    /**
     * Supplies the graph inputs; onAttachedToWindow casts the returned object to OcrComponent, so
     * any other type fails there with ClassCastException.
     */
    public abstract OcrDependencies getOcrRecognitionComponentDependencies();

    public List<RegionKey> getResultNodes() {
        return getImageLayout().getResultNodes();
    }

    /**
     * Shows the given state mode with the image layout disabled and progress hidden, leaves nodes
     * and hints as they are, and still reports the current snapshot to OcrCallback.
     */
    public final void retryOcr(int mode) {
        setLayoutEnabled(false);
        OcrFeedbackView component = this.layoutComponent;
        component.setProgressVisible(false);
        component.updateState(mode);
        OcrCallback callback = this.ocrCallback;
        BitmapCacheKey2 ocrResult = getOcrResult();
        callback.onResult(ocrResult);
    }

    /**
     * Clears results, disables the layout and shows progress with the idle state, then resets the
     * shared OcrState so that no result is selected and its results hold EmptyState.
     */
    public final void resetToRecognition() {
        resetResults();
        setLayoutEnabled(false);
        OcrFeedbackView component = this.layoutComponent;
        component.setProgressVisible(true);
        kotlinx.coroutines.flow.MutableStateFlow progress = component.resultState;
        progress.setValue(OcrIdleState.INSTANCE);
        ResultStore store = this.stateHolder;
        ((OcrState) store.stateProvider.get()).selectedResult.set(null);
        ((OcrState) store.stateProvider.get()).results.state.update(null, EmptyState.INSTANCE);
    }

    @Override
    public final void onTranslationUpdate(EventInfo event) {
        CollectionController controller = this.collectionController;
        CollectionPresenter presenter = controller.presenter;
        presenter.onEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        OcrDependencies dependencies = getOcrRecognitionComponentDependencies();
        Context context = getContext();
        // Dagger's InstanceFactory.create wraps an existing object in a Factory whose get returns
        // it; this view is wrapped four times, for different consumers.
        Factory viewInstance = InstanceFactory.create(this);
        InstanceProvider binding17 = new InstanceProvider(dependencies, (byte) 17);
        InstanceProvider binding22 = new InstanceProvider(dependencies, (byte) 22);
        Factory contextInstance = InstanceFactory.create(context);
        ScopedProvider contextProvider = ProviderCache.cache(new ContextFactory(contextInstance, binding17, (byte) 5));
        ServiceBinding service11 = new ServiceBinding(dependencies, (byte) 11);
        Factory viewInstance2 = InstanceFactory.create(this);
        InstanceProvider binding10 = new InstanceProvider(dependencies, (byte) 10);
        SourceBinding source4 = new SourceBinding(dependencies, (byte) 4);
        ScopedProvider sourceProvider3 = ProviderCache.cache(new SourceFactory(source4, (byte) 3));
        InstanceProvider binding25 = new InstanceProvider(dependencies, (byte) 25);
        ScopedProvider viewProvider28 = ProviderCache.cache(new HolderFactory(viewInstance, (byte) 28));
        InstanceProvider binding21 = new InstanceProvider(dependencies, (byte) 21);
        InstanceProvider binding20 = new InstanceProvider(dependencies, (byte) 20);
        InstanceProvider binding19 = new InstanceProvider(dependencies, (byte) 19);
        InstanceProvider binding23 = new InstanceProvider(dependencies, (byte) 23);
        InstanceProvider binding26 = new InstanceProvider(dependencies, (byte) 26);
        InstanceProvider binding27 = new InstanceProvider(dependencies, (byte) 27);
        InstanceProvider binding7 = new InstanceProvider(dependencies, (byte) 7);
        InstanceProvider binding24 = new InstanceProvider(dependencies, (byte) 24);
        SourceBinding source1 = new SourceBinding(dependencies, (byte) 1);
        ScopedProvider linkProvider4 = ProviderCache.cache(new LinkFactory(source1, (byte) 4));
        ScopedProvider compositeProvider = ProviderCache.cache(new CompositeFactory(binding17, binding19, binding23, binding26, binding27, binding7, binding24, linkProvider4));
        ScopedProvider sourceProvider1 = ProviderCache.cache(new SourceFactory(source4, (byte) 1));
        InstanceProvider binding2 = new InstanceProvider(dependencies, (byte) 2);
        ScopedProvider pairProvider = ProviderCache.cache(new PairFactory(viewProvider28, sourceProvider1, binding2, (byte) 2, false));
        InstanceProvider binding6 = new InstanceProvider(dependencies, (byte) 6);
        ScopedProvider sourceProvider4 = ProviderCache.cache(new SourceFactory(source4, (byte) 4));
        ScopedProvider contextProvider27 = ProviderCache.cache(new HolderFactory(contextInstance, (byte) 27));
        InstanceProvider binding8 = new InstanceProvider(dependencies, (byte) 8);
        ScopedProvider recognizerProvider = ProviderCache.cache(new RecognizerFactory(contextInstance, binding10, binding6, sourceProvider4, contextProvider27, binding8));
        InstanceProvider binding9 = new InstanceProvider(dependencies, (byte) 9);
        InstanceProvider binding28 = new InstanceProvider(dependencies, (byte) 28);
        // presenterProvider feeds the layout factory below and is also read at the end to set
        // ocrSession.
        ScopedProvider presenterProvider = ProviderCache.cache(new OcrPresenterFactory(viewInstance2, binding10, binding17, sourceProvider3, binding25, viewProvider28, binding21, binding20, compositeProvider, pairProvider, recognizerProvider, binding9, source1, binding28));
        SourceBinding source5 = new SourceBinding(dependencies, (byte) 5);
        ScopedProvider sourceProvider0 = ProviderCache.cache(new SourceFactory(source4, (byte) 0));
        ScopedProvider controllerProvider = ProviderCache.cache(new ControllerFactory(contextInstance, binding10, source5, sourceProvider0));
        InstanceProvider binding18 = new InstanceProvider(dependencies, (byte) 18);
        Factory viewInstance3 = InstanceFactory.create(this);
        // The provider built from this factory yields the OcrFeedbackView stored in
        // layoutComponent.
        CompositeFactory layoutFactory = new CompositeFactory(viewInstance, binding17, binding22, contextProvider, service11, presenterProvider, controllerProvider, binding18, viewInstance3);
        ScopedProvider layoutProvider = ProviderCache.cache(layoutFactory);
        Factory viewInstance4 = InstanceFactory.create(this);
        SourceBinding source7 = new SourceBinding(dependencies, (byte) 7);
        InstanceProvider binding29 = new InstanceProvider(dependencies, (byte) 29);
        SourceBinding source6 = new SourceBinding(dependencies, (byte) 6);
        InstanceProvider binding4 = new InstanceProvider(dependencies, (byte) 4);
        InstanceProvider binding3 = new InstanceProvider(dependencies, (byte) 3);
        SourceBinding source3 = new SourceBinding(dependencies, (byte) 3);
        SourceBinding source0 = new SourceBinding(dependencies, (byte) 0);
        SourceBinding source2 = new SourceBinding(dependencies, (byte) 2);
        ScopedProvider translatorDefaults = ProviderCache.cache(TranslatorDefaults.FACTORY);
        InstanceProvider binding0 = new InstanceProvider(dependencies, (byte) 0);
        ScopedProvider linkProvider5 = ProviderCache.cache(new LinkFactory(binding0, (byte) 5));
        // translationProvider and historyProvider are joined by pairBinding, which feeds both the
        // result factory and the session binding that yields resultPresenter.
        ScopedProvider translationProvider = ProviderCache.cache(new TranslationFactory(sourceProvider3, source7, binding29, source6, binding4, binding2, binding3, source3, source0, source2, translatorDefaults, linkProvider5));
        InstanceProvider binding1 = new InstanceProvider(dependencies, (byte) 1);
        ScopedProvider historyDefaults = ProviderCache.cache(HistoryDefaults.FACTORY);
        ScopedProvider networkDefaults = ProviderCache.cache(NetworkDefaults.FACTORY);
        ScopedProvider mapperProvider = ProviderCache.cache(new MapperFactory(networkDefaults, (byte) 29));
        ScopedProvider parserDefaults = ProviderCache.cache(ParserDefaults.FACTORY);
        ScopedProvider contextProvider26 = ProviderCache.cache(new HolderFactory(contextInstance, (byte) 26));
        ScopedProvider cacheDefaults = ProviderCache.cache(CacheDefaults.FACTORY);
        ScopedProvider repositoryProvider = ProviderCache.cache(new RepositoryFactory(binding1, mapperProvider, parserDefaults, contextProvider26, cacheDefaults));
        ScopedProvider sourceProvider2 = ProviderCache.cache(new SourceFactory(source4, (byte) 2));
        ScopedProvider wrapperProvider0 = ProviderCache.cache(new WrapperFactory(sourceProvider2, (byte) 0));
        ScopedProvider contextBinding = ProviderCache.cache(new ContextBinding(contextInstance, (byte) 0));
        ScopedProvider wrapperProvider1 = ProviderCache.cache(new WrapperFactory(contextBinding, (byte) 1));
        ScopedProvider formatDefaults = ProviderCache.cache(FormatDefaults.FACTORY);
        ScopedProvider contextProvider29 = ProviderCache.cache(new HolderFactory(contextInstance, (byte) 29));
        ScopedProvider historyProvider = ProviderCache.cache(new CompositeFactory(contextInstance, binding1, historyDefaults, repositoryProvider, wrapperProvider0, wrapperProvider1, formatDefaults, contextProvider29));
        ScopedProvider pairBinding = ProviderCache.cache(new PairBinding(translationProvider, historyProvider, (byte) 7));
        InstanceProvider binding5 = new InstanceProvider(dependencies, (byte) 5);
        SourceBinding source8 = new SourceBinding(dependencies, (byte) 8);
        InstanceProvider binding13 = new InstanceProvider(dependencies, (byte) 13);
        InstanceProvider binding15 = new InstanceProvider(dependencies, (byte) 15);
        InstanceProvider binding14 = new InstanceProvider(dependencies, (byte) 14);
        InstanceProvider binding16 = new InstanceProvider(dependencies, (byte) 16);
        InstanceProvider binding11 = new InstanceProvider(dependencies, (byte) 11);
        InstanceProvider binding12 = new InstanceProvider(dependencies, (byte) 12);
        ScopedProvider resultProvider = ProviderCache.cache(new ResultFactory(binding17, pairBinding, contextProvider, binding5, source8, binding13, binding15, binding14, binding16, binding11, binding12));
        ScopedProvider provider = ProviderCache.cache(new SessionBinding(viewInstance4, resultProvider, pairBinding, (byte) 0));
        // Component fields are read directly from the cast object; Dagger's
        // checkNotNullFromComponent throws NullPointerException for a null value, so attach fails
        // instead of storing null.
        OcrComponent ocrComponent = (OcrComponent) dependencies;
        Object audioProfileBuilder = ocrComponent.audioProfileBuilder;
        dagger.internal.Preconditions.checkNotNullFromComponent(audioProfileBuilder);
        this.state = audioProfileBuilder;
        OcrCallback ocrCallback = ocrComponent.ocrCallback;
        dagger.internal.Preconditions.checkNotNullFromComponent(ocrCallback);
        this.ocrCallback = ocrCallback;
        // layoutComponent must be set before setResultListener below, because getImageLayout reads
        // it.
        OcrFeedbackView ocrFeedbackView = (OcrFeedbackView) layoutProvider.get();
        this.layoutComponent = ocrFeedbackView;
        NavigatorHolder navigatorHolder = ocrComponent.navigatorHolder;
        dagger.internal.Preconditions.checkNotNullFromComponent(navigatorHolder);
        this.resourceProvider = navigatorHolder;
        ResultPresenter binding = (ResultPresenter) provider.get();
        this.resultPresenter = binding;
        CollectionController collectionController = ocrComponent.collectionController;
        dagger.internal.Preconditions.checkNotNullFromComponent(collectionController);
        this.collectionController = collectionController;
        ResultStore resultStore = ocrComponent.resultStore;
        dagger.internal.Preconditions.checkNotNullFromComponent(resultStore);
        this.stateHolder = resultStore;
        this.ocrSession = (OcrPresenter2) presenterProvider.get();
        // Registers this view as the image layout's result listener.
        getImageLayout().setResultListener(this);
        CollectionController collectionController1 = this.collectionController;
        PatchOwner patchOwner = this;
        // Replaces the collection controller's callback with one that refers to this view and to
        // onCollectionChanged.
        CollectionCallback callback = new CollectionCallback(0, patchOwner, PatchOwner.class, "onCollectionChanged", "onCollectionChanged()V", 0, (byte) 22);
        collectionController1.callback = callback;
        Press cardBuilder = new Press(patchOwner, (byte) 10);
        ViewAttachHelper.attach(patchOwner, cardBuilder);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if(orientation != 1 && orientation != 2) {
            return;
        }

        getImageLayout().resetTransform();
        ResultPresenter host = this.resultPresenter;
        host.dialog.relayout();
    }

    @Override
    public final void onDetachedFromWindow() {
        OcrPresenter2 session = this.ocrSession;
        session.isCaptureInProgress = false;
        OcrPresenter presenter = session.controller;
        ImageSaveWorker saver = presenter.imageSaver;
        saver.stop();
        presenter.destroy();
        session.dataSource.removeObserver(session);
        session.view.destroy();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        if(view == this && this.progressController.visible) {
            boolean isVisible = getVisibility() == View.VISIBLE;
            OcrPresenter2 session = this.ocrSession;
            if(isVisible) {
                session.clearIfChanged();
                ImageSaveWorker saver = session.controller.imageSaver;
                saver.start();
                session.dataSource.addObserver(session);
            }
            else {
                ImageSaveWorker saver = session.controller.imageSaver;
                saver.stop();
                session.dataSource.removeObserver(session);
            }
        }
    }

    /**
     * At gesture start the zoom, rounded to one decimal, is stored in the session; at gesture end
     * the rounded current zoom is compared with it, and ocr_image_zoom is sent when they differ.
     * Example: a start of 1.04 rounds to 1.0 and an end of 1.26 rounds to 1.3; the difference of
     * 0.3 exceeds 0.01, so isZoomIn is 1 and zoomScale is 1.3. A start of 1.01 and an end of 1.04
     * both round to 1.0, so nothing is sent.
     */
    public final void reportZoomChange(boolean gestureStarted) {
        OcrPresenter2 session = this.ocrSession;
        if(gestureStarted) {
            session.scaleFactor = Math.round(session.view.getImageZoom() * 10.0F) / 10.0F;
        }
        else {
            float currentScale = Math.round(session.view.getImageZoom() * 10.0F) / 10.0F;
            // Both values are rounded to tenths, so the 0.01 tolerance only absorbs float noise
            // between equal tenths.
            if(Math.abs(currentScale - session.scaleFactor) > 0.01F) {
                OcrPresenter presenter = session.controller;
                boolean zoomIn = session.scaleFactor < currentScale;
                TranslateAnalytics analytics = presenter.imageLoader.analytics;
                ArrayMap params = new ArrayMap(0);
                params.put("ucid", analytics.ucidProvider.getUcid());
                params.put("sid", TranslateApp.sessionId);
                params.put("isZoomIn", zoomIn ? "1" : "0");
                params.put("zoomScale", currentScale);
                AppMetricaReporter.initializeOnce();
                AppMetrica.reportEvent("ocr_image_zoom", params);
            }
        }

        // The session interface is hidden while a gesture runs and shown again when it ends,
        // whatever the zoom outcome.
        session.isInterfaceHidden = gestureStarted;
        session.updateInterfaceVisibility();
    }

    /**
     * Sends ocr_results_screenshot only while progress is visible. The source follows the current
     * mode, and the direction comes from the cached ActionParams, which must then be non-null.
     */
    public final void reportScreenshot() {
        if(!this.progressController.visible) {
            return;
        }
        else {
            OcrPresenter2 session = this.ocrSession;
            OcrPresenter presenter = session.controller;
            boolean isSelectMode = session.view.isSelectionMode();
            ActionParams params = presenter.recognitionCache.get();
            String source = isSelectMode ? "original" : "translation";
            TranslateAnalytics analytics = presenter.imageLoader.analytics;
            String direction = params.getDirection();
            ArrayMap eventParams = new ArrayMap(0);
            eventParams.put("ucid", analytics.ucidProvider.getUcid());
            eventParams.put("sid", TranslateApp.sessionId);
            Analytics.putPairs(eventParams, "dir", direction, "source", source);
            AppMetrica.reportEvent("ocr_results_screenshot", eventParams);
        }
    }

    /**
     * Handles a finished area selection, clearing the overlay first. An empty list returns to tap
     * mode and hides the dialog without sending analytics; otherwise one analytics event is sent
     * and the dialog opens with the selected words.
     */
    public final void onAreaSelected(int selectionState, List<String> selectedItems) {
        OcrImageLayout layout = getImageLayout();
        SelectionView selection = layout.selectionView;
        selection.clear();
        OcrPresenter2 session = this.ocrSession;
        // Float.compare against exactly 1.0 marks any other scale, even 1.01, as zoomed.
        boolean isZoomed = Float.compare(getImageLayout().scale, 1.0F) != 0;
        OcrPresenter presenter = session.controller;
        PatchOwner view = session.view;
        int selectedCount = selectedItems.size();
        if(selectedCount == 0) {
            session.switchMode("tap", false);
            ResultPresenter resultPresenter = view.resultPresenter;
            resultPresenter.dialog.hide();
            return;
        }

        // State 1 is reported as a box tap; every other state is reported as ocr_select_area with
        // item count, zoom flag and source.
        if(selectionState == 1) {
            boolean isSelectionMode = view.isSelectionMode();
            String mode = isSelectionMode ? "original" : "translation";
            TranslateAnalytics analytics = presenter.imageLoader.analytics;
            analytics.reportOcrBoxTap("photo", mode);
        }
        else {
            boolean isSelectionMode = view.isSelectionMode();
            String mode = isSelectionMode ? "original" : "translation";
            TranslateAnalytics analytics = presenter.imageLoader.analytics;
            ArrayMap params = new ArrayMap(0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            Analytics.putPairs(params, "sid", TranslateApp.sessionId, selectedCount, "item_count");
            Analytics.putPairs(params, "scaled", isZoomed ? "1" : "0", "source", mode);
            AppMetrica.reportEvent("ocr_select_area", params);
        }

        EngineState state = session.imageProvider.create();
        // A null engine state counts as mode 0, which keeps the session's default dialog styles.
        int capturedWords = state == null ? 0 : state.mode;
        // Selected items are joined with single spaces; for example, Hello and world become Hello
        // world.
        String joinedText = android.text.TextUtils.join(" ", selectedItems);
        ActionParams capturedConfig = presenter.recognitionCache.get();
        byte resultStyle = session.resultStyle;
        byte errorStyle = session.errorStyle;
        // Mode 3 or 4 selects styles 6 and 7, mode 2 selects 8 and 9, and any other mode keeps the
        // session defaults.
        if(capturedWords != 3 && capturedWords != 4) {
            if(capturedWords == 2) {
                resultStyle = 8;
                errorStyle = 9;
            }
        }
        else {
            resultStyle = 6;
            errorStyle = 7;
        }

        ResultPresenter resultPresenter = view.resultPresenter;
        resultPresenter.dialog.show(resultStyle, errorStyle, joinedText, capturedConfig);
    }

    public void setImageBitmap(Bitmap bitmap) {
        getImageLayout().setImage(bitmap);
    }

    /**
     * The transform is reset before the new orientation is applied, so the image starts from an
     * untransformed state.
     */
    public void setImageOrientation(int orientation) {
        getImageLayout().resetTransform();
        getImageLayout().setOrientation(orientation);
    }

    /**
     * The change is not applied here; instead a DeferredUiUpdate carrying the flag is handed to
     * progressController.post.
     */
    public final void setProgressEnabled(boolean inProgress) {
        DeferredUiUpdate update = new DeferredUiUpdate(this, inProgress, (byte) 2);
        progressController.post(update);
    }

    /**
     * Switches the image layout's selection mode and publishes ORIGINAL or TRANSLATION and the
     * success state to the layout's flows, then republishes the hint for the new mode.
     */
    public void setSelectable(boolean isSelectionMode) {
        OcrFeedbackView component = this.layoutComponent;
        component.imageLayout.setSelectable(isSelectionMode);
        kotlinx.coroutines.flow.MutableStateFlow state = component.mode;
        ItemType type = isSelectionMode ? ItemType.ORIGINAL : ItemType.TRANSLATION;
        state.setValue(type);
        kotlinx.coroutines.flow.MutableStateFlow flag = component.resultState;
        flag.setValue(OcrSuccessState.INSTANCE);
        updateHintText();
    }

    /**
     * Marks the result state as no selection before clearing results and disabling the image
     * layout.
     */
    public final void resetSelection() {
        OcrFeedbackView component = this.layoutComponent;
        component.resultState.setValue(NoSelection.INSTANCE);
        resetResults();
        setLayoutEnabled(false);
    }

    /**
     * Results are cleared before the image and patch are removed, so the hint text is emptied as
     * well.
     */
    public final void clearImage() {
        resetResults();
        getImageLayout().setImage(null);
        getImageLayout().setImagePatch(null);
    }

    /**
     * The snapshot is taken at call time and may be null, under the same conditions as in
     * getOcrResult.
     */
    public final void notifyTranslation(String translatedText, ActionParams params) {
        OcrCallback callback = this.ocrCallback;
        BitmapCacheKey2 displayInfo = getOcrResult();
        callback.onTranslated(translatedText, params, displayInfo);
    }

    /**
     * Formats the hint for the current mode into its string resource, using originalHint in
     * selection mode and translationHint otherwise. A blank hint (empty or whitespace only) gives
     * an empty string instead; for example, a translationHint of three spaces publishes empty
     * text. The result is written to the layout's textC flow.
     */
    public final void updateHintText() {
        String text = "";
        if(isSelectionMode()) {
            OcrImageLayout layout = getImageLayout();
            Resources resources = layout.getResources();
            String format = resources.getString(2131951994, originalHint);
            String clean = originalHint;
            if(StringsKt.isBlank(clean)) {
                format = null;
            }

            if(format != null) {
                text = format;
            }
        }
        else {
            OcrImageLayout layout = getImageLayout();
            Resources resources = layout.getResources();
            String format = resources.getString(2131951995, translationHint);
            String clean = translationHint;
            if(StringsKt.isBlank(clean)) {
                format = null;
            }

            if(format != null) {
                text = format;
            }
        }

        OcrFeedbackView component = this.layoutComponent;
        component.textC.setValue(text);
    }
}
