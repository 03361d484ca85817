package ru.yandex.translate.storage.db;

class DbRepository$Holder {
    /**
     * Created on first access to getInstance, exactly once, under the JVM class-init lock.
     */
    final static DbRepository instance = new DbRepository();
}
