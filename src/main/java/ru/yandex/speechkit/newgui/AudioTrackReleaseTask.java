/*
 * Runnable that AudioHelper posts after writing the start sound. When it runs, it clears the
 * shared isPlaying flag, releases the AudioTrack and then notifies the callback. Because the flag
 * is cleared first, the callback can start another sound.
 */
package ru.yandex.speechkit.newgui;

import android.media.AudioTrack;

class AudioTrackReleaseTask implements Runnable {
    final AudioHelper audioHelper;
    final AudioTrack audioTrack;
    final AudioCompletionCallback callback;

    AudioTrackReleaseTask(AudioHelper audioHelper, AudioTrack audioTrack, AudioCompletionCallback callback) {
        this.audioHelper = audioHelper;
        this.audioTrack = audioTrack;
        this.callback = callback;
    }

    @Override
    public void run() {
        AudioHelper.isPlaying = false;
        audioTrack.release();
        callback.onCompletion();
    }
}
