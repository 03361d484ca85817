/*
 * Routes a translation request to the online or offline backend of the wrapped request object. In
 * offline mode an installed package for the holder's pair is required, else
 * OfflinePackageNotInstalledException; in online mode an IOException falls back to the offline
 * package when one is installed and is rethrown otherwise.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.OfflineModel;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.ITrHolder;
import ru.yandex.translate.storage.AppPreferences;

public class OffOnModeRouting<T> implements IOffOnModeRouting<T>
{
    private final ITranslateRequestBase<T> request;

    public OffOnModeRouting(ITranslateRequestBase<T> request)
    {
        this.request = request;
    }

    private boolean isOfflineAvailable(LangPair langPair)
    {
        return OfflineModel.getInstance().isPackageInstalled(langPair);
    }

    private YaResponse<T> routeOffline(ITrHolder holder) throws OfflinePackageNotInstalledException
    {
        // The holder is flagged pending before every offline request, including the fallback after
        // a network error.
        holder.setPending(true);
        return request.requestOffline(holder);
    }

    @Override
    public YaResponse<T> route(ITrHolder holder) throws IOException, OfflinePackageNotInstalledException, InterruptedException
    {
        YaResponse<T> response;
        AppPreferences prefs = AppPreferences.getInstance();
        if (prefs.isOfflineMode())
        {
            if (!isOfflineAvailable(holder.getLangPair()))
                throw new OfflinePackageNotInstalledException();

            // Offline mode
            response = routeOffline(holder);
        }
        else
        {
            // Online mode
            try
            {
                response = request.requestOnline(holder);
                if (response != null)
                    // copy
                    response = new YaResponse<T>(response.getCode(), response.getResult());
            }
            catch (IOException e)
            {
                // Only IOException triggers the fallback; InterruptedException and other
                // exceptions propagate unchanged.
                if (!isOfflineAvailable(holder.getLangPair()))
                    throw e;
                response = routeOffline(holder);
            }
        }
        return response;
    }
}
