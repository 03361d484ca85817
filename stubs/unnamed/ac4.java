// Stand-in for DivKit's background model (one of linear gradient, radial gradient, image, solid colour, nine-patch).
package unnamed;

public abstract class ac4 {
}
