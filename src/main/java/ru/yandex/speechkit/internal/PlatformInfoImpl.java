/*
 * An implementation of PlatformInfo that adds no members of its own.
 */
package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.PlatformInfo;

public class PlatformInfoImpl implements PlatformInfo {
}
