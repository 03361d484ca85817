/*
 * Abstract application base that only inherits multidex support for its subclasses.
 */
package ru.yandex.translate.core;

import android.support.multidex.MultiDexApplication;

public abstract class BaseApp extends MultiDexApplication {

}
