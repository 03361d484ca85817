/*
 * Robolectric tests drive FeedbackFormActivity through its real views. fill builds the form and
 * types an address and a message, and the tests then check the toast, the confirm dialog, the
 * extras of the started send screen, which send button is shown, and that a reopened form restores
 * the draft. recordEvents attaches a logger listener that keeps event names. The draft lives in
 * the FeedbackLastDataHolder singleton and carries over between activities, so @After clears it.
 * fill is also used by the send screen's tests.
 */
package ru.yandex.translate.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.feedback.FeedbackLastDataHolder;
import ru.yandex.translate.core.stats.ILogger;
import ru.yandex.translate.core.stats.Logger;
import ru.yandex.translate.models.FeedbackFormModel;
import ru.yandex.translate.ui.activities.FeedbackFormActivity;
import ru.yandex.translate.ui.activities.FeedbackSendActivity;

/**
 * The feedback form's rules (FeedbackFormPresenter over FeedbackFormActivity): which address and
 * message may be sent, and the draft the form keeps.
 */
@RunWith(Start.HostRunner.class)
public class FeedbackFormPresenterTest {

    /** Also lets the last click's re-enable run: the click listeners' one-at-a-time flag is shared by all screens. */
    @After
    public void dropTheDraft() {
        shadowOf(Looper.getMainLooper()).idle();
        // Contact and message are cleared separately; a draft left here would fill the next test's
        // form.
        FeedbackLastDataHolder.getInstance().clearLastContact();
        FeedbackLastDataHolder.getInstance().clearLastMessage();
    }

    @Test
    public void anAddressThatIsNotAnEmailIsRefused() {
        // "user@example" has no dot after the @, and the test expects the invalid-email toast for
        // it.
        FeedbackFormActivity form = fill("user@example", "Wrong translation");
        form.findViewById(R.id.btn_send_enabled).performClick();
        assertEquals(form.getString(R.string.message_not_valid_email), ShadowToast.getTextOfLatestToast());
        // A null next start means the send screen was not opened.
        assertNull(shadowOf(form).getNextStartedActivityForResult());
    }

    /** With no address the form asks first; its "Send" goes on to the send screen without one. */
    @Test
    public void aBlankAddressIsConfirmedBeforeSending() {
        FeedbackFormActivity form = fill("", "Wrong translation");
        form.findViewById(R.id.btn_send_enabled).performClick();
        // Before the dialog is confirmed, nothing has been started.
        assertNull(shadowOf(form).getNextStartedActivityForResult());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Confirming the dialog is what starts FeedbackSendActivity.
        dialog.findViewById(R.id.ok_button).performClick();
        Intent toSend = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(FeedbackSendActivity.class.getName(), toSend.getComponent().getClassName());
        // The email extra is present and empty, not missing.
        assertEquals("", toSend.getStringExtra("email"));
        assertEquals("Wrong translation", toSend.getStringExtra("description"));
    }

    @Test
    public void aMessageOfSpacesCannotBeSent() {
        FeedbackFormActivity form = fill("user@example.com", "Wrong translation");
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_send_enabled).getVisibility());
        ((EditText) form.findViewById(R.id.feedback_message)).setText("   ");
        // The enabled and disabled send buttons are two separate views, and only their visibility
        // is switched.
        assertEquals(View.GONE, form.findViewById(R.id.btn_send_enabled).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_send_disabled).getVisibility());
    }

    /** What was typed comes back when the form opens again. */
    @Test
    public void aReopenedFormShowsTheUnsentDraft() {
        fill("user@example.com", "Wrong translation");
        // A second activity is built from the same plain intent, so the text it shows can only
        // come from the saved draft.
        FeedbackFormActivity again = Robolectric.buildActivity(FeedbackFormActivity.class, formIntent()).setup().get();
        assertEquals("user@example.com", ((EditText) again.findViewById(R.id.feedback_user_email)).getText().toString());
        assertEquals("Wrong translation", ((EditText) again.findViewById(R.id.feedback_message)).getText().toString());
    }

    @Test
    public void theFormModelReportsTheFormOpened() {
        List<String> events = recordEvents();
        // A HashMap supplier is passed in, and logOpened is expected to log exactly one event.
        new FeedbackFormModel(HashMap::new).logOpened();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing whole lists also checks that no other event was logged.
        assertEquals(List.of("feedback_form_open"), events);
    }

    /** The names of the events logged from now on, once the logger has taken the listener. */
    static List<String> recordEvents() {
        List<String> events = new ArrayList<>();
        Logger.getInstance().addListener(new ILogger() {
            // Both overloads keep only the event name; values and params are dropped.
            @Override public void logEvent(String name, String value) { events.add(name); }
            @Override public void logEvent(String name, Map<String, String> params) { events.add(name); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    /** The form as FlowController.openFeedbackForm opens it, filled in; the send button's last click has settled. */
    static FeedbackFormActivity fill(String email, String message) {
        // setup runs the activity through create, start and resume, so its views can be found and
        // typed into.
        FeedbackFormActivity form = Robolectric.buildActivity(FeedbackFormActivity.class, formIntent()).setup().get();
        ((EditText) form.findViewById(R.id.feedback_user_email)).setText(email);
        ((EditText) form.findViewById(R.id.feedback_message)).setText(message);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static Intent formIntent() {
        // A plain explicit intent with no extras is used, so the form starts empty apart from any
        // saved draft.
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(app, FeedbackFormActivity.class);
    }
}
