/*
 * Contract for fetching one package component into a named file inside a directory, with a prepare
 * step and cancellation.
 */
package ru.yandex.translate.core.offline.downloader;

import ru.yandex.common.models.YaError;
import ru.yandex.translate.api.net.NoEnoughSpaceException;
import ru.yandex.translate.core.offline.domains.Component;

interface IComponentDownloader {
    void prepare();

    YaError downloadComponent(Component component, String downloadDir, String fileName) throws InterruptedException, NoEnoughSpaceException;

    void cancel();
}
