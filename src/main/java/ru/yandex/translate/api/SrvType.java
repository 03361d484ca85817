/*
 * Maps client service type names to integer codes and back; any unknown name or code falls back to
 * the plain android type.
 */
package ru.yandex.translate.api;

public class SrvType {

    public static final int TYPE_ANDROID = 0;
    public static final int TYPE_ANDROID_WEAR = 1;

    public static int typeFromString(String type) {
        // A null type throws NullPointerException, since a switch on a String calls hashCode.
        switch (type) {
            case "android-wear":
                return TYPE_ANDROID_WEAR;

            case "android":
                return TYPE_ANDROID;

            default:
                return TYPE_ANDROID;
        }
    }

    public static String getDefaultType() {
        return "android";
    }

    public static String getTypeName(int type) {
        switch (type) {
            case TYPE_ANDROID_WEAR:
                return "android-wear";

            case TYPE_ANDROID:
                return "android";

            default:
                return "android";
        }
    }

}
