/*
 * Carries no data; its arrival alone tells AppInteractor observers that a config was applied.
 */
package ru.yandex.translate.core.interactor;

public final class AppInteractor$ConfigUpdateEvent {
}
