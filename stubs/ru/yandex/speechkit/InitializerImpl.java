// Stand-in for the speech SDK's native start-up (its native library is not in the tree): start-up
// never completes, so start tells the listener nothing and the XML set-up fails.
package ru.yandex.speechkit;

final class InitializerImpl implements Cleanable {

    InitializerImpl(InitializerListener listener, WeakReferencesController.CleanableWeakReference<?> owner) {
    }

    static boolean initializeWithXml(String xml, String path) {
        return false;
    }

    static boolean isInitializationCompleted() {
        return false;
    }

    void start() {
    }

    @Override
    public void cleanup() {
    }
}
