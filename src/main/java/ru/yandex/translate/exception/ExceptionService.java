package ru.yandex.translate.exception;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Sends a crash of the watch app to the phone, which reports it (WearListenerService handles the
 * "/send_exception" message): the serialized Throwable under "exception" plus the device fields.
 */
public final class ExceptionService {

    private static final String PATH_SEND_EXCEPTION = "/send_exception";
    private static final long SEND_TIMEOUT_SECONDS = 5;

    private ExceptionService() {
    }

    /**
     * Blocks the calling thread until the message is sent or the timeout passes, so the report
     * can leave before the crashing process ends. Failures are only printed.
     */
    public static void reportException(Context context, Throwable ex) {
        final byte[] payload = buildPayload(ex);
        if (payload == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        // Tasks.await may not run on the main thread, which is where most crashes arrive.
        Thread sender = new Thread(new Runnable() {
            @Override
            public void run() {
                send(appContext, payload);
            }
        });
        sender.start();
        try {
            sender.join(TimeUnit.SECONDS.toMillis(SEND_TIMEOUT_SECONDS * 2));
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] buildPayload(Throwable ex) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(ex);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        DataMap dataMap = new DataMap();
        dataMap.putByteArray("exception", bytes.toByteArray());
        dataMap.putString("device", Build.DEVICE);
        dataMap.putString("product", Build.PRODUCT);
        dataMap.putString("board", Build.BOARD);
        dataMap.putString("osv", Build.VERSION.RELEASE);
        dataMap.putString("os_build", Build.DISPLAY);
        dataMap.putString("locale", Locale.getDefault().toString());
        return dataMap.toByteArray();
    }

    private static void send(Context context, byte[] payload) {
        try {
            List<Node> nodes = Tasks.await(Wearable.getNodeClient(context).getConnectedNodes(),
                    SEND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            MessageClient client = Wearable.getMessageClient(context);
            for (Node node : nodes) {
                Tasks.await(client.sendMessage(node.getId(), PATH_SEND_EXCEPTION, payload),
                        SEND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
