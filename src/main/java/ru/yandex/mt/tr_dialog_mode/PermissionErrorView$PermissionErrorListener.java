/*
 * Callback PermissionErrorView invokes when its request button is tapped.
 */
package ru.yandex.mt.tr_dialog_mode;

public interface PermissionErrorView$PermissionErrorListener {
    void onRequestPermission();
}
