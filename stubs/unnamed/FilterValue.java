// Stands in for the layout renderer library's filter model, which the models that hold it carry as given: holds nothing (the renderer library copy is not rebuilt).
package unnamed;

/** The library's filter model; its fields are not here. */
public class FilterValue {
    /** The default filter the models that hold one load with their class. */
    public static final FilterValue DEFAULT = new FilterValue();
}
