package ru.yandex.translate.ui.controllers;

/** Gives the current source text. */
public interface SourceTextProvider {
    String getText();
}
