package unnamed;

/**
 * The dashed line style. It carries no fields; its JSON form is only the type tag "dashed".
 */
public final class JobSource implements Labeled2 {
}
