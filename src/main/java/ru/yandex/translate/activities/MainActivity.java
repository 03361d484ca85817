package ru.yandex.translate.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * The older main (translate) screen, as far as the files that name it use it: the target of their
 * "back to main" intents, and the holder of the static context and resources that the older
 * history model and worker threads read. The screen's own layout and body are in no file, so it
 * shows nothing of its own.
 */
public class MainActivity extends BaseActivity {
    /**
     * The application context, set when the screen is created; null before that.
     */
    public static Context context;

    /**
     * The app's resources, set with context.
     */
    public static Resources res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GUESS: the application context rather than the activity, so that the static field does
        // not keep the screen alive.
        context = getApplicationContext();
        res = getResources();
    }
}
