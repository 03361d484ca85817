/*
 * Decides whether the clipboard holds text worth offering and passes it, trimmed, to a listener.
 * processClipboard runs a chain of early exits: the copy-drop preference, empty text, the
 * verifier, a match with the text given at construction, and a match with the last stored
 * clipboard text. Any hit returns false, and only text that passes every check reaches the
 * listener. The wantClearCheckStorage flag bypasses the preference, verifier and stored-text
 * checks. checkClipboard is the normal path, with all checks on.
 */
package ru.yandex.translate.core.quicktr.copydrop;

import android.content.Context;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.quicktr.copydrop.interactors.ClipboardTextVerifierInteractor;
import ru.yandex.translate.core.quicktr.copydrop.interactors.IClipboardTextVerifierInteractor;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.utils.Utils;

public class ClipboardTextManager implements IClipboardTextManager {
    private final Context context;
    private final String lastText;
    private final IClipboardTextVerifierInteractor verifier;
    private final ClipboardTextManager$IClipboardTextChangeListener listener;

    public ClipboardTextManager(Context context, String lastText, ClipboardTextManager$IClipboardTextChangeListener listener) {
        this.context = context;
        this.lastText = lastText;
        this.verifier = new ClipboardTextVerifierInteractor();
        this.listener = listener;
    }


    @Override
    public boolean processClipboard(boolean wantClearCheckStorage) {
        // A forced run ignores the disabled setting.
        if (!wantClearCheckStorage && !AppPreferences.getInstance().isCopyDropEnabled()) {
            return false;
        }

        // check clipboard text
        String tempTxt = Utils.getClipboardText(context);

        if (StringUtils.isEmpty((CharSequence) tempTxt)) {
            return false;
        }

        // verify
        if (!wantClearCheckStorage && !verifier.verify(tempTxt)) {
            return false;
        }

        // check equality with lastTxt
        if (tempTxt.trim().equals(lastText.trim())) {
            return false;
        }

        final String txt = StringUtils.asString((CharSequence) tempTxt).trim();

        // if it is the same as the previous - just ignore it
        if (!wantClearCheckStorage) {
            // проверка с прошлым значением
            final String prevText = AppPreferences.getInstance().getLastClipboardText();

            // An empty stored value never blocks. For example, a stored "hello" and a clipboard "
            // hello " trim to equal strings, so the text is skipped.
            if (!StringUtils.isEmpty((CharSequence) prevText) && prevText.equals(txt)) {
                return false;
            }
        }

        listener.onClipboardTextChanged(txt);

        return true;
    }


    @Override
    public boolean checkClipboard() {
        return processClipboard(false);
    }

}
