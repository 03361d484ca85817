package unnamed;

public abstract class NamedParcelable implements ParcelableEntry {
    public final String name;

    public NamedParcelable(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
