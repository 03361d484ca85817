// Stand-in for SpeechKit's bundled earcons (the SDK 3 class is not in the tree): names the sounds that
// util.AudioHelper plays through the tree's gui.AudioHelper, by their asset paths.
package ru.yandex.speechkit;

public final class DefaultEarconsBundle {
    /** The start sound's asset, the one the tree's newgui.AudioHelper plays. */
    static final String START = "sounds/start.wav";
    static final String CANCEL = "sounds/cancel.mp3";

    private DefaultEarconsBundle() {
    }

    public static String getStartEarcon() {
        return START;
    }

    public static String getCancelEarcon() {
        return CANCEL;
    }

    public static boolean isCancelEarcon(String earcon) {
        return CANCEL.equals(earcon);
    }
}
