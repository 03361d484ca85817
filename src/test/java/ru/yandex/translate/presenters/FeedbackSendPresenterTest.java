package ru.yandex.translate.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.feedback.FeedbackLastDataHolder;
import ru.yandex.translate.ui.activities.FeedbackFormActivity;
import ru.yandex.translate.ui.activities.FeedbackSendActivity;

/**
 * Sending feedback when the server does not take it (FeedbackSendModel over the app's HTTP client,
 * FeedbackSendPresenter): which failures are tried again, what the send screen shows, and the draft.
 */
@RunWith(Start.HostRunner.class)
public class FeedbackSendPresenterTest {

    private final AtomicInteger requests = new AtomicInteger();
    private volatile int status;
    private HttpServer server;

    /** A local feedback service on the loopback address, answering with the status the test sets. */
    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/tr.json/feedback", exchange -> {
            exchange.getRequestBody().readAllBytes();
            requests.incrementAndGet();
            exchange.sendResponseHeaders(status, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty("translate.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("translate.api.url");
        server.stop(0);
        FeedbackLastDataHolder.getInstance().clearLastContact();
        FeedbackLastDataHolder.getInstance().clearLastMessage();
    }

    /**
     * A server error is tried three more times, then the screen says the message was not sent and
     * offers a retry, and the draft stays; the retry sends it and the draft goes.
     */
    @Test
    public void aServerErrorIsTriedAgainThenOffersARetry() throws InterruptedException {
        status = 503;
        FeedbackSendActivity send = sendFromTheForm();
        waitForStatus(send, R.string.feedback_send_error);
        assertEquals(4, requests.get());
        assertEquals(View.VISIBLE, send.findViewById(R.id.btnTry).getVisibility());
        assertEquals("Wrong translation", FeedbackLastDataHolder.getInstance().getLastMessage());

        status = 200;
        send.findViewById(R.id.btnTry).performClick();
        waitForStatus(send, R.string.feedback_send_success);
        assertEquals(5, requests.get());
        assertNull(FeedbackLastDataHolder.getInstance().getLastMessage());
    }

    /** A request the server refuses (4xx) is not tried again. */
    @Test
    public void aRefusedRequestIsNotTriedAgain() throws InterruptedException {
        status = 400;
        FeedbackSendActivity send = sendFromTheForm();
        waitForStatus(send, R.string.feedback_send_error);
        assertEquals(1, requests.get());
    }

    /** No server to connect to: the message is not sent either. */
    @Test
    public void withNoConnectionTheMessageIsNotSent() throws Exception {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("translate.api.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
        FeedbackSendActivity send = sendFromTheForm();
        waitForStatus(send, R.string.feedback_send_error);
        assertEquals(View.VISIBLE, send.findViewById(R.id.btnTry).getVisibility());
    }

    /** The form filled in and sent; the send screen it starts. */
    private static FeedbackSendActivity sendFromTheForm() {
        FeedbackFormActivity form = FeedbackFormPresenterTest.fill("user@example.com", "Wrong translation");
        form.findViewById(R.id.btn_send_enabled).performClick();
        return Robolectric.buildActivity(FeedbackSendActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Runs the main looper until the screen's status is the string (up to 30 s); the request runs on its own thread. */
    private static void waitForStatus(FeedbackSendActivity send, int text) throws InterruptedException {
        TextView status = send.findViewById(R.id.tvSendStatus);
        String expected = send.getString(text);
        for (int i = 0; i < 600 && !expected.contentEquals(status.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, status.getText().toString());
    }
}
