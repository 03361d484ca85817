package unnamed;

public final class WebCapabilityCommand extends CommandBase {
    /**
     * The descriptor and the constructor must use the same command name.
     */
    public static final CommandDescriptor registerCommand = new CommandDescriptor("registerWebCapability", new CommandLambda((byte) 18), CommandScopes.standard);

    public WebCapabilityCommand(PayloadProvider payload) {
        super(payload, "registerWebCapability");
    }
}
