/*
 * Runs the global PhraseSpotter on behalf of a retry by temporarily installing itself as
 * PhraseSpotter's listener. start saves the current listener and substitutes this one. A spotted
 * phrase puts a new SpeakFragment into the given aa. A stopped or error callback after stop puts
 * the saved listener back. Only one stop request is outstanding at a time; a started callback that
 * arrives while waiting is treated as the missing stop.
 */
package ru.yandex.speechkit.newgui;

import android.support.v4.app.aa;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.PhraseSpotter;
import ru.yandex.speechkit.PhraseSpotterListener;
import ru.yandex.speechkit.internal.SKLog;

final class RetryPhraseSpotterProxy implements PhraseSpotterListener {

    private PhraseSpotterListener originalListener;
    private boolean isOriginalListener = true;
    private final aa fragmentManager;
    /**
     * True from the moment stop() calls PhraseSpotter.stop() until a stopped, error or started
     * callback arrives.
     */
    private boolean waitStoppedCallback;

    public RetryPhraseSpotterProxy(aa fragmentManager) {
        super();
        this.fragmentManager = fragmentManager;
    }

    /**
     * The listener is swapped only when start reports error code 0. On any other code it logs a
     * warning, returns false, and leaves the original listener in place.
     */
    public boolean start() {
        SKLog.logMethod();
        boolean succeeded = false;
        Error error = PhraseSpotter.start();
        if (error.getCode() == 0) {
            substituteListener();
            succeeded = true;
        } else {
            SKLog.w("Phrase Spotter start error : " + error.getString());
        }

        return succeeded;
    }

    public void stop() {
        SKLog.logMethod();
        // Does nothing unless this proxy is the active listener and no stop is already pending.
        if (!isOriginalListener && !waitStoppedCallback) {
            waitStoppedCallback = true;
            PhraseSpotter.stop();
        } else {
            SKLog.d("Original listener is used");
        }
    }

    @Override
    public void onPhraseSpotted(String phrase, int confidence) {
        SKLog.logMethod(phrase, confidence);
        // Does not restore the original listener; that happens only through the stopped, error or
        // started callbacks.
        FragmentUtils.replace(fragmentManager, SpeakFragment.newInstance(true), SpeakFragment.TAG);
    }

    @Override
    public void onPhraseSpotterStarted() {
        SKLog.logMethod();

        // A start callback that arrives while a stop is pending is taken as the stop, so the
        // original listener gets this start event and is then put back.
        if (waitStoppedCallback) {
            SKLog.d("onPhraseSpotterStopped() callback was lost. Use onPhraseSpotterStarted() callback for setting original listener.");
            waitStoppedCallback = false;
            if (originalListener != null) {
                originalListener.onPhraseSpotterStarted();
            }
            restoreListener();
        }
    }

    @Override
    public void onPhraseSpotterStopped() {
        SKLog.logMethod();
        waitStoppedCallback = false;
        restoreListener();
    }

    @Override
    public void onPhraseSpotterError(Error error) {
        SKLog.logMethod(error.getString());
        waitStoppedCallback = false;
        restoreListener();
    }

    private void substituteListener() {
        SKLog.logMethod();
        originalListener = PhraseSpotter.getListener();
        PhraseSpotter.setListener(this);
        isOriginalListener = false;
    }

    private void restoreListener() {
        SKLog.logMethod();
        PhraseSpotter.setListener(originalListener);
        isOriginalListener = true;
        originalListener = null;
    }
}
