// Stand-in for the sign-in library's default handler that the host's setup puts in its properties builder.
package unnamed;

public final class DefaultPassportHandler {
    public static final DefaultPassportHandler INSTANCE = new DefaultPassportHandler();

    private DefaultPassportHandler() {
    }
}
