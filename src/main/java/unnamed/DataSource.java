package unnamed;

/** The source of the data view model's data (what binding 3 of TypedProvider reads from its input). */
public interface DataSource {
}
