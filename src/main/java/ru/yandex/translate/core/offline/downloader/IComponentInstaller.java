/*
 * Contract for installing downloaded components, given a map from each component to its downloaded
 * file path.
 */
package ru.yandex.translate.core.offline.downloader;

import java.util.Map;

import ru.yandex.translate.core.offline.domains.Component;

interface IComponentInstaller {
    void installComponents(Map<Component, String> map) throws InterruptedException;
}
