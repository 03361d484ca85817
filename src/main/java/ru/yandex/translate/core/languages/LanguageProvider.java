/*
 * Storage contract through which LanguagesController persists and reads its current pair.
 */
package ru.yandex.translate.core.languages;

import ru.yandex.common.models.LangPair;

interface LanguageProvider {
    void setPair(LangPair pair);
    LangPair getPair();
}
