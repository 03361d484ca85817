/*
 * Handles a list item click in one of two ways, chosen by the kind byte, with the two stored
 * objects cast to what that branch needs. Kind 0 calls onClick with the clicked position, then
 * calls dismiss unless a flag on the first object is set. Any other kind treats the second object
 * as an array of recognition hypotheses, logs the chosen index and text, and passes the text to
 * the recognizer activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.RecognizerActivity;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final byte kind;
    public final Object second;
    public final Object first;

    public ItemClickHandler(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                bh params = (bh) first;
                params.q.onClick(((eh) second).b, i);
                if (params.s) {
                    return;
                }
                ((eh) second).b.dismiss();
                return;
            default:
                // The position indexes straight into the array, so the array must line up with the
                // adapter's items or this throws ArrayIndexOutOfBoundsException.
                String str = ((String[]) second)[i];
                HashMap hashMap = new HashMap();
                hashMap.put("hypothesis_index", Integer.valueOf(i));
                hashMap.put("hypothesis_text", str);
                SpeechKit speechKit = ru.yandex.speechkit.SpeechKit.getInstance();
                speechKit.getEventLogger().reportEvent("ysk_gui_hypothesis_selected", hashMap);
                // Two events are logged before the text is passed on: the selection with its index
                // and text, and a UI timing mark named "selectHypothesis".
                speechKit.getEventLogger().logUiTimingsEvent("selectHypothesis");
                ((RecognizerActivity) ((dm7) first).i()).T(str);
                return;
        }
    }
}
