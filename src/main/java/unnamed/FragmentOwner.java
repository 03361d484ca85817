package unnamed;

/** The owner a FragmentInstantiator creates fragments for. */
public class FragmentOwner {
}
