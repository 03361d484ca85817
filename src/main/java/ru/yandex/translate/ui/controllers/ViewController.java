package ru.yandex.translate.ui.controllers;

/** A controller that starts working on its views when attached. */
public interface ViewController {
    void attach();
}
