/*
 * Handles translate events by opening a TranslateSheetFragment in the host activity. Its arguments
 * carry the event's thread, message and launch flags, plus a translate context obtained from the
 * provider on each event.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;
import android.os.Bundle;

public final class TranslateSheetLauncher implements TranslateEventHandler {
    public final RequestIdSource requestId;
    public final FragmentActivity host;
    public final Provider translateContext;

    public TranslateSheetLauncher(FragmentActivity activity, RequestIdSource requestIdSource, Provider createdTranslateContext) {
        this.host = activity;
        this.requestId = requestIdSource;
        this.translateContext = createdTranslateContext;
    }

    @Override
    public final void onEvent(TranslateEvent eventDataEnvelope) {
        showTranslateSheet(eventDataEnvelope);
    }

    public final void showTranslateSheet(TranslateEvent event) {
        Number launchRequestId;
        // Only TRANSLATION_NEXT events carry a launch request id; if no id is current, the sheet
        // is not shown at all.
        if (event.getTrigger() == TranslateTrigger.TRANSLATION_NEXT) {
            launchRequestId = this.requestId.currentRequestId();
            if (launchRequestId == null) {
                return;
            }
        } else {
            launchRequestId = null;
        }

        String threadId = event.getThreadId();
        String messageText = event.getNewMessage();
        EventChannel dismissEvents = TranslateSheetFragment.dismissEvents;

        boolean isFirstLaunch = event.isFirstLaunch();

        // Provider.get is called on each event, so each sheet gets whatever the provider yields at
        // that moment.
        TranslateContext translateContextValue = (TranslateContext) this.translateContext.get();
        boolean fromSuggest = event.isFromSuggest();
        FlagPair flags = event.getFlags();
        TranslateSheetFragment fragment = new TranslateSheetFragment();
        // The flag pair maps enabled to is_keyboard_visible and visible to is_translation_empty.
        Bundle bundle = CharacterUtils.bundleOf(new Pair2("thread_id", threadId), new Pair2("new_message", messageText), new Pair2("is_first_launch", Boolean.valueOf(isFirstLaunch)), new Pair2("translate_context", translateContextValue), new Pair2("from_suggest", Boolean.valueOf(fromSuggest)), new Pair2("is_keyboard_visible", flags.getEnabled()), new Pair2("is_translation_empty", flags.getVisible()));
        // For other triggers launch_request_id is left out of the arguments instead of being
        // stored as null.
        if (launchRequestId != null) {
            bundle.putLong("launch_request_id", launchRequestId.longValue());
        }
        fragment.setArguments(bundle);
        // Shown through the activity's support fragment manager under a fixed tag.
        fragment.show(this.host.getSupportFragmentManager(), "C3poBottomSheetFragment");
    }
}
