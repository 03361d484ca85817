package unnamed;

/**
 * Told about the transfers of the data sources it is attached to (UriDataSource.setListener); a
 * media source attaches its listener to every data source it opens.
 */
public interface TransferListener {
}
