package unnamed;

/**
 * Named only by DispatchThunk kind 5 (made only in SwitchLambda kind 18, which nothing builds): the
 * event it posts, with null as its value; no other member known.
 */
public final class SelectedTranslationUpdated {
    public final Object value;

    public SelectedTranslationUpdated(Object value) {
        this.value = value;
    }
}
