package notifications;

import android.content.Context;

import androidx.core.app.i0_2;

import ru.yandex.common.R;

/**
 * Hands out notification builders on the app's one channel (id = package name), for the older
 * speech service. The channel itself is made by ru.yandex.common.utils.NotificationHelper.
 */
public final class NotificationHelper {

    private static NotificationHelper instance;

    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        // Its constructor creates the channel that every builder from here posts to.
        ru.yandex.common.utils.NotificationHelper.getInstance(this.context);
    }

    public static synchronized NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public i0_2 createBuilder() {
        i0_2 builder = new i0_2(context, context.getPackageName());
        builder.setSmallIcon(R.drawable.icon_tray);
        return builder;
    }
}
