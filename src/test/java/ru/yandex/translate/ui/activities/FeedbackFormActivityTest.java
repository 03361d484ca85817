/*
 * Walks the feedback flow from FlowNavigator.openFeedback through the form to
 * FeedbackSendActivity, building each activity from the intent the previous one started. The send
 * step runs against a local HttpServer on the loopback address, whose URL is put in the
 * translate.api.url system property while the send screen runs. The test waits for the status text
 * to read Message sent, then checks the first recorded request's path and decoded form fields.
 */
package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.FlowNavigator;

@RunWith(Start.HostRunner.class)
public class FeedbackFormActivityTest {

    @Test
    public void filledFormIsSentAndTheScreenSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlowNavigator.openFeedback(main);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.tv_feedback).performClick();
        Intent toForm = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FeedbackFormActivity.class.getName(), toForm.getComponent().getClassName());

        FeedbackFormActivity form = Robolectric.buildActivity(FeedbackFormActivity.class, toForm).setup().get();
        ((EditText) form.findViewById(R.id.feedback_user_email)).setText("user@example.com");
        ((EditText) form.findViewById(R.id.feedback_message)).setText("Wrong translation");
        // The click listeners take one click at a time: let the previous click's re-enable run.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_send_enabled).performClick();
        // The form starts the send screen for a result, so its intent is taken from the for-result
        // queue.
        Intent toSend = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(FeedbackSendActivity.class.getName(), toSend.getComponent().getClassName());
        assertEquals("user@example.com", toSend.getStringExtra("email"));

        // Collects one line per request from the server's handler thread for the test thread to
        // poll.
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(4);
        // Port 0 lets the system pick a free port, which getAddress reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // Each entry is the request path, a space, then the URL-decoded body, so the
            // assertions can match plain field values such as text=Wrong translation.
            requests.add(exchange.getRequestURI().getPath() + " "
                    + URLDecoder.decode(body.toString(StandardCharsets.UTF_8.name()), StandardCharsets.UTF_8.name()));
            // The declared length 2 matches the two bytes of the {} body.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        System.setProperty("translate.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            FeedbackSendActivity send = Robolectric.buildActivity(FeedbackSendActivity.class, toSend).setup().get();
            TextView status = send.findViewById(R.id.tvSendStatus);
            // Polls up to 600 times at 50 ms, about 30 seconds, idling the main looper so the send
            // result can update the status.
            for (int i = 0; i < 600 && !"Message sent".contentEquals(status.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Message sent", status.getText().toString());
            String request = requests.poll();
            assertTrue(request, request.startsWith("/api/v1/tr.json/feedback ")
                    && request.contains("email=user@example.com") && request.contains("text=Wrong translation"));
        } finally {
            // Runs even when an assertion fails, so later tests see no leftover API URL and the
            // port is released.
            System.clearProperty("translate.api.url");
            server.stop(0);
        }
    }
}
