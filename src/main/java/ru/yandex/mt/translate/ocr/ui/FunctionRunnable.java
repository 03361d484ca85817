package ru.yandex.mt.translate.ocr.ui;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable that invokes a no-argument function, so a Kotlin function reference such as
 * RealtimeStarter can be posted to a Handler.
 */
final class FunctionRunnable implements Runnable {

    private final Function0<?> function;

    FunctionRunnable(Function0<?> function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
