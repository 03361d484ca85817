/*
 * Contract for archive unpackers: extract into a directory, append entry names to out, return
 * success.
 */
package ru.yandex.translate.core.offline.unpacker;

import java.util.List;

import ru.yandex.translate.core.offline.domains.Component;

public interface Unpacker {
    boolean unpack(Component component, List<String> out, boolean deleteOnExit) throws InterruptedException;
}
