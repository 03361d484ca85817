package ru.yandex.translate.threads;

/**
 * The JVM initializes this class on first access, so the dispatcher is built lazily and only once.
 */
class CommonDispatcher$CommonDispatcherHolder {
    static final CommonDispatcher instance = new CommonDispatcher();
}
