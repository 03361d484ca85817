/*
 * Three states for a control's visibility and availability.
 */
package ru.yandex.translate.core.tts.models;

public enum ViewState {
    ENABLED, DISABLED, GONE
}
