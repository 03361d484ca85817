package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model over one data source, made by the initializer factory of binding 3 of TypedProvider. */
public final class DataViewModel extends ViewModel {
    public final DataSource source;

    public DataViewModel(DataSource source) {
        this.source = source;
    }
}
