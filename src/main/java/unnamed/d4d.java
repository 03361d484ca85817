// Named only by MediaHelper (library code merged in; no file uses it through this type): the members it uses, no body (HttpSupport implements it too).
package unnamed;

public interface d4d {
}
