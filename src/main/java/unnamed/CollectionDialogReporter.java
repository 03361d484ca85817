/*
 * Sends AppMetrica analytics events for a collection confirm dialog and a collection menu. Each
 * method turns its int argument into a label, lowercases it, and builds a parameter map from the
 * tracker. It adds the user id from the tracker's ucid provider and the current session id, then
 * reports under a fixed event name.
 */
package unnamed;

import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;

import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class CollectionDialogReporter {

	public final TranslateAnalytics eventTracker;

	public CollectionDialogReporter(TranslateAnalytics translateAnalytics) {
		this.eventTracker = translateAnalytics;
	}

	/**
	 * Unlike the other two methods, this one also adds the collection's details through
	 * putCollectionInfo and calls AppMetricaReporter.initializeOnce before reporting.
	 */
	public final void reportConfirmApply(int dialogType, CollectionEntity collection) {
		// Locale.ROOT keeps the lowercased label the same whatever the device language.
		String actionBase = CollectionEnumMappings.deleteActionName(dialogType).toLowerCase(Locale.ROOT);
		ArrayMap parameters = Analytics.newParams(eventTracker, 0);
		parameters.put("ucid", eventTracker.ucidProvider.getUcid());
		parameters.put("sid", TranslateApp.sessionId);
		parameters.put("dialog_type", actionBase);
		TranslateAnalytics.putCollectionInfo(parameters, collection);

		AppMetricaReporter.initializeOnce();
		AppMetrica.reportEvent("collection_confirm_dialog_apply", parameters);
	}

	public final void reportConfirmOpen(int dialogType) {
		String actionBase = CollectionEnumMappings.deleteActionName(dialogType).toLowerCase(Locale.ROOT);
		ArrayMap parameters = Analytics.newParams(eventTracker, 0);
		parameters.put("ucid", eventTracker.ucidProvider.getUcid());
		Analytics.putPairs(parameters, "sid", TranslateApp.sessionId, "dialog_type", actionBase);

		AppMetrica.reportEvent("collection_confirm_dialog_open", parameters);
	}

	public final void reportMenuClose(int reason) {
		String reasonString = EnumLabels.cancelReasonName(reason).toLowerCase(Locale.ROOT);
		ArrayMap parameters = Analytics.newParams(eventTracker, 0);
		parameters.put("ucid", eventTracker.ucidProvider.getUcid());
		Analytics.putPairs(parameters, "sid", TranslateApp.sessionId, "reason", reasonString);

		AppMetrica.reportEvent("collection_menu_close", parameters);
	}
}
