// Stands in for the layout renderer library's parsed card data that an ad design carries (the renderer library copy is not rebuilt).
package unnamed;

public final class DivDataKind {
}
