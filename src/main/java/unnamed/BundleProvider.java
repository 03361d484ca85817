package unnamed;

/**
 * Named only by TypeAdapterE's implements list (an R8-merged class); which of its methods belong
 * here is not known, so no members are declared.
 */
public interface BundleProvider {
}
