/*
 * Contract for checking whether a language code can be translated.
 */
package ru.yandex.translate.core.translate.interactors;

public interface ILangSupportVerifier {
  boolean isLangSupported(String lang);
}
