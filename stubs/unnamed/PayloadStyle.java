// Stands in for the layout renderer library's style model of a payload with title, buttons and actions (the renderer library copy is not rebuilt).
package unnamed;

public final class PayloadStyle {
}
