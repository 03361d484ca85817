// Stand-in for the layout renderer library's item builder (the template that expands a data list into items) (the renderer library copy is not rebuilt).
package unnamed;

public final class ItemBuilder {
}
