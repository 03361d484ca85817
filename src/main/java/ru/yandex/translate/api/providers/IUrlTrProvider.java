/*
 * Contract for building a start URL from a text and a direction string.
 */
package ru.yandex.translate.api.providers;

public interface IUrlTrProvider {
    String buildTrStartUrl(String text, String dir);

}
