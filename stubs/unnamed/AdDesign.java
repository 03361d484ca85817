// Stands in for the ads SDK's parsed native ad design before it is converted to a layout-renderer design (the SDK's internals are not rebuilt); it carries nothing.
package unnamed;

public final class AdDesign {
}
