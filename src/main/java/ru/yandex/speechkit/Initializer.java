/*
 * Public entry point for SpeechKit initialization that forwards the work to InitializerImpl.
 * create touches the SpeechKit singleton before building the instance. The constructor registers a
 * cleanable weak reference to itself and adds the impl as its clean target, so the impl is cleaned
 * up after the facade is garbage-collected. Call start to begin.
 */
package ru.yandex.speechkit;

import ru.yandex.speechkit.internal.SKLog;

public class Initializer {

    private InitializerImpl initializerImpl;

    public static Initializer create(InitializerListener initializerListener) {
        SKLog.logMethod();
        SpeechKit.getInstance();
        return new Initializer(initializerListener);
    }

    public static boolean initializeWithXml(String xml, String path) {
        SKLog.logMethod();
        return InitializerImpl.initializeWithXml(xml, path);
    }

    private Initializer(InitializerListener initializerListener) {
        SKLog.logMethod();

        WeakReferencesController.CleanableWeakReference<Initializer> weakReference =
                WeakReferencesController.getInstance().createCleanableWeakReference(this);
        initializerImpl = new InitializerImpl(initializerListener, weakReference);
        weakReference.addCleanTarget(initializerImpl);
    }

    public void start() {
        SKLog.logMethod();
        initializerImpl.start();
    }

    public static boolean isInitializationCompleted() {
        return InitializerImpl.isInitializationCompleted();
    }
}
