/*
 * Consumer whose accept does one of three jobs, chosen by type. Type 0 passes the result, a
 * Bitmap, to a BitmapConsumer along with the stored target and string. Type 1 handles a finished
 * OCR request: it records the regions, updates performance tracking and may switch the source
 * language from a detection result. It then resets every active view and either requests
 * translation for the placeholder view or queues a PlaceholderTask. Any other type, including the
 * 2 set by the three-argument constructor, shows a region list as a result and queues a
 * ShowResultTask.
 */
package unnamed;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallback3 implements Consumer {
    /**
     * Selects the accept branch; owner, firstArg and secondArg are cast per branch, so the objects
     * passed in must match the types that branch expects.
     */
    public final byte type;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixes type 2, which falls to the default branch: ocrData goes to owner, session to firstArg
     * and langTag to secondArg.
     */
    public ResultCallback3(final String langTag, final OcrData ocrData, final OcrSessionPresenter session) {
        this.type = 2;
        this.secondArg = langTag;
        this.owner = ocrData;
        this.firstArg = session;
    }

    public ResultCallback3(final Object owner, final Object firstArg, final Object secondArg, final byte type) {
        this.type = type;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void accept(final Object result) {
        switch (this.type) {
            default -> {
                final String sourceLang = (String) this.secondArg;
                final OcrData ocrData = (OcrData) this.owner;
                final OcrSessionPresenter session = (OcrSessionPresenter) this.firstArg;
                // The result is cast to a List of regions; ResultData takes the stored source
                // language, these regions and the OcrData language.
                final List regions = (List) result;
                final ResultData resultData = new ResultData(sourceLang,
                        regions,
                        ocrData.language);
                session.setState(1);
                // Session results are derived from the regions before the views are switched over.
                session.sessionResults = DragHelper.collectSubItems(regions);
                final ArrayList activeViews0 = (ArrayList) session.getItems();
                final int viewCount0 = activeViews0.size();
                // Each active view stops capturing and, when it has a hint controller, its state
                // flow is set to SHOWING_TAKE_PHOTO; the same loop appears again in the type 1
                // path.
                for (int i = 0; i < viewCount0; i++) {
                    final RealtimeOcrPresenter presenter0 = (RealtimeOcrPresenter) activeViews0.get(i);
                    final RealtimeOcrView view3 = presenter0.view;
                    view3.setCapturing(false);
                    final OcrHintController stateOwner = view3.stateController;
                    if (stateOwner != null) {
                        final MutableStateFlow controller = (MutableStateFlow) stateOwner.state;
                        controller.setValue(OcrHintState.SHOWING_TAKE_PHOTO);
                    }
                }
                session.placeholderView.setResultData(resultData);
                // pendingFrame is set last, after the placeholder view already holds its
                // ResultData.
                session.pendingFrame = new ShowResultTask(session, (byte) 0);
                return;
            }
            case 1 -> {
                final OcrData data = (OcrData) this.owner;
                final OcrSessionPresenter session = (OcrSessionPresenter) this.firstArg;
                final ImageRequest3 request = (ImageRequest3) this.secondArg;
                // Regions are stored on OcrData first, so later steps, including lastResult and
                // the translation request, see them.
                data.regions = (List) result;
                // The tracker moves on only while its loading state is still pending; fastMode is
                // then set to the opposite of request.flipped.
                if (session.perfTracker.loadingState.isPending()) {
                    session.perfTracker.transitionTo(session.perfTracker.loadingState);
                    session.perfTracker.fastMode = !request.flipped;
                }
                session.reportResult(request, true);
                final String text = data.text;
                // Detection is handled only when OcrData carries text and the request's mimeType
                // is exactly "lang_detect".
                if (text != null && Intrinsics.areEqual(request.mimeType, "lang_detect")) {
                    session.langDetected = true;
                    final OfflineProvider detector = session.langDetector;
                    final DirectionStore sessionProvider = (DirectionStore) session.sessionProvider;
                    final LanguageCode detectedTag = new LanguageCode(text, null);
                    // The detected code must be non-blank, supported by the store and different
                    // from the current source. Only then, and only if the package status for the
                    // detected-to-target pair is 1 and startDownloadIfAllowed returns true, is the
                    // source language switched.
                    if (!TextUtils3.isBlank(detectedTag.code) && sessionProvider.isSupported(detectedTag) &&
                            !detectedTag.equals(sessionProvider.current().source)) {
                        final ActionParams params = new ActionParams(detectedTag,
                                sessionProvider.current().target);
                        final OfflinePackagePresenter packagePresenter = (OfflinePackagePresenter) detector;
                        if (packagePresenter.getPackageStatus(params, 1) == 1
                                && packagePresenter.startDownloadIfAllowed(params, 1)) {
                            sessionProvider.languages.setSource(detectedTag);
                        }
                    }
                }
                final ArrayList activeViews = (ArrayList) session.getItems();
                final int viewCount = activeViews.size();
                // Each active view clears its focus request and resets focus; its overlay is
                // hidden unless that presenter has skipPlaceholder set.
                for (int i = 0; i < viewCount; i++) {
                    final RealtimeOcrPresenter presenter = (RealtimeOcrPresenter) activeViews.get(i);
                    presenter.focusRequested = false;
                    final RealtimeOcrView view0 = presenter.view;
                    view0.resetFocus();
                    if (!presenter.skipPlaceholder) {
                        view0.setOverlayVisible(false);
                    }
                }
                session.lastResult = data;
                // When the placeholder is the visible result view, the regions are sent for
                // translation instead of being shown. Descriptions are collected from the regions
                // after addWbrMarkers, null ones are skipped, and a false return from
                // requestTranslation switches the session to its error state.
                if (session.getCurrentResultView() == session.placeholderView) {
                    session.perfTracker.enterState(session.perfTracker.readyState);
                    final ArrayList cleanedRegions = DragHelper.addWbrMarkers(data.regions);
                    final ArrayList texts = new ArrayList<>();
                    final int regionCount = cleanedRegions.size();
                    for (int i = 0; i < regionCount; i++) {
                        final String description = ((RegionKey) cleanedRegions.get(i)).description;
                        if (description != null) {
                            texts.add(description);
                        }
                    }
                    if (!session.requestTranslation(texts, ((ReadinessChecker) session.onlineChecker).isReady())) {
                        session.showErrorState();
                    }
                    return;
                }
                // On this path the source language comes from the session provider's current
                // source rather than from the request.
                final String sourceLang = session.sessionProvider.get().source.code;
                final List regions = data.regions;
                if (regions != null) {
                    final ResultData resultData = new ResultData(sourceLang,
                            regions,
                            data.language);
                    session.setState(1);
                    final ArrayList activeViews2 = (ArrayList) session.getItems();
                    final int viewCount2 = activeViews2.size();
                    for (int i = 0; i < viewCount2; i++) {
                        final RealtimeOcrView view2 = ((RealtimeOcrPresenter) activeViews2.get(i)).view;
                        view2.setCapturing(false);
                        final OcrHintController stateOwner2 = view2.stateController;
                        if (stateOwner2 != null) {
                            final MutableStateFlow controller2 = (MutableStateFlow) stateOwner2.state;
                            controller2.setValue(OcrHintState.SHOWING_TAKE_PHOTO);
                        }
                    }
                    // Unlike the default branch, the ResultData travels inside the PlaceholderTask
                    // instead of being set on the placeholder view here.
                    session.pendingFrame = new PlaceholderTask(session, resultData, (byte) 1);
                } else {
                    // With null regions nothing is shown or queued; only the error is reported.
                    ErrorReporter.report("Required value was null.");
                }
                return;
            }
            // Type 0 casts owner, firstArg, secondArg and the result to BitmapConsumer,
            // ImageTarget, String and Bitmap.
            case 0 -> {
                ((BitmapConsumer) this.owner).onBitmap((ImageTarget) this.firstArg,
                        (String) this.secondArg,
                        (Bitmap) result);
            }
        }
    }
}
