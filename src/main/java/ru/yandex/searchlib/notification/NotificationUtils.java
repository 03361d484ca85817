/*
 * Reports the state of the library's notification channels: a JSON object mapping each of four
 * channel ids to whether it is enabled, and a check of the main channel alone. A channel counts as
 * disabled only when it exists and its importance is IMPORTANCE_NONE. Before Android 8.0 there are
 * no channels, so the JSON method returns null and the main check returns true.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {
    @TargetApi(Build.VERSION_CODES.O)
    public static String getChannelStatusesJson(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The four channels reported; the JSON keys are these exact ids.
            List<String> channelIds = Arrays.asList(
                    "searchlib_channel",
                    "searchlib_channel_personal",
                    "searchlib_channel_personal_min_priority",
                    "searchlib_channel_update_status");

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel;
            boolean enabled;
            JSONObject result = new JSONObject();
            for (String channelId: channelIds) {
                // A channel that was never created comes back as null and is reported as enabled.
                notificationChannel = notificationManager.getNotificationChannel(channelId);
                enabled = isChannelEnabled(notificationChannel);
                try {
                    // put with a boolean fails only on a null key, which these constants never
                    // are, so every id gets an entry, e.g.
                    // {"searchlib_channel":true,"searchlib_channel_personal":false,...}.
                    result.put(channelId, enabled);
                } catch (JSONException ignored) {
                }
            }
            return result.toString();
        }
        return null;
    }

    public static boolean isMainChannelEnabled(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel("searchlib_channel");
        return isChannelEnabled(notificationChannel);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isChannelEnabled(@Nullable NotificationChannel notificationChannel) {
        // Any importance other than IMPORTANCE_NONE, including IMPORTANCE_MIN, counts as enabled.
        return (notificationChannel == null || notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE);
    }
}
