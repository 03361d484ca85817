// Stand-in for the ads SDK's ad type enum (copied SDK internals): the types the app's code names.
package unnamed;

/**
 * The kinds of ad the ads code tells apart: plain, bulk, slider (each with its own handler) and
 * native.
 */
public enum AdType {
    AD,
    BULK,
    SLIDER,
    NATIVE
}
