package unnamed;

/**
 * Finds the typefaces of a font family by name. A null name asks for the default family.
 */
public interface FontProvider {
    FontFamilyProvider loadFamily(String family);
}
