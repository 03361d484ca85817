/*
 * Lazily created singleton that hands out session ids made of a random prefix, a counter and a
 * fixed trailing 0; resetSession draws a new prefix and restarts the counter.
 */
package ru.yandex.translate.core.translate;

import java.util.Locale;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;

public class TrSessionFactory {

    private static TrSessionFactory instance;

    private String sessionPrefix;
    private int counter = 0;

    private TrSessionFactory() {
    }

    public synchronized static TrSessionFactory getInstance() {
        if (instance == null) {
            instance = new TrSessionFactory();
        }
        return instance;
    }

    public void resetSession() {
        sessionPrefix = CommonUtils.generateRandomString();
        counter = 0;
        Log.d(sessionPrefix);
    }

    public String nextSessionId() {
        // При первом вызове метода нужно обязательно обновить сессию
        if (sessionPrefix == null) {
            resetSession();
        }
        counter++;
        // With prefix p after a reset, successive ids are p-1-0, p-2-0 and so on.
        return String.format(Locale.US, "%s-%d-0", sessionPrefix, counter);
    }
}
