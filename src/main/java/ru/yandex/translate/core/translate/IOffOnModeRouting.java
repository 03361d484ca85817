package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.ITrHolder;

/**
 * Contract for choosing between online and offline translation of one request; it may fail on
 * network errors, a missing offline package or interruption.
 */
public interface IOffOnModeRouting<T>
{
    YaResponse<T> route(ITrHolder holder) throws IOException, OfflinePackageNotInstalledException, InterruptedException;
}
