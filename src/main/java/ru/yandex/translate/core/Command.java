/*
 * Single-method action whose work is in execute, which takes and returns nothing.
 */
package ru.yandex.translate.core;

public interface Command {

    void execute();

}
