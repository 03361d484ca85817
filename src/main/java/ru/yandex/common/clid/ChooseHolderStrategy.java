package ru.yandex.common.clid;

/**
 * How ClidManager chooses the application that holds a clid type; the manager only requires that
 * one is given.
 */
public interface ChooseHolderStrategy {
}
