package unnamed;

/**
 * The entry a selection list has open; LambdaAdapter reports its id with the selected items.
 */
public class SelectedEntry {
    public long id;
}
