/*
 * Synchronizes the locally stored favorites with a server. performSync loads the favorites and
 * drops from the list any whose source or translated text exceeds 300 characters. When a local
 * version exists and the verifier reports no changes, it asks the server for its version, and a
 * match ends the sync without uploading. Otherwise the local version is reset, the remaining items
 * are posted as a request body, and the returned version is saved before the response is applied
 * to the database. The version kept in AppPreferences is the shared state tying these steps
 * together.
 */
package ru.yandex.translate.core.favsync.sync.model;

import java.io.IOException;
import java.util.List;

import ru.yandex.common.json.favsync.FavItemRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncBodyRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncResponse;
import ru.yandex.common.json.favsync.JsonFavVersionResponse;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.favsync.domains.FavSyncError;
import ru.yandex.translate.core.favsync.domains.SyncErrorException;
import ru.yandex.translate.core.favsync.domains.SyncUserNotAuthorizedException;
import ru.yandex.translate.core.favsync.interactors.IRequestBodyInteractor;
import ru.yandex.translate.core.favsync.interactors.IRequestSyncDataInteractor;
import ru.yandex.translate.core.favsync.interactors.RequestBodyInteractor;
import ru.yandex.translate.core.favsync.interactors.RequestFavSyncDataInteractor;
import ru.yandex.translate.core.favsync.interactors.UnchangeSyncStateVerifier;
import ru.yandex.translate.core.favsync.sync.interactors.GetSyncVersion;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.DbRepository;
import ru.yandex.translate.storage.db.interactors.IUpdateDbWithSyncResponseInteractor;
import ru.yandex.translate.storage.db.interactors.UpdateDbWithSyncResponseInteractor;
import ru.yandex.translate.storage.db.models.HistoryItem;

final class SyncFavModel {

	private final UnchangeSyncStateVerifier unchangeVerifier;
	private final IRequestBodyInteractor requestBodyInteractor;
	private final GetSyncVersion syncVersionInteractor;
	private final IRequestSyncDataInteractor requestSyncDataInteractor;
	private final IUpdateDbWithSyncResponseInteractor updateDbInteractor;

	private final String login;
	private final String password;

	SyncFavModel(String login, String password) {
		this.login = login;
		this.password = password;

		unchangeVerifier = new UnchangeSyncStateVerifier();
		requestBodyInteractor = new RequestBodyInteractor();
		syncVersionInteractor = new GetSyncVersion(login, password);
		requestSyncDataInteractor = new RequestFavSyncDataInteractor(login, password);
		updateDbInteractor = new UpdateDbWithSyncResponseInteractor();
	}

	public List<HistoryItem> loadHistoryItems() {
		DbRepository repository = DbRepository.getInstance();
		return repository.getFavorites();
	}

	/**
	 * Both texts must be at most 300 characters, so a 301-character translation excludes the item
	 * even when its source text is short.
	 */
	private static boolean isWithinLengthLimit(HistoryItem item) {
		final int MAX_LENGTH = 300;
		return item.getTranslatedText().length() <= MAX_LENGTH && item.getSourceText().length() <= MAX_LENGTH;
	}

	/**
	 * Removes items whose texts are too long to be synced.
	 *
	 * @return true if any item was removed
	 */
	private static boolean removeOversizedItems(List<HistoryItem> items) {
		// Compacts the list in place: kept items are copied forward to index filterSize, then the
		// tail is cut off. For five items where the second is too long, the other four move to
		// indexes 0-3 and index 4 is removed. The list passed in must be mutable.
		int itemsSize = items.size();
		int filterSize = 0;
		for (HistoryItem item : items) {
			if (isWithinLengthLimit(item)) {
				items.set(filterSize++, item);
			}
		}
		boolean cleared = false;
		if (filterSize < itemsSize) {
			items.subList(filterSize, itemsSize).clear();
			cleared = true;
		}
		return cleared;
	}

	/**
	 * A negative stored version forces a full exchange, and so does any change the verifier
	 * reports in the filtered items.
	 */
	private boolean needsSync(List<HistoryItem> items) {
		return AppPreferences.getInstance().getFavSyncVersion() >= 0 && !unchangeVerifier.hasChanges(items);
	}

	JsonFavVersionResponse fetchServerVersion() throws IOException, InterruptedException {
		return syncVersionInteractor.fetchVersion();
	}

	boolean hasCredentials() {
		return !StringUtils.isEmpty(login) && !StringUtils.isEmpty(password);
	}

	/**
	 * Gets the current local version.
	 */
	private int getLocalVersion() {
		return AppPreferences.getInstance().getFavSyncVersion();
	}

	/**
	 * Compares local saved version with server version.
	 *
	 * @return SUCCESS if version is fetched and versions on server and client are the same
	 * @return NETWORK_ERROR if version is not fetched
	 * @return null otherwise
	 */
	FavSyncError compareVersions() throws IOException, InterruptedException {
		JsonFavVersionResponse serverVersion = fetchServerVersion();
		// A missing response maps to NETWORK_ERROR, equal versions to SUCCESS, and a mismatch to
		// null. performSync handles null and NETWORK_ERROR the same way, by falling through to a
		// full exchange.
		return serverVersion == null ? FavSyncError.NETWORK_ERROR :
				getLocalVersion() == serverVersion.getVersion() ? FavSyncError.SUCCESS :
				null;
	}

	private void clearLocalVersion() {
		AppPreferences.getInstance().resetFavSyncVersion();
	}

	/**
	 * Saves server version and updates DB.
	 *
	 * @return FavSyncError.NETWORK_ERROR if there is no response
	 * @return the result of updating the DB otherwise
	 */
	private FavSyncError applyServerResponse(JsonFavSyncResponse response) {
		FavSyncError error;
		if (response == null) {
			error = FavSyncError.NETWORK_ERROR;
		} else {
			// The version is saved before the DB update and is reset again if that update
			// returns an error.
			AppPreferences.getInstance().setFavSyncVersion(response.getVersion());
			error = updateDbInteractor.applySyncResponse(response);
			// Resetting on failure keeps a version from being recorded for data that was not
			// written to the database.
			if (error != FavSyncError.SUCCESS) {
				clearLocalVersion();
			}
		}
		return error;
	}

	private JsonFavSyncResponse requestSyncResponse(List<HistoryItem> items)
			throws IOException, InterruptedException, SyncUserNotAuthorizedException, SyncErrorException
	{
		JsonFavSyncBodyRequestBase<FavItemRequestBase> body = requestBodyInteractor.buildRequestBody(items);
		YaResponse response = requestSyncDataInteractor.syncData(body);
		// A null or unsuccessful response becomes an IOException, which SyncFavTask reports as
		// NETWORK_ERROR. The cast assumes that a successful result is a JsonFavSyncResponse.
		if (response == null || !response.isSuccessful()) {
			throw new IOException("Unexpected code " + response);
		}
		return (JsonFavSyncResponse) response.getResult();
	}

	FavSyncError performSync() throws IOException, InterruptedException {
		List<HistoryItem> items = loadHistoryItems();
		// Oversized items are left out of the upload, and cleared turns a SUCCESS into
		// SYNC_NOT_ALL on either path below.
		boolean cleared = removeOversizedItems(items);

		FavSyncError error;
		if (needsSync(items)) {
			error = compareVersions();
			// Only an exact version match returns early; every other result goes on to the full
			// exchange.
			if (error == FavSyncError.SUCCESS) {
				error = cleared ? FavSyncError.SYNC_NOT_ALL : FavSyncError.SUCCESS;
				return error;
			}
		}
		// The version is cleared before the request, so an exception thrown by the request leaves
		// no old version behind.
		clearLocalVersion();
		try {
			JsonFavSyncResponse response = requestSyncResponse(items);
			error = applyServerResponse(response);
			// Errors from applyServerResponse pass through unchanged; only a clean SUCCESS becomes
			// SYNC_NOT_ALL when items were dropped.
			error = error == FavSyncError.SUCCESS && cleared ?
					FavSyncError.SYNC_NOT_ALL : error;
		} catch (SyncErrorException e) {
			error = FavSyncError.SYNC_ERROR_COMMON;
		} catch (SyncUserNotAuthorizedException e) {
			error = FavSyncError.SYNC_ERROR_AUTH_INVALID;
		}
		return error;
	}

	void cancel() {
		// Only the interactor that sends the favorites data is told to cancel.
		requestSyncDataInteractor.cancel();
	}

}
