/*
 * Carries the submitted text as an immutable editor event.
 */
package unnamed;

public final class SubmitTextEvent implements EditorEvent {
    public final String text;

    public SubmitTextEvent(String text) {
        this.text = text;
    }
}
