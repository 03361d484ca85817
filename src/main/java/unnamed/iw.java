// Named only by MediaHelper's LEVEL_1/LEVEL_2 (library code merged in; nothing reads them): the members it uses, no body.
package unnamed;

public final class iw {
    public iw(int level) {
    }
}
