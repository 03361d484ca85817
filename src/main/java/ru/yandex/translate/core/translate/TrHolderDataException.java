/*
 * Checked signal that a holder carries no text to translate; TrManager.setHolder throws it.
 */
package ru.yandex.translate.core.translate;

class TrHolderDataException extends Exception {}
