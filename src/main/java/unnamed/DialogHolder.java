package unnamed;

/** Shows the translate screen's dialogs. */
public interface DialogHolder {
}
