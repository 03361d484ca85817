package unnamed;

import java.util.List;

/**
 * The adjective forms of a dictionary section: a list of form lists, each one row of words for the
 * adjective view.
 */
public final class AdjectiveForms {
    public final List forms;

    public AdjectiveForms(List forms) {
        this.forms = forms;
    }
}
