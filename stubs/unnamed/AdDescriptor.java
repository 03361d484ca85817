// Stand-in for the ads SDK's loaded-ad descriptor (its internals): only the ad type the media binder checks.
package unnamed;

public final class AdDescriptor {
    public final AdType kind;

    public AdDescriptor(AdType kind) {
        this.kind = kind;
    }
}
