/*
 * Lets callers show a default message or given text, by resource id or string.
 */
package ru.yandex.translate.ui.widgets;

public interface IToaster {
    void show();

    void showText(int stringResId);

    void showText(String text);
}
