// Stands in for the layout renderer library's range model, which the models that hold it carry as given: holds nothing (the renderer library copy is not rebuilt).
package unnamed;

/** The library's range model; its fields are not here. */
public class RangeValue {
}
