/*
 * Chooses between online and offline translation for a holder. In offline mode only an installed
 * package for the holder's pair is used; without one, OfflinePackageNotInstalledException is
 * thrown. Outside offline mode the online request runs first, and an IOException falls back to the
 * offline package when one is installed. Every offline route marks the holder pending before
 * requesting.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.ITrHolder;
import ru.yandex.translate.storage.AppPreferences;

public class OfflineOnlineRouting<T> implements IRouting<T> {

    private final ITranslateRequestBase<T> requestSource;


    public OfflineOnlineRouting(ITranslateRequestBase<T> requestSource) {
        this.requestSource = requestSource;
    }

    @Override
    public YaResponse<T> route(ITrHolder holder)
        throws IOException, OfflinePackageNotInstalledException, InterruptedException {
        if (AppPreferences.getInstance().isOfflineMode()) {
            if (isOfflineAvailable(holder.getLangPair())) {
                return routeOffline(holder);
            } else {
                throw new OfflinePackageNotInstalledException();
            }
        }

        try {
            return requestSource.requestOnline(holder);
        } catch (IOException ex) {
            if (isOfflineAvailable(holder.getLangPair())) {
                return routeOffline(holder);
            }
            throw ex;
        }
    }

    private boolean isOfflineAvailable(LangPair langPair) {
        return OfflinePackageCache.getInstance().isPackageInstalled(langPair);
    }

    private YaResponse<T> routeOffline(ITrHolder holder)
        throws OfflinePackageNotInstalledException {
        holder.setPending(true);
        return requestSource.requestOffline(holder);
    }

}
