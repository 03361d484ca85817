package ru.yandex.speechkit;

/**
 * Receives the progress of the speech SDK's start-up (Initializer.create). Nothing in the tree
 * calls a method of it, so it declares none.
 */
public interface InitializerListener {
}
