/*
 * Lists three push kinds: Notification, Data and Unknown.
 */
package com.yandex.passport.sloth.data;

public enum PushType {
    Notification,
    Data,
    Unknown
}
