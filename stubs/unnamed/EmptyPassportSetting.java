// Stand-in for the sign-in library's empty setting that the host's setup puts in its properties builder.
package unnamed;

public final class EmptyPassportSetting {
}
