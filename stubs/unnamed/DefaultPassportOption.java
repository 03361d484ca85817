// Stand-in for the sign-in library's default option that the host's setup puts in its properties builder.
package unnamed;

public final class DefaultPassportOption {
    public static final DefaultPassportOption INSTANCE = new DefaultPassportOption();

    private DefaultPassportOption() {
    }
}
