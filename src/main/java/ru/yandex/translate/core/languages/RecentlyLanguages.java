/*
 * Declares an empty package-private interface that has no members.
 */
package ru.yandex.translate.core.languages;

interface RecentlyLanguages {
}
