package unnamed;

/**
 * The data access object of the dialog-mode database (DialogDataBase.getDialogDao). Its callers
 * only pass it around; no query of it is called yet.
 */
public interface DialogDao {
}
