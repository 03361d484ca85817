/*
 * Builds analytics event payloads for the translator app and sends them through AppMetrica. A
 * report method starts a fresh ArrayMap, puts the ucid taken from ucidProvider and the static
 * TranslateApp.sessionId, and adds its own keys. It then either calls
 * AppMetricaReporter.initializeOnce followed by AppMetrica.reportEvent, or hands the map to the
 * Analytics helpers putPairs and putAndReport. Many screen events take a location argument, fall
 * back to implicitParams when it is null, and pass the result through validateLocation, which only
 * logs an unknown value through ErrorReporter and lets the event go out. Static helpers flatten
 * collection, record and installed-component data into the same map, and the instance fields are
 * final and assigned once in the constructor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.yandex.translate.core.TranslateApp;

public final class TranslateAnalytics {

    // Locations accepted by validateLocation.
    public final Set validLocations;

    /**
     * Source of the ucid value that the instance report methods put into their maps; the
     * constructor stores this same reference in identity, device and stateObservable as well.
     */
    public final Labeled ucidProvider;
    public final Labeled identity; // the same provider, as the chat events read it
    public final Labeled device; // the same provider, as the chat's analytics reporter reads it
    /** The same provider again, under the name SuspendActionLambda kind 12 reads it by. */
    public final Labeled stateObservable;

    // Fallback values used when a caller passes no explicit parameter.
    public final ArrayMap implicitParams;

    /**
     * The location set is built anew for each instance. The implicitParams map is kept by
     * reference, so entries its owner adds or removes later are seen by the location fallback
     * lookups.
     */
    public TranslateAnalytics(Labeled ucidProvider, ArrayMap implicitParams) {
        // Fifteen accepted location names. A new location value must be added here, or
        // validateLocation will log it as unknown each time it is used, although the event is
        // still sent.
        Set validLocations = kotlin.collections.ArraysKt.toSet(new String[]{"translation", "translation_src_edit", "homonym", "dialog", "history", "collection", "doc_scanner", "ocr", "photo", "quick_tr", "card_learn", "realtime_lite", "realtime", "realtime_word", "screen_translate"});
        this.validLocations = validLocations;
        this.ucidProvider = ucidProvider;
        this.identity = ucidProvider;
        this.device = ucidProvider;
        this.stateObservable = ucidProvider;
        this.implicitParams = implicitParams;
    }

    /**
     * Turns each component into a four-key map (type, dir, version, sizeBytes) in array order and
     * stores the list under installedComponents, replacing any earlier value. An empty array
     * yields an empty list, and a null array throws at the length read.
     */
    public static void putInstalledComponents(ArrayMap params, InstalledComponent[] installedComponents) {
        List entries = new ArrayList(installedComponents.length);
        for (InstalledComponent installedComponent : installedComponents) {
            entries.add(MapsKt.mapOf(new Pair("type", installedComponent.type), new Pair("dir", installedComponent.dir), new Pair("version", installedComponent.version), new Pair("sizeBytes", installedComponent.sizeBytes)));
        }
        params.put("installedComponents", entries);
    }

    /**
     * Maps the numeric type to a label: 0 gives favourites, 1 gives collection when hasName is
     * true and popular otherwise, 2 gives subscription, 3 gives broken, and any other value gives
     * null. For example, type 1 with hasName false returns popular.
     */
    public static String collectionTypeName(int type, boolean hasName) {
        return type != 0 ? type != 1 ? type != 2 ? type != 3 ? null : "broken" : "subscription" : hasName ? "collection" : "popular" : "favourites";
    }

    /**
     * Fills the collection keys on top of whatever the caller has already put, starting with the
     * meta keys from putCollectionMeta. The later keys overwrite any same-named entries, such as a
     * version put earlier.
     */
    public static void putCollectionInfo(ArrayMap params, CollectionEntity collectionEntity) {
        putCollectionMeta(params, collectionEntity);
        long localId = collectionEntity.id;
        String serverId = collectionEntity.serverId;
        // Without a server id the local numeric id is sent as text, so id 42 gives "42" and
        // collection_id is never null.
        if (serverId == null) {
            serverId = String.valueOf(localId);
        }
        params.put("collection_id", serverId);
        // hasName is computed as whether the local id is positive, so id 5 with type 1 sends
        // collection and id 0 with type 1 sends popular. An unknown type returns null, which
        // String.valueOf turns into the text "null".
        params.put("collection_type", String.valueOf(collectionTypeName(collectionEntity.type, localId > 0)));
        params.put("version", collectionEntity.version);
        params.put("records_count", collectionEntity.count);
        params.put("subscribers_count", collectionEntity.subscribersCount);
        // The updated flag is added only when isTypeTwoOrThree returns true; other collections
        // carry no updated key at all.
        if (collectionEntity.isTypeTwoOrThree()) {
            boolean updated = true;
            // updated is "1" only when the last record timestamp is strictly later than the last
            // viewed one. Equal values, such as 1000 and 1000, give "0".
            if (collectionEntity.lastRecordTimestamp <= collectionEntity.lastViewedTimestamp) {
                updated = false;
            }
            params.put("updated", updated ? "1" : "0");
        }
    }

    /**
     * Sends the colour as decimal text, public as "1" or "0", and only the length of the name
     * rather than the name itself. A null name counts as length 0.
     */
    public static void putCollectionMeta(ArrayMap params, CollectionEntity collectionEntity) {
        params.put("color", String.valueOf(collectionEntity.color));
        params.put("public", collectionEntity.isPublic ? "1" : "0");
        String name = collectionEntity.name;
        params.put("title_len", name != null ? name.length() : 0);
    }

    /**
     * Adds the language-pair direction and the lengths of the source text and the translation. The
     * texts themselves are not sent, and a null text or translation would throw at length().
     */
    public static void putRecordInfo(ArrayMap params, EventInfo eventInfo) {
        params.put("dir", eventInfo.getLanguagePair().getDirection());
        params.put("src_len", eventInfo.getText().length());
        params.put("trg_len", eventInfo.getTranslation().length());
    }

    /**
     * Unlike the other report methods, this one serializes the whole map to a JSON string with
     * Encoder.mapToJson and reports that string. Each item in events is cast to TextLogEvent, so
     * any other element type throws ClassCastException.
     */
    public final void reportTextLoggerSession(long duration, String keyboardId, String keyboardVersion, List events) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("duration", duration);
        params.put("keyboard_id", keyboardId);
        params.put("keyboard_version", keyboardVersion);
        Iterable iterable = (Iterable) events;
        // collectionSizeOrDefault presizes the list with the collection size, falling back to 10
        // for a plain Iterable. Because events is a List, the capacity equals its size.
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            // One map per logged event, in list order. The boolean cursor flag is sent as the
            // integer 1 or 0, not the "1"/"0" text the other methods use.
            entries.add(MapsKt.mapOf(new Pair("timestamp", ((TextLogEvent) obj).timestamp), new Pair("word_count", ((TextLogEvent) obj).wordCount), new Pair("text_length", ((TextLogEvent) obj).textLength), new Pair("selection_start", ((TextLogEvent) obj).selectionStart), new Pair("selection_end", ((TextLogEvent) obj).selectionEnd), new Pair("levenshtein_distance", ((TextLogEvent) obj).levenshteinDistance), new Pair("is_letter_or_digit_before_cursor", ((TextLogEvent) obj).isLetterOrDigitBeforeCursor ? 1 : 0)));
        }
        params.put("events", entries);
        // Serialization takes a snapshot of params at this point, so a key put after this line
        // would not reach the event.
        String encoded = Encoder.mapToJson(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("text_logger_session", encoded);
    }

    /**
     * Puts key and value into params, then reports event with reportParams (Analytics.putAndReport;
     * DispatchCollector mode 0 calls it under this name).
     */
    public static void reportEvent(java.util.Map params, String key, Object value, String event, java.util.Map reportParams) {
        Analytics.putAndReport(params, key, value, event, reportParams);
    }

    /**
     * sid and src go in through a single putPairs call with two key-value pairs, and the map is
     * then passed straight to AppMetrica.reportEvent.
     */
    public final void reportDeclensionsTabClick(String src) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "src", src);
        AppMetrica.reportEvent("declensions_tab_click", params);
    }

    /**
     * location is put as given, with no implicitParams fallback. A null or unlisted value is
     * logged by validateLocation, but translation_copy is still reported.
     */
    public final void reportTranslationCopy(String dir, int length, String source, String translationBlockType, int translationBlockNum, int translationNum, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        // putPairs is called here in the order key, string value, int value, int key (dir, dir,
        // length, len). The same shape appears again for the block type and number, so keep that
        // order when editing.
        Analytics.putPairs(params, "dir", dir, length, "len");
        params.put("source", source);
        Analytics.putPairs(params, "type", translationBlockType, translationBlockNum, "translation_block_num");
        params.put("translation_num", translationNum);
        params.put("location", location);
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("translation_copy", params);
    }

    /**
     * Location fallback pattern: an explicit location wins, otherwise the implicitParams entry is
     * used. If neither is present an error is logged and the method returns before reporting, so
     * definition_section_showed is dropped.
     */
    public final void reportDefinitionSectionShown(String srcType, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", srcType);
        if (location != null) {
            params.put("location", location);
        } else {
            // Only the location key of implicitParams is read; a stored null counts as absent.
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        // Validation runs after location is settled; an unknown value is logged only, and the
        // event is still sent.
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("definition_section_showed", params);
    }

    /**
     * The same map is passed as both the target and the report parameters of putAndReport, so the
     * sid entry added by that call belongs to the payload of translation_open.
     */
    public final void reportTranslationOpen() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "translation_open", params);
    }

    public final void reportDefinitionTabChecked() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "definition_tab_checked", params);
    }

    /**
     * id, text and reason are sent only when non-null, and offline becomes "1" or "0". location is
     * fixed to translation, which is in validLocations, so this call to validateLocation does not
     * log.
     */
    public final void reportTranslationTranslate(String id, String direction, String textHash, int len, int wordCount, float time, boolean offline, String orientation, String reason, String mode) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (id != null) {
            params.put("id", id);
        }
        params.put("direction", direction);
        if (textHash != null) {
            params.put("text", textHash);
        }
        params.put("len", len);
        params.put("word_count", wordCount);
        params.put("time", time);
        params.put("offline", offline ? "1" : "0");
        params.put("orientation", orientation);
        if (reason != null) {
            params.put("reason", reason);
        }
        params.put("mode", mode);
        params.put("location", "translation");
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("translation_translate", params);
    }

    /**
     * sid and url are added together through putPairs before a direct report of
     * definitions_section_did_open_source.
     */
    public final void reportDefinitionsSourceOpen(String url) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "url", url);
        AppMetrica.reportEvent("definitions_section_did_open_source", params);
    }

    /**
     * type is "source" when isSource is true and "target" otherwise. It is the last key added,
     * through putAndReport, which also names the event url_langselect_select.
     */
    public final void reportUrlLangSelect(String url, String lang, boolean isSource) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("url", url);
        params.put("lang", lang);
        Analytics.putAndReport(params, "type", isSource ? "source" : "target", "url_langselect_select", params);
    }

    /**
     * Carries only ucid and sid, with sid added by putAndReport along with the event name.
     */
    public final void reportDefinitionsScrolled() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "definitions_section_did_scroll", params);
    }

    /**
     * Both the new and the previous source strings go in through one putPairs call.
     */
    public final void reportDictSectionClicked(String newSrc, String src) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "new_src", newSrc, "src", src);
        AppMetrica.reportEvent("dict_section_clicked", params);
    }

    /**
     * Same explicit-or-implicit location step as reportDefinitionSectionShown. A missing value
     * drops dict_section_showed after logging an error.
     */
    public final void reportDictSectionShown(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("dict_section_showed", params);
    }

    /**
     * Same location fallback; with no location from either source, dict_tab_checked is not
     * reported.
     */
    public final void reportDictTabChecked(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("dict_tab_checked", params);
    }

    /**
     * visible is always "1" here, so this event records only toggles that show the group.
     */
    public final void reportExamplesGroupToggled(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        // This constant is put before the location check, but it is discarded along with the rest
        // of the map if the fallback returns early.
        params.put("visible", "1");
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("examples_group_toggled", params);
    }

    /**
     * Location is validated before has_context is added; the flag is "1" or "0" and goes in
     * through putAndReport with the event name examples_origin_show.
     */
    public final void reportExamplesOriginShown(String type, String location, boolean hasContext) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", type);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        Analytics.putAndReport(params, "has_context", hasContext ? "1" : "0", "examples_origin_show", params);
    }

    /**
     * Same location fallback; an absent location means examples_section_showed is not sent.
     */
    public final void reportExamplesSectionShown(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("examples_section_showed", params);
    }

    /**
     * Same location fallback and validation before examples_tab_checked.
     */
    public final void reportExamplesTabChecked(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("examples_tab_checked", params);
    }

    /**
     * The tile result becomes "1" or "0" under is_tile_added and is passed with the event name to
     * putAndReport.
     */
    public final void reportFastTranslationTilePromo(boolean isTileAdded) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putAndReport(params, "is_tile_added", isTileAdded ? "1" : "0", "fast_translation_tile_promo_result", params);
    }

    /**
     * source, vote and votes are always put, even when null, while the other six arguments are
     * added only when non-null. location has no implicit fallback and is not validated here.
     */
    public final void reportFeedbackCancel(String source, String vote, String votes, String feedback, String comment, String id, Integer translationBlockNum, Integer translationNum, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("source", source);
        params.put("vote", vote);
        params.put("votes", votes);
        if (feedback != null) {
            params.put("feedback", feedback);
        }
        if (comment != null) {
            params.put("comment", comment);
        }
        if (id != null) {
            params.put("id", id);
        }
        if (translationBlockNum != null) {
            params.put("translation_block_num", translationBlockNum);
        }
        if (translationNum != null) {
            params.put("translation_num", translationNum);
        }
        if (location != null) {
            params.put("location", location);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("feedback_cancel", params);
    }

    /**
     * Differs from the cancel and send variants only in skipping vote when it is null.
     */
    public final void reportFeedbackClose(String source, String vote, String votes, String feedback, String comment, String id, Integer translationBlockNum, Integer translationNum, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("source", source);
        if (vote != null) {
            params.put("vote", vote);
        }
        params.put("votes", votes);
        if (feedback != null) {
            params.put("feedback", feedback);
        }
        if (comment != null) {
            params.put("comment", comment);
        }
        if (id != null) {
            params.put("id", id);
        }
        if (translationBlockNum != null) {
            params.put("translation_block_num", translationBlockNum);
        }
        if (translationNum != null) {
            params.put("translation_num", translationNum);
        }
        if (location != null) {
            params.put("location", location);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("feedback_close", params);
    }

    /**
     * A finished feedback (OcrStateController.reportState: the vote with its reasons and label)
     * goes out as the feedback send event.
     */
    public final void log(String source, String vote, String votes, String feedback, String comment, String id, Integer translationBlockNum, Integer translationNum, String location) {
        reportFeedbackSend(source, vote, votes, feedback, comment, id, translationBlockNum, translationNum, location);
    }

    /**
     * Same key rules as reportFeedbackCancel: vote and votes always present, optional fields only
     * when non-null, and location not checked against validLocations.
     */
    public final void reportFeedbackSend(String source, String vote, String votes, String feedback, String comment, String id, Integer translationBlockNum, Integer translationNum, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("source", source);
        params.put("vote", vote);
        params.put("votes", votes);
        if (feedback != null) {
            params.put("feedback", feedback);
        }
        if (comment != null) {
            params.put("comment", comment);
        }
        if (id != null) {
            params.put("id", id);
        }
        if (translationBlockNum != null) {
            params.put("translation_block_num", translationBlockNum);
        }
        if (translationNum != null) {
            params.put("translation_num", translationNum);
        }
        if (location != null) {
            params.put("location", location);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("feedback_send", params);
    }

    /**
     * The shown event has no vote or free-text fields; id, the two indices and location are
     * optional.
     */
    public final void reportFeedbackShow(String source, String votes, String id, Integer translationBlockNum, Integer translationNum, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("source", source);
        params.put("votes", votes);
        if (id != null) {
            params.put("id", id);
        }
        if (translationBlockNum != null) {
            params.put("translation_block_num", translationBlockNum);
        }
        if (translationNum != null) {
            params.put("translation_num", translationNum);
        }
        if (location != null) {
            params.put("location", location);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("feedback_show", params);
    }

    /**
     * vote is put unconditionally along with source and votes; the remaining fields are optional.
     */
    public final void reportFeedbackVote(String source, String vote, String votes, String id, Integer translationBlockNum, Integer translationNum, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("source", source);
        params.put("vote", vote);
        params.put("votes", votes);
        if (id != null) {
            params.put("id", id);
        }
        if (translationBlockNum != null) {
            params.put("translation_block_num", translationBlockNum);
        }
        if (translationNum != null) {
            params.put("translation_num", translationNum);
        }
        if (location != null) {
            params.put("location", location);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("feedback_vote", params);
    }

    /**
     * dir and src_len go in together through putPairs (key, value, int, key order), and trg_len is
     * put separately.
     */
    public final void reportHistoryCardTap(int srcLen, String dir, int trgLen) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "dir", dir, srcLen, "src_len");
        params.put("trg_len", trgLen);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("history_card_tap", params);
    }

    /**
     * The number of cleared entries is sent under records_count.
     */
    public final void reportHistoryClear(int count) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("records_count", count);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("history_clear", params);
    }

    /**
     * Only ucid and sid, with sid added inside putAndReport.
     */
    public final void reportHistoryNavigate() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "history_navigate", params);
    }

    /**
     * records_count is added with sid through putPairs, and the history type is added last through
     * putAndReport.
     */
    public final void reportHistoryOpen(int totalCount, String historyType) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, totalCount, "records_count");
        Analytics.putAndReport(params, "type", historyType, "history_open", params);
    }

    /**
     * The switch state is "1" or "0" under the camel-case key isEnabled.
     */
    public final void reportHistorySaveEnabled(boolean isEnabled) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putAndReport(params, "isEnabled", isEnabled ? "1" : "0", "history_save_enabled", params);
    }

    /**
     * Payload is just ucid and sid for history_search.
     */
    public final void reportHistorySearch() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "history_search", params);
    }

    /**
     * vendor and version are omitted when unknown. Both heights are sent as the integers given,
     * with the absolute one added in the putPairs call along with orientation.
     */
    public final void reportKeyboardShow(int keyboardHeightAbsolute, int keyboardHeightRelative, String keyboardVendor, String keyboardVersion, String orientation) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (keyboardVendor != null) {
            params.put("vendor", keyboardVendor);
        }
        if (keyboardVersion != null) {
            params.put("version", keyboardVersion);
        }
        Analytics.putPairs(params, "orientation", orientation, keyboardHeightAbsolute, "height_absolute");
        params.put("height_relative", keyboardHeightRelative);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("keyboard_show", params);
    }

    /**
     * Only ucid and sid for langselect_flip.
     */
    public final void reportLangSelectFlip() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "langselect_flip", params);
    }

    /**
     * prev_tab is left out when null, for example when there is no previous tab to report.
     */
    public final void reportNavBarActivate(String tab, String prevTab) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("tab", tab);
        if (prevTab != null) {
            params.put("prev_tab", prevTab);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("nav_bar_activate", params);
    }

    /**
     * sid and reason are added with putPairs and then reported directly.
     */
    public final void reportAsrStop(String reason) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "reason", reason);
        AppMetrica.reportEvent("asr_stop", params);
    }

    /**
     * location is put through putPairs and is not checked against validLocations here.
     */
    public final void reportNavigateToHistory(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "location", location);
        AppMetrica.reportEvent("navigate_to_history", params);
    }

    // Reports an error when the event's location is not one of the known locations.
    public final void validateLocation(ArrayMap params) {
        // A map without a location key yields null, which is not in the set, so it is logged as
        // "unknown location null".
        Object obj = params.get("location");
        // Membership uses equals, so only a String equal to one of the fifteen names passes. The
        // method logs and returns normally; it never removes the key or blocks the report.
        if (!CollectionsKt.contains((Iterable) validLocations, obj)) {
            ErrorReporter.report("unknown location " + obj);
        }
    }

    /**
     * The box language is stored under source and only when non-null.
     */
    public final void reportOcrBoxTap(String type, String boxLang) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", type);
        if (boxLang != null) {
            params.put("source", boxLang);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("ocr_box_tap", params);
    }

    /**
     * thread_id is optional, and version is the integer passed by the caller.
     */
    public final void reportC3poClearContext(int version, String threadId) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (threadId != null) {
            params.put("thread_id", threadId);
        }
        params.put("version", version);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("c3po_clear_context_click", params);
    }

    /**
     * The lang argument is stored under the type key.
     */
    public final void reportOcrCardClose(String lang) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", lang);
        AppMetrica.reportEvent("ocr_card_close", params);
    }

    /**
     * Same shape as the clear-context event: an optional thread_id and the version.
     */
    public final void reportC3poClosePopup(int version, String threadId) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (threadId != null) {
            params.put("thread_id", threadId);
        }
        params.put("version", version);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("c3po_close_popup", params);
    }

    /**
     * As in the close event, lang goes under type.
     */
    public final void reportOcrCardCopy(String lang) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", lang);
        AppMetrica.reportEvent("ocr_card_copy", params);
    }

    /**
     * entityId is sent under translation_id and only when present.
     */
    public final void reportC3poEntryButtonClick(int version, String entityId) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (entityId != null) {
            params.put("translation_id", entityId);
        }
        params.put("version", version);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("c3po_entry_button_click", params);
    }

    /**
     * direction goes under dir, langServer under type, and lang under source.
     */
    public final void reportOcrCardShow(String direction, String langServer, String lang) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("dir", direction);
        Analytics.putPairs(params, "type", langServer, "source", lang);
        AppMetrica.reportEvent("ocr_card_show", params);
    }

    /**
     * The keyboard and empty-translation flags are each "1" or "0"; thread_id is optional.
     */
    public final void reportC3poOpenPopup(int version, String threadId, boolean isKeyboardOpened, boolean isTranslationEmpty) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (threadId != null) {
            params.put("thread_id", threadId);
        }
        params.put("is_keyboard_visible", isKeyboardOpened ? "1" : "0");
        params.put("is_translation_empty", isTranslationEmpty ? "1" : "0");
        params.put("version", version);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("c3po_open_popup", params);
    }

    /**
     * Same explicit-or-implicit location step; without a location, ocr_langselect_flip is dropped
     * after an error is logged.
     */
    public final void reportOcrLangSelectFlip(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("ocr_langselect_flip", params);
    }

    /**
     * The location argument is stored under type, not location, so validateLocation is not
     * involved.
     */
    public final void reportC3poShow(int version, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", location);
        params.put("version", version);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("c3po_show", params);
    }

    /**
     * outcome is stored under type; location follows the fallback rule and is validated before
     * ocr_load_image is sent.
     */
    public final void reportOcrLoadImage(String outcome, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", outcome);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("ocr_load_image", params);
    }

    /**
     * The realtime OCR presenter's name for reportOcrLoadImage (type = where the image came from).
     */
    public final void reportLoadImage(String outcome, String location) {
        reportOcrLoadImage(outcome, location);
    }

    /**
     * SuggestViewModel's name for reportC3poSuggestClick (the chat opened from a suggestion: version,
     * source, keyboard shown, translation empty).
     */
    public final void reportEntry(int version, String source, boolean isKeyboardOpened, boolean isTranslationEmpty) {
        reportC3poSuggestClick(version, source, isKeyboardOpened, isTranslationEmpty);
    }

    /**
     * The text argument is sent under source, and both flags are "1" or "0".
     */
    public final void reportC3poSuggestClick(int version, String text, boolean isKeyboardOpened, boolean isTranslationEmpty) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("source", text);
        params.put("is_keyboard_visible", isKeyboardOpened ? "1" : "0");
        params.put("is_translation_empty", isTranslationEmpty ? "1" : "0");
        params.put("version", version);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("c3po_suggest_click", params);
    }

    /**
     * outcome goes under source and mode under type. isPhoto is put under offline as the boolean
     * itself, while isAutomatic becomes "1" or "0" under cachedResult. The location fallback may
     * drop the event.
     */
    public final void reportOcrOpen(String outcome, boolean isPhoto, boolean isAutomatic, String mode, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("source", outcome);
        params.put("offline", isPhoto);
        params.put("cachedResult", isAutomatic ? "1" : "0");
        params.put("type", mode);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("ocr_open", params);
    }

    /**
     * The retry action of the suggest thread reports its click under this name; version is the
     * c3po version, as in the other c3po events.
     */
    public final void track(int version) {
        reportC3poThreadErrorRetry(version);
    }

    /**
     * Payload is ucid, sid and the version number only.
     */
    public final void reportC3poThreadErrorRetry(int version) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("version", version);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("c3po_thread_error_retry_click", params);
    }

    /**
     * Only ucid and sid for ocr_results_share_open.
     */
    public final void reportOcrResultsShareOpen() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "ocr_results_share_open", params);
    }

    /**
     * Collection keys from putCollectionInfo follow ucid and sid, so the event carries id, type
     * label, counts and meta.
     */
    public final void reportCollectionDelete(CollectionEntity collectionEntity) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collectionEntity);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_delete", params);
    }

    /**
     * isEnabled is put first as "1" or "0", and sid is added by putAndReport with the event name
     * offline_state.
     */
    public final void reportOfflineSettings(boolean isEnabled) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("isEnabled", isEnabled ? "1" : "0");
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "offline_state", params);
    }

    /**
     * Payload is ucid and sid only.
     */
    public final void reportOfflineNoNetworkShown() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "offline_no_network_show", params);
    }

    /**
     * Same collection payload as the open and delete events.
     */
    public final void reportCollectionDetailClose(CollectionEntity collectionEntity) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collectionEntity);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_detail_close", params);
    }

    /**
     * new_src and src are put together, as in the dict and related-words click events.
     */
    public final void reportParadigmSectionClicked(String newSrc, String src) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "new_src", newSrc, "src", src);
        AppMetrica.reportEvent("paradigm_section_clicked", params);
    }

    /**
     * auto is fixed to "0" after the collection keys.
     */
    public final void reportCollectionDetailMenuOpen(CollectionEntity collectionEntity) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collectionEntity);
        params.put("auto", "0");
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_detail_menu_open", params);
    }

    /**
     * Same location fallback; an absent location means paradigm_section_showed is not reported.
     */
    public final void reportParadigmSectionShown(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("paradigm_section_showed", params);
    }

    /**
     * Collection keys only, after ucid and sid.
     */
    public final void reportCollectionDetailOpen(CollectionEntity collectionEntity) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collectionEntity);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_detail_open", params);
    }

    /**
     * Same location fallback and validation before paradigm_tab_checked.
     */
    public final void reportParadigmTabChecked(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("paradigm_tab_checked", params);
    }

    /**
     * Collection keys come first and record keys (dir, src_len, trg_len) second, and none of their
     * names collide. reason goes under source, and the two indices under translation_block_num and
     * translation_num. location is put without fallback and then validated.
     */
    public final void reportCollectionRecordAdd(CollectionEntity collectionEntity, EventInfo eventInfo, String reason, int turnIndex, int syncIndex, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collectionEntity);
        putRecordInfo(params, eventInfo);
        params.put("source", reason);
        params.put("translation_block_num", turnIndex);
        params.put("translation_num", syncIndex);
        params.put("location", location);
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_record_add", params);
    }

    /**
     * mode is sent under name, event under type, and action under the key event.
     */
    public final void reportPromo(String mode, String event, String action) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("name", mode);
        Analytics.putPairs(params, "type", event, "event", action);
        AppMetrica.reportEvent("promo", params);
    }

    /**
     * translation_block_num and translation_num are both fixed to 0 through one shared boxed
     * Integer, and recordAction goes under type. location is validated but still sent if unknown.
     */
    public final void reportCollectionRecordDelete(CollectionEntity collectionEntity, EventInfo eventInfo, String recordAction, String source, String location) {
        Integer zero = 0;
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collectionEntity);
        putRecordInfo(params, eventInfo);
        params.put("type", recordAction);
        params.put("source", source);
        params.put("translation_block_num", zero);
        params.put("translation_num", zero);
        params.put("location", location);
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_record_delete", params);
    }

    /**
     * Same click payload as the dict and paradigm section clicks.
     */
    public final void reportRelatedWordsClicked(String newSrc, String src) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "new_src", newSrc, "src", src);
        AppMetrica.reportEvent("related_words_section_clicked", params);
    }

    /**
     * Same location fallback; related_words_section_showed is skipped when no location is
     * available.
     */
    public final void reportRelatedWordsShown(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("related_words_section_showed", params);
    }

    /**
     * Collection and record keys only, with no location or source.
     */
    public final void reportCollectionRecordNavigate(CollectionEntity collectionEntity, EventInfo eventInfo) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collectionEntity);
        putRecordInfo(params, eventInfo);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_record_navigate", params);
    }

    /**
     * len and records_count are each added only when non-null, so an empty search can report
     * without them.
     */
    public final void reportCollectionSearch(Integer searchQueryLen, Integer searchResultsCount) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (searchQueryLen != null) {
            params.put("len", searchQueryLen);
        }
        if (searchResultsCount != null) {
            params.put("records_count", searchResultsCount);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_search", params);
    }

    /**
     * Same location fallback and validation before related_words_tab_checked.
     */
    public final void reportRelatedWordsTabChecked(String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        } else {
            Object obj = implicitParams.get("location");
            if (obj == null) {
                ErrorReporter.report("value for implicit parameter location is not present");
                return;
            }
            params.put("location", obj);
        }
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("related_words_tab_checked", params);
    }

    /**
     * added_count comes in with sid through putPairs. location is put without validation,
     * from_toast is added only when the Boolean is non-null, and reason is added last under type.
     */
    public final void reportCollectionSelectionMenuClose(int addedCount, int deletedCount, String location, Boolean isThinkingAboutFrameworks, String reason) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, addedCount, "added_count");
        params.put("deleted_count", deletedCount);
        params.put("location", location);
        if (isThinkingAboutFrameworks != null) {
            params.put("from_toast", isThinkingAboutFrameworks.booleanValue() ? "1" : "0");
        }
        Analytics.putAndReport(params, "type", reason, "collection_selection_menu_close", params);
    }

    /**
     * The permission result is "1" or "0" under isPermissionGranted.
     */
    public final void reportScreenTranslatePermission(boolean isPermissionGranted) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putAndReport(params, "isPermissionGranted", isPermissionGranted ? "1" : "0", "screen_translate_permission_granted", params);
    }

    /**
     * location and from_toast are both optional here, and reason goes under type through
     * putAndReport.
     */
    public final void reportCollectionSelectionMenuOpen(String location, String reason, Boolean isThinkingAboutFrameworks) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        if (location != null) {
            params.put("location", location);
        }
        if (isThinkingAboutFrameworks != null) {
            params.put("from_toast", isThinkingAboutFrameworks.booleanValue() ? "1" : "0");
        }
        Analytics.putAndReport(params, "type", reason, "collection_selection_menu_open", params);
    }

    /**
     * The tile state is "1" or "0" under isTileAdded.
     */
    public final void reportScreenTranslateTileModified(boolean isTileAdded) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putAndReport(params, "isTileAdded", isTileAdded ? "1" : "0", "screen_translate_tile_modified", params);
    }

    /**
     * Same collection payload as the subscribe and unsubscribe events.
     */
    public final void reportCollectionShare(CollectionEntity collection) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collection);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_share", params);
    }

    /**
     * Both the old and the new boolean are sent as "1" or "0" alongside the setting key, with
     * new_value added through putAndReport.
     */
    public final void reportSettingsChange(String key, boolean oldValue, boolean newValue) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("setting_id", key);
        params.put("old_value", oldValue ? "1" : "0");
        Analytics.putAndReport(params, "new_value", newValue ? "1" : "0", "settings_change", params);
    }

    /**
     * Collection keys only, after ucid and sid.
     */
    public final void reportCollectionSubscribe(CollectionEntity collection) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collection);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_subscribe", params);
    }

    /**
     * dirLen is sent under len next to dir, and location is validated but not replaced by an
     * implicit value.
     */
    public final void reportSourceCopy(int dirLen, String dir, String location) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "dir", dir, dirLen, "len");
        params.put("location", location);
        validateLocation(params);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("source_copy", params);
    }

    /**
     * Same collection payload as reportCollectionSubscribe.
     */
    public final void reportCollectionUnsubscribe(CollectionEntity collection) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        putCollectionInfo(params, collection);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("collection_unsubscribe", params);
    }

    /**
     * The deletion type is added with sid through putPairs, followed by a direct report.
     */
    public final void reportTextDelete(String type) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", type);
        AppMetrica.reportEvent("text_delete", params);
    }

    /**
     * Payload is ucid and sid only.
     */
    public final void reportConjugationsScrolled() {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "conjugations_section_did_scroll", params);
    }

    /**
     * source is stored under lang and len is the integer given. referrer is added only when
     * emptyOrTranslation is non-null.
     */
    public final void reportTextInput(String type, String source, int len, String emptyOrTranslation) {
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", (ucidProvider).getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", type);
        Analytics.putPairs(params, "lang", source, len, "len");
        if (emptyOrTranslation != null) {
            params.put("referrer", emptyOrTranslation);
        }
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("text_input", params);
    }
}
