/*
 * Keeps the hint of a MonitoringEditText in step with the focused and hasText flags, which
 * updateHint reads. The constructor creates helper observers that hold a reference to this
 * controller. It registers them with the lifecycle, the input state source and the event bus. The
 * controller starts focused with no text.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import ru.yandex.translate.ui.widgets.MonitoringEditText;

public final class InputHintController {
    public final Context context;
    public final MonitoringEditText editText;
    public final EmptyStateListener observer;
    public final ValueObserver focusObserver;
    public final SearchConfig eventBus;
    public final SearchSource inputState;
    public final ActivityHolder resources;
    public boolean focused;
    public boolean hasText;

    public InputHintController(Context context, EditTextProvider provider, SearchSource inputState, SearchConfig eventBus, ActivityHolder resources, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.inputState = inputState;
        this.eventBus = eventBus;
        this.resources = resources;
        this.observer = new EmptyStateListener(this);
        this.editText = provider.getEditText();
        this.focusObserver = new ValueObserver(this, (byte) 1);
        this.focused = true;
        // Registration comes after every field is assigned, so a callback fired during
        // registration already sees editText and both observers.
        lifecycleOwner.getLifecycle().a(new LifecycleHook(this, (byte) 6));
        ((ItemRegistryBase) this.inputState).addItem(this.observer);
        this.eventBus.events.subscribe(this.focusObserver);
    }

    /**
     * Focused with text gives one string resource. Focused without text gives one of two
     * resources, chosen by ActivityHolderUtils.isEnabled. When not focused, the hint is empty
     * whatever the text.
     */
    public final void updateHint() {

        String hint;
        Context context = this.context;
        if (!this.focused || !this.hasText) {
            if (this.focused && ActivityHolderUtils.isEnabled(resources)) {
                hint = context.getString(2131952792);
            } else if (this.focused) {
                hint = context.getString(2131952791);
            } else {
                hint = "";
            }
        } else {
            hint = context.getString(2131952032);
        }

        this.editText.setHint(hint);
    }
}
