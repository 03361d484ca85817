/*
 * Holds one shared ActionParams built from the locale codes "en" and "ru".
 */
package unnamed;

public abstract class LocaleConstants {
    public static final ActionParams localePair = new ActionParams("en", "ru");
}
