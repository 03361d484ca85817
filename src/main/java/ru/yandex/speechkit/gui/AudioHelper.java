package ru.yandex.speechkit.gui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;

import ru.yandex.speechkit.internal.SKLog;

/**
 * Класс для управления воспроизведением аудио сигналов.
 */
public final class AudioHelper {
    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization guarantees a single instance without locking.
     */
    private static class InstanceHolder {
        static final AudioHelper INSTANCE = new AudioHelper();
    }

    public interface AudioCompletionCallback {
        /**
         * Вызовется при окончании воспроизведения произвольного звука.
         */
        void onCompletion();
    }

    /**
     * Состояние воспроизведения текущего звука и связанный с ним callback.
     */
    private static class Completion {
        private final MediaPlayer player;
        private final AudioCompletionCallback callback;
        private boolean isPlayerStopped = false;
        private boolean isPlayerCanceled = false;

        public Completion(MediaPlayer player, AudioCompletionCallback callback) {
            this.player = player;
            this.callback = callback;
        }

        /**
         * Idempotent: only the first call pauses and rewinds. Pause is skipped once the player has
         * reached its end. The seek to 0 always happens, so the next start on this shared player
         * plays from the beginning.
         */
        public void cancelPlayer() {
            if (!isPlayerCanceled) {
                isPlayerCanceled = true;
                if (!isPlayerStopped) {
                    player.pause();
                }
                player.seekTo(0);
            }
        }

        public void fireCompletion() {
            if (callback != null) {
                callback.onCompletion();
            }
        }

        /**
         * Players are shared and reused, so a completion event from a player other than the one
         * tracked here is ignored.
         */
        public void playerStopped(MediaPlayer player) {
            if (this.player == player) {
                isPlayerStopped = true;
            }
        }
    }

    private MediaPlayer finishMediaPlayer;
    private MediaPlayer waitMediaPlayer;
    private MediaPlayer cancelMediaPlayer;
    private MediaPlayer startMediaPlayer;
    private Completion completion;

    private AudioHelper() {

    }

    /**
     * @param context контекст
     * @param assetPath путь к ассету
     * @return создает {@link MediaPlayer} на основе ассета
     */
    private MediaPlayer createMediaPlayer(final Context context, final String assetPath) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            final AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(assetPath);
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1, 1);
            mediaPlayer.setLooping(false);
        } catch (IOException e) {
            SKLog.e("Can't play sound: ", e);
            mediaPlayer.release();
            return null;
        }

        // The listener reads the field when the event arrives, so it marks whichever Completion is
        // current at that moment.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completion != null) {
                    completion.playerStopped(mp);
                }
            }
        });

        return mediaPlayer;
    }

    public static AudioHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Воспроизвести звук.
     *
     * @param mediaPlayer плеер с загруженным звуком
     * @param cb callback окончания воспроизведения, может быть {@code null}
     */
    private void playSound(final MediaPlayer mediaPlayer, final AudioCompletionCallback cb) {
        SKLog.logMethod();

        // Order matters here. The interrupted sound is stopped, its callback fires exactly once,
        // and only then is it replaced.
        if (completion != null) {
            // предыдущий звук ещё не завершён - отменить его и сообщить о завершении
            completion.cancelPlayer();
            completion.fireCompletion();
            completion = null;
        }
        if (mediaPlayer == null) {
            if (cb != null) {
                cb.onCompletion();
            }
            return;
        }
        final Completion current = new Completion(mediaPlayer, cb);
        completion = current;
        mediaPlayer.start();
        // сообщить о завершении по истечении длительности звука
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (completion == current) {
                    completion.fireCompletion();
                    completion = null;
                }
            }
        }, mediaPlayer.getDuration());
    }

    /**
     * Освободить {@link MediaPlayer}, если он получен.
     *
     * @param mediaPlayer освобождаемый плеер, может быть {@code null}
     */
    private void safeRelease(final MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Воспроизвести звук отмены. Если он не загружен, загрузить.
     *
     * @param context контекст. Будет использован для загрузки ассета.
     */
    public void playCancelSound(final Context context) {
        // Each player is created once and reused; the context is used only on this first call.
        if (cancelMediaPlayer == null) {
            cancelMediaPlayer = createMediaPlayer(context, "sounds/cancel.mp3");
        }
        playSound(cancelMediaPlayer, null);
    }

    /**
     * Воспроизвести звук окончания. Если он не загружен, загрузить.
     *
     * @param context контекст. Будет использован для загрузки ассета.
     */
    public void playFinishSound(final Context context) {
        if (finishMediaPlayer == null) {
            finishMediaPlayer = createMediaPlayer(context, "sounds/finish.mp3");
        }
        playSound(finishMediaPlayer, null);
    }

    /**
     * @param context контекст. Будет использован для загрузки ассета.
     */
    public void playStartSound(final Context context, final String startSoundPath, final AudioCompletionCallback cb) {
        EventLoggerRegister.onAudioHelperPlayStartSound();

        // startSoundPath is used only when the player is first created. Later calls with another
        // path replay the sound loaded first, until releaseAll.
        if (startMediaPlayer == null) {
            startMediaPlayer = createMediaPlayer(context, startSoundPath);
        }
        playSound(startMediaPlayer, cb);
    }

    /**
     * Воспроизвести звук ожидания. Если он не загружен, загрузить.
     *
     * @param context контекст. Будет использован для загрузки ассета.
     */
    public void playWaitSound(final Context context) {
        if (waitMediaPlayer == null) {
            waitMediaPlayer = createMediaPlayer(context, "sounds/wait.mp3");
        }
        playSound(waitMediaPlayer, null);
    }

    /**
     * Освободить все аудио ресурсы.
     */
    public void releaseAll() {
        // The tracked player is cancelled before release, because cancelPlayer calls pause and
        // seekTo on it. The pending callback is not fired here.
        if (completion != null) {
            completion.cancelPlayer();
        }
        safeRelease(finishMediaPlayer);
        safeRelease(waitMediaPlayer);
        safeRelease(cancelMediaPlayer);
        safeRelease(startMediaPlayer);

        // Nulling the fields makes the next play call create a fresh player.
        finishMediaPlayer = null;
        waitMediaPlayer = null;
        cancelMediaPlayer = null;
        startMediaPlayer = null;
    }
}
