package com.yandex.strannik.api;

/**
 * Filter to select kind of account to use in the SDK.
 */
public interface PassportFilter {

    /**
     * Исключить lite-аккаунты.
     */
    boolean getExcludeLite();

    /**
     * Исключить социальные аккаунты.
     */
    boolean getExcludeSocial();

    /**
     * Включить {@code mailish} аккаунты в выборку.
     */
    boolean getIncludeMailish();

    /**
     * Включить {@code music-phonish} аккаунты в выборку.
     */
    boolean getIncludeMusicPhonish();

    /**
     * Включить {@code phonish} аккаунты в выборку.
     */
    boolean getIncludePhonish();

    /**
     * Включить только {@code pdd} аккаунты.
     */
    boolean getOnlyPdd();

    /**
     * Включить только {@code phonish} аккаунты.
     */
    boolean getOnlyPhonish();

    /**
     * Основное окружение для выборки аккаунтов.
     */
    PassportEnvironment getPrimaryEnvironment();

    /**
     * Дополнительное окружение для командных аккаунтов.
     */
    PassportEnvironment getSecondaryTeamEnvironment();
}
