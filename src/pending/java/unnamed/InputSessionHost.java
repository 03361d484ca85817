/*
 * A text input host that builds input connections for a view from the current editor value and IME
 * options. Each connection gets a SessionCallback bound to this host plus the current extras,
 * selection manager and content receiver. It is kept only through a weak reference in connections,
 * so the list does not keep it alive. The edit and IME-action callbacks start as default actions,
 * and the value starts as empty text with a zero selection.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Lazy;

public final class InputSessionHost implements TextInputHost {
    public InputExtras extras;
    public SelectionManager selectionManager;
    public ContentReceiver contentReceiver;
    public Rect focusRect;
    public final View view;
    public final ImeController imeController;
    public UnaryAction onEditCommand;
    public UnaryAction onImeAction;
    public EditorValue value;
    public ImeOptions imeOptions;
    public final ArrayList connections;
    public final Lazy lazyState;
    public final CursorUpdater cursorUpdater;

    public InputSessionHost(View view, ViewOwner owner, ImeController imeController) {
        this.view = view;
        this.imeController = imeController;
        onEditCommand = new DefaultAction((byte) 26);
        onImeAction = new DefaultAction((byte) 27);
        value = new EditorValue("", TextSpan.ZERO, 4);
        imeOptions = ImeOptions.DEFAULT;
        connections = new ArrayList<>();
        // The state is built on first use by an init thunk bound to this host, not here in the
        // constructor.
        lazyState = Lazies.of(3, new InitThunk(this, (byte) 25));
        cursorUpdater = new CursorUpdater(owner, imeController);
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo info) {
        EditorValue value = this.value;
        // EditorInfo is filled from the current text, selection and options before the connection
        // exists, so the IME is told the same state the connection starts with.
        EditorInfos.update(info, value.annotated.text, value.selection, imeOptions, null);
        StylusConfig config = StylusDefaults.config;
        // EmojiSupport.get() is called only once emoji support is configured; otherwise EditorInfo
        // is left as filled above.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(info);
        }
        EditorValue value1 = this.value;
        boolean autoCorrect = imeOptions.autoCorrect;
        SessionCallback callback = new SessionCallback(this);
        InputExtras extras = this.extras;
        SelectionManager selectionManager = this.selectionManager;
        ContentReceiver contentReceiver = this.contentReceiver;
        SessionInputConnection connection = new SessionInputConnection(value1, callback, autoCorrect, extras, selectionManager, contentReceiver);
        // Only a weak reference is stored, so a dropped connection can be collected and its list
        // entry may later return null.
        WeakReference reference = new WeakReference<>(connection);
        connections.add(reference);
        return connection;
    }
}
