/*
 * Plays short interface sounds stored in the app's assets. The start sound is streamed through an
 * AudioTrack, and completion is reported to a callback after a computed delay. The finish, wait
 * and cancel sounds use MediaPlayers that are created on first use and cached until releaseAll.
 * The static isPlaying flag, which AudioTrackReleaseTask also clears, makes both play paths skip a
 * request while another sound is marked as playing. The single instance comes from getInstance
 * through the holder class.
 */
package ru.yandex.speechkit.newgui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.internal.SKLog;

final class AudioHelper {
    private static final int SAMPLE_RATE = 44100;

    private static final int DEFAULT_DELAY_MS = 10;
    private static final int DELAY_FOR_85_PERCENTS_MS = 65;
    private static final int BUFFER_SIZE = 1024;
    private MediaPlayer finishMediaPlayer;
    private MediaPlayer waitMediaPlayer;
    private MediaPlayer cancelMediaPlayer;
    /**
     * Start sound length in ms; -1 means it has not been measured yet.
     */
    private int startSoundDuration = -1;
    /**
     * Created with the instance, so it posts to the Looper of the thread that first loads
     * AudioHelperInstanceHolder.
     */
    private Handler handler = new Handler();
    /**
     * Package-visible so AudioTrackReleaseTask can clear it after the start sound.
     */
    static boolean isPlaying = false;

    public static AudioHelper getInstance() {
        return AudioHelperInstanceHolder.INSTANCE;
    }

    public void playStartSound(Context context, final AudioCompletionCallback callback) {
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("earconBeforePlay");
        // The duration is measured once with a throwaway MediaPlayer. If the asset fails to open,
        // the callback runs at once so the caller is not left waiting, and the field stays -1, so
        // the next call tries again.
        if (startSoundDuration < 0) {
            String startSoundPath = "sounds/start.wav";
            MediaPlayer player = createMediaPlayer(context, startSoundPath);
            if (player == null) {
                callback.onCompletion();
                return;
            }
            startSoundDuration = player.getDuration();
            player.release();
        }
        // If another sound is already marked as playing, this returns without calling the
        // callback.
        playSoundViaAudioTrack(context, "sounds/start.wav", startSoundDuration, callback);
    }

    public void playFinishSound(Context context) {
        // If creation fails the field stays null, playSound ignores it, and the next call tries
        // again.
        if (finishMediaPlayer == null) {
            finishMediaPlayer = createMediaPlayer(context, "sounds/finish.mp3");
        }
        playSound(finishMediaPlayer);
    }

    public void playWaitSound(Context context) {
        if (waitMediaPlayer == null) {
            waitMediaPlayer = createMediaPlayer(context, "sounds/wait.mp3");
        }
        playSound(waitMediaPlayer);
    }

    public void playCancelSound(Context context) {
        if (cancelMediaPlayer == null) {
            cancelMediaPlayer = createMediaPlayer(context, "sounds/cancel.mp3");
        }
        playSound(cancelMediaPlayer);
    }

    public void releaseAll() {
        safeRelease(finishMediaPlayer);
        safeRelease(waitMediaPlayer);
        safeRelease(cancelMediaPlayer);
        // Nulling the fields makes the next play call create fresh players.
        finishMediaPlayer = null;
        waitMediaPlayer = null;
        cancelMediaPlayer = null;
    }

    private void safeRelease(final MediaPlayer obj) {
        if (obj != null) {
            obj.release();
        }
    }

    private static void closeQuietly(final DataInputStream dis) {
        if (dis != null) {
            try {
                dis.close();
            } catch (IOException e) {
                SKLog.w("Can't close sound stream", e);
            }
        }
    }

    /**
     * On IOException the error is logged, the player is released and null is returned.
     */
    private MediaPlayer createMediaPlayer(Context context, String pathToSound) {
        final MediaPlayer mp = new MediaPlayer();
        try {
            final AssetFileDescriptor descriptor = context.getAssets().openFd(pathToSound);
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mp.prepare();
            mp.setVolume(1f, 1f);
            mp.setLooping(false);
        } catch (IOException e) {
            SKLog.e("Can't play sound + ", e);
            mp.release();
            return null;
        }
        return mp;
    }

    private void playSound(final MediaPlayer mediaPlayer) {
        // The flag is cleared after the clip's duration by a Handler bound to the calling thread.
        if (!isPlaying && mediaPlayer != null) {
            mediaPlayer.start();
            isPlaying = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isPlaying = false;
                }
            }, mediaPlayer.getDuration());
        }
    }

    private void playSoundViaAudioTrack(Context context, String pathToSound,
                                       int duration, final AudioCompletionCallback callback) {
        SKLog.logMethod(pathToSound, duration);
        // This early return does not invoke the callback.
        if (isPlaying) {
            SKLog.d("Another sound is playing now");
            return;
        }
        isPlaying = true;

        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT);


        final AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                                                     AudioFormat.CHANNEL_CONFIGURATION_MONO,
                                                     AudioFormat.ENCODING_PCM_16BIT,
                                                     bufferSize,
                                                     AudioTrack.MODE_STREAM);
        long delay;
        float currentHeadPosition;
        DataInputStream dis = null;
        try {
            // Number of frames that duration ms spans at 44100 Hz, e.g. 500 ms gives 22050. It is
            // compared with the playback head position, which AudioTrack counts in frames.
            int bytesToPlay = duration * SAMPLE_RATE / 1000;

            dis = new DataInputStream(context.getAssets().open(pathToSound));
            audioTrack.play();
            byte[] audioData = new byte[BUFFER_SIZE];

            int bytesRead = 0;
            // Everything the stream yields, up to end of stream (-1), is written to the streaming
            // track.
            while ((bytesRead = dis.read(audioData, 0, BUFFER_SIZE)) > -1) {
                audioTrack.write(audioData, 0, bytesRead);
            }

            currentHeadPosition = audioTrack.getPlaybackHeadPosition();
            float percent = currentHeadPosition / bytesToPlay;

            // Worked numbers for duration 500, where full length is 22050 frames: head 20000 gives
            // about 0.907, 453 ms played, delay 453-500-10 = -57, and release after 443 ms. Head
            // 19000 gives 0.862, 430 ms, delay 500-430+65 = 135, release after 635 ms. Head 10000
            // gives 0.45, 226 ms, delay 500-226+10 = 284, release after 784 ms.
            if (percent >= 0.90f) {
                delay = (long) ((currentHeadPosition / (float) SAMPLE_RATE) * 1000) - duration - DEFAULT_DELAY_MS;
            } else if (percent >= 0.85f) {
                delay = duration - (long)((currentHeadPosition / (float) SAMPLE_RATE) * 1000) + DELAY_FOR_85_PERCENTS_MS;
            } else {
                delay = duration - (long)((currentHeadPosition / (float) SAMPLE_RATE) * 1000) + DEFAULT_DELAY_MS;
            }

            audioTrack.stop();
            dis.close();
            // Releasing the track, clearing isPlaying and calling the callback are all deferred to
            // this task on the instance handler.
            handler.postDelayed(new AudioTrackReleaseTask(this,
                    audioTrack, callback), duration + delay);

            SKLog.d("Percents = " + percent + "; currentHeadPosition = " + currentHeadPosition + "; delay = " + delay);
        } catch (FileNotFoundException e) {
            SKLog.w("Can't play sound", e);
            audioTrack.release();
            isPlaying = false;
            callback.onCompletion();
        } catch (IOException e) {
            SKLog.w("Can't play sound", e);
            // The stream may already be open when a read fails, so it is closed here.
            closeQuietly(dis);
            audioTrack.release();
            isPlaying = false;
            callback.onCompletion();
        }
    }

}
