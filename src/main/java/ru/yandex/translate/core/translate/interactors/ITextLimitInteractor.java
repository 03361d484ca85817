/*
 * Single query telling callers whether the current text exceeds its limit.
 */
package ru.yandex.translate.core.translate.interactors;

public interface ITextLimitInteractor
{
    boolean isTextLimitExceeded();
}
