// Stand-in for the sign-in library's environment info, read once by the host's setup; no member is used.
package unnamed;

public final class EnvironmentInfo {
}
