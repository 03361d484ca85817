/*
 * Checked exception that carries no message or fields of its own.
 */
package ru.yandex.translate.core.offline.downloader;

public class OfflinePackageNotAvailableException extends Exception {}
