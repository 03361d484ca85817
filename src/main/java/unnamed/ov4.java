// Named only by MediaHelper.SHARED_POOL (library code merged in): the members it uses, no body.
package unnamed;

public final class ov4 {
    public ov4() {
    }
}
