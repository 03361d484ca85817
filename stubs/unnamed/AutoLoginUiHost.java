// Stand-in for the sign-in library's autologin screen host that its autologin result collector is given; no autologin runs, so none is made here.
package unnamed;

public interface AutoLoginUiHost {
}
