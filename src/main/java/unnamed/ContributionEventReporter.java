/*
 * Builds AppMetrica event parameter maps for contribution, sharing, show-more, like/dislike and
 * collection-menu actions, and forwards other events to TranslateAnalytics helpers. The direct
 * reports put the ucid from the session's provider and the static TranslateApp.sessionId first,
 * then event-specific keys, and then call AppMetrica.reportEvent. Several of them call
 * AppMetricaReporter.initializeOnce just before reporting. Methods taking a TranslationMeta map
 * its location code to a name through ClientIds and pass its block and translation numbers on.
 * Invalid OCR points are sent as an error through the logger rather than as an event.
 */
package unnamed;

import androidx.collection.ArrayMap;

import kotlin.collections.CollectionsKt;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class ContributionEventReporter implements TokenHolder {

    /**
     * Shared analytics session that supplies the params factory, the ucid provider, location
     * validation and the feedback and collection report helpers used below.
     */
    public final TranslateAnalytics session;
    /**
     * Read only by reportInvalidOcrPoints, which casts it to AppMetricaReporter, so any other
     * implementation fails there with ClassCastException.
     */
    public final AnalyticsReporter logger;
    public final ValueProvider4 translationState;
    public final LanguageAliases dispatcher;
    public final SourceClickEvents events;

    public ContributionEventReporter(TranslateAnalytics session, AnalyticsReporter logger, ValueProvider4 translationState) {
        this.session = session;
        this.logger = logger;
        this.translationState = translationState;
        this.dispatcher = new LanguageAliases();
        this.events = new SourceClickEvents(session);
    }

    /**
     * Sends contribution_send with optional source and type. A null value is left out of the map
     * instead of being stored, so that key is absent from the event. Feedback and comment are
     * added through Analytics.putPairs.
     */
    public final void reportContributionSend(String source, String type, String feedback, String comment) {
        TranslateAnalytics analytics = this.session;
        ArrayMap params = Analytics.newParams(analytics, 0);

        String ucid = analytics.ucidProvider.getUcid();
        params.put("ucid", ucid);
        String sid = TranslateApp.sessionId;
        params.put("sid", sid);
        if (source != null) {
            params.put("source", source);
        }
        if (type != null) {
            params.put("type", type);
        }
        Analytics.putPairs(params, "feedback", feedback, "comment", comment);
        AppMetrica.reportEvent("contribution_send", params);
    }

    /**
     * Reports contribution_tap for the translation screen. Block and translation numbers are fixed
     * at 0 and location at "translation", so the event carries the same location keys as
     * sharing_open and show_more_click.
     */
    public final void reportContributionOpen(String source, String type) {
        Integer zero = 0;
        TranslateAnalytics analytics = this.session;
        ArrayMap params = Analytics.newParams(analytics, 0);

        String ucid = analytics.ucidProvider.getUcid();
        params.put("ucid", ucid);
        String sid = TranslateApp.sessionId;
        params.put("sid", sid);
        if (source != null) {
            params.put("source", source);
        }
        if (type != null) {
            params.put("type", type);
        }
        params.put("translation_block_num", zero);
        params.put("translation_num", zero);
        params.put("location", "translation");
        // Runs after the three location keys are put, so it receives the complete map.
        analytics.validateLocation(params);

        // Called immediately before reportEvent, so the event is not sent ahead of this setup
        // step.
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("contribution_tap", params);
    }

    /**
     * Reports sharing_open for one translation, taking block and translation numbers from the meta
     * object and mapping its location code to a name. For example, a meta with blockNum 2 and
     * translationNum 0 yields those two numbers beside source "translation".
     */
    public final void reportSharingOpen(TranslationMeta translation) {
        int block = translation.blockNum;
        int num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        TranslateAnalytics analytics = this.session;
        ArrayMap params = Analytics.newParams(analytics, 0);

        String ucid = analytics.ucidProvider.getUcid();
        params.put("ucid", ucid);
        String sid = TranslateApp.sessionId;
        params.put("sid", sid);
        // putPairs receives source and the block number in one call, and translation_num and
        // location follow as single puts.
        Analytics.putPairs(params, "source", "translation", block, "translation_block_num");
        params.put("translation_num", num);
        params.put("location", location);
        analytics.validateLocation(params);

        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("sharing_open", params);
    }

    /**
     * Builds the same map as reportSharingOpen and differs only in the event name show_more_click.
     */
    public final void reportShowMoreClick(TranslationMeta translation) {
        int block = translation.blockNum;
        int num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        TranslateAnalytics analytics = this.session;
        ArrayMap params = Analytics.newParams(analytics, 0);

        String ucid = analytics.ucidProvider.getUcid();
        params.put("ucid", ucid);
        String sid = TranslateApp.sessionId;
        params.put("sid", sid);
        Analytics.putPairs(params, "source", "translation", block, "translation_block_num");
        params.put("translation_num", num);
        params.put("location", location);
        analytics.validateLocation(params);

        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("show_more_click", params);
    }

    /**
     * Like/dislike reporting is delegated to the session. Each method boxes the meta's numbers,
     * resolves the location name, and passes the fixed labels "translation" and "like dislike"
     * plus "like" or "dislike".
     */
    public final void reportDislike(TranslationMeta translation, String comment) {
        Integer block = translation.blockNum;
        Integer num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        this.session.reportFeedbackVote("translation", "dislike", "like dislike", comment, block, num, location);
    }

    /**
     * Routed to reportFeedbackCancel with null reason and details, keeping only the comment.
     */
    public final void reportDislikeDetails(TranslationMeta translation, String comment) {
        Integer block = translation.blockNum;
        Integer num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        this.session.reportFeedbackCancel("translation", "dislike", "like dislike", null, null, comment, block, num, location);
    }

    /**
     * Routed to reportFeedbackClose. reportDislikeWithReasonDetails below passes the same
     * arguments to reportFeedbackSend instead.
     */
    public final void reportDislikeWithReason(String reason, String details, String comment, TranslationMeta translation) {
        Integer block = translation.blockNum;
        Integer num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        this.session.reportFeedbackClose("translation", "dislike", "like dislike", reason, details, comment, block, num, location);
    }

    public final void reportDislikeWithReasonDetails(String reason, String details, String comment, TranslationMeta translation) {
        Integer block = translation.blockNum;
        Integer num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        this.session.reportFeedbackSend("translation", "dislike", "like dislike", reason, details, comment, block, num, location);
    }

    /**
     * Mirrors reportDislike with the vote value "like".
     */
    public final void reportLike(TranslationMeta translation, String comment) {
        Integer block = translation.blockNum;
        Integer num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        this.session.reportFeedbackVote("translation", "like", "like dislike", comment, block, num, location);
    }

    public final void reportLikeDetails(TranslationMeta translation, String comment) {
        Integer block = translation.blockNum;
        Integer num = translation.translationNum;
        String location = ClientIds.getClientIdName(translation.locationCode);
        this.session.reportFeedbackCancel("translation", "like", "like dislike", null, null, comment, block, num, location);
    }

    /**
     * Reports collection_copy, with the collection's fields added by
     * TranslateAnalytics.putCollectionInfo after ucid and sid.
     */
    public final void reportCollectionCopy(CollectionEntity collection) {
        TranslateAnalytics analytics = this.session;
        ArrayMap params = Analytics.newParams(analytics, 0);

        String ucid = analytics.ucidProvider.getUcid();
        params.put("ucid", ucid);
        String sid = TranslateApp.sessionId;
        params.put("sid", sid);
        TranslateAnalytics.putCollectionInfo(params, collection);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_copy", params);
    }

    /**
     * Converts the search-type index and the menu code to lowercase names and forwards them, with
     * position index and count, to reportCollectionRecordAdd.
     */
    public final void reportCollectionSubmenuOpen(int menu, CollectionEntity collection, EventInfo event, int typeIndex, int index, int count) {
        // Locale.ROOT keeps the lowercase name independent of the device language, so there is for
        // example no Turkish dotless i.
        String type = CollectionEnumMappings.searchTypeName(typeIndex).toLowerCase(Locale.ROOT);
        String location = ClientIds.getClientIdName(menu);
        this.session.reportCollectionRecordAdd(collection, event, type, index, count, location);
    }

    /**
     * Lowercases the placement enum's name() and the search-type name the same way, then forwards
     * both to reportCollectionRecordDelete.
     */
    public final void reportCollectionSubmenuAction(int menu, CollectionEntity collection, EventInfo event, int typeIndex, ViewPlacement placement) {
        String rawName = placement.name();
        Locale locale = Locale.ROOT;
        String placementName = rawName.toLowerCase(locale);
        String typeName = CollectionEnumMappings.searchTypeName(typeIndex).toLowerCase(locale);
        String location = ClientIds.getClientIdName(menu);
        this.session.reportCollectionRecordDelete(collection, event, placementName, typeName, location);
    }

    /**
     * Builds its map with new ArrayMap(0) instead of Analytics.newParams, so only ucid, sid, type
     * and reason are present. No initializeOnce call precedes reportEvent here.
     */
    public final void reportCollectionSubmenuClose(int action, int cancelReason) {
        String type = CollectionEnumMappings.copyActionName(action).toLowerCase(Locale.ROOT);
        String reason = EnumLabels.cancelReasonName(cancelReason).toLowerCase(Locale.ROOT);
        TranslateAnalytics analytics = this.session;
        ArrayMap params = new ArrayMap(0);

        String ucid = analytics.ucidProvider.getUcid();
        params.put("ucid", ucid);
        String sid = TranslateApp.sessionId;
        params.put("sid", sid);
        Analytics.putPairs(params, "type", type, "reason", reason);
        AppMetrica.reportEvent("collection_submenu_close", params);
    }

    /**
     * Joins the points with "." separators, with no prefix or postfix and limit -1 (no
     * truncation), formatting each point with OcrPointLabel. The text is wrapped in an
     * IllegalArgumentException that is reported under "ocr_invalid" but never thrown.
     */
    public final void reportInvalidOcrPoints(ArrayList points, int imageX, int imageY, String source) {
        String result = CollectionsKt.joinToString(points, ".", "", "", -1, "...", new OcrPointLabel());
        IllegalArgumentException exception = new IllegalArgumentException("invalid points recognized " + result + ",  imageX:" + imageX + ", imageY: " + imageY + ", source: " + source);
        ((AppMetricaReporter) this.logger).reportError("ocr_invalid", exception);
    }
}
