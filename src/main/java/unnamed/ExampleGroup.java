package unnamed;

import java.util.List;

/**
 * The progress data of one conjugation table: its overall example value and the forms (PercentPoint
 * list) marked on its scale.
 */
public final class ExampleGroup {
    public final Example example;
    public final List forms;

    public ExampleGroup(Example example, List forms) {
        this.example = example;
        this.forms = forms;
    }
}
