/*
 * Declares the callback a caller invokes when the microphone is clicked.
 */
package ru.yandex.common.core;

public interface IMicClickListener {

    void onMicClick();

}
