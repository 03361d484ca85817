/*
 * Runnable whose kind selects either a reset of the TokenManager or a refresh pass. The refresh
 * derives a token or error result from the stored entry and persists it. It notifies listeners if
 * the token changed, caches the new token and then reports success or an error according to the
 * result status.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

public final class TokenRefreshRunnable implements Runnable {
	public final byte kind;

	public final TokenManager owner;

	public TokenRefreshRunnable(TokenManager tokenManager, byte b) {
		kind = b;
		owner = tokenManager;
	}

	@Override
	public final void run() {
		final TokenManager tokenManager = owner;
		switch (kind) {
			case 0:
				tokenManager.reset();
				return;
			case 1: {
				Object lock = TokenManager.lock;
				TokenEntry tokenEntry;
				// the stored entry is read under the cross-process lock
				synchronized (lock) {
					DependencyScope state = tokenManager.state;
					state.ensureInitialized();
					Token fileLock = Token.of(state.installationId);
					try {
						tokenEntry = tokenManager.persistence.read();
					} finally {
						// Releasing in finally frees the token even if the read throws; a null
						// token skips the release.
						if (fileLock != null) {
							fileLock.release();
						}
					}
				}
				boolean changed;
				TokenEntry result;
				try {
					int status = tokenEntry.status;
					changed = false;
					// Statuses 5 and 3 go to createErrorResult. Any other status refreshes only
					// when refreshPolicy agrees; otherwise the pass ends with nothing written.
					if (status != 5 && status != 3) {
						if (!tokenManager.refreshPolicy.shouldRefresh(tokenEntry)) {
							return;
						}
						result = tokenManager.createTokenResult(tokenEntry);
					} else {
						result = tokenManager.createErrorResult(tokenEntry);
					}
				} catch (TransientException e) {
					tokenManager.onError(e);
					return;
				}
				synchronized (lock) {
					DependencyScope state = tokenManager.state;
					state.ensureInitialized();
					Token fileLock = Token.of(state.installationId);
					try {
						tokenManager.persistence.write(result);
					} finally {
						if (fileLock != null) {
							fileLock.release();
						}
					}
				}
				synchronized (tokenManager) {
					if (result.hasToken()) {
						String token = result.token;
						if (!TextUtils.isEmpty(token)) {
							// changed becomes true for a non-empty new token that differs from the
							// stored one, or that equals it while the stored entry had no token.
							changed = !TextUtils.equals(tokenEntry.token, token) ? true : !tokenEntry.hasToken();
						}
					}
					if (changed) {
						for (Object listener : tokenManager.listeners) {
							((TokenListener) listener).onTokenChanged();
						}
					}
				}
				if (result.hasToken()) {
					String token = result.token;
					synchronized (tokenManager) {
						tokenManager.token = token;
					}
				}
				int resultStatus = result.status;
				// Status 5 reports a TransientException, statuses 1 and 2 report an IOException,
				// and any other status reports success.
				if (resultStatus == 5) {
					tokenManager.onError(new TransientException());
				} else if (resultStatus != 2 && resultStatus != 1) {
					tokenManager.onSuccess(result);
				} else {
					tokenManager.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
				}
				return;
			}
			default:
				tokenManager.reset();
				return;
		}
	}
}
