package ru.yandex.translate.core.offline.unpacker;

import java.util.List;

import ru.yandex.translate.core.offline.domains.Component;

/**
 * Unpacks the tgz archives of one component.
 */
public interface IUnpacker {
    /**
     * Распаковка для заданных путей.
     *
     * @param component Компонент
     * @param files     Пути к tgz
     * @return true, если пак успешно распакован
     * @throws InterruptedException
     */
    boolean unpack(Component component, List<String> files, boolean failQuietly) throws InterruptedException;
}
