/*
 * Logger3 implementation that discards every message. Each public method is either empty or only
 * copies the level field into a local, and every private helper has an empty body. The two
 * constructors differ only in the level they set: 0 for the no-argument one, and 1 when any
 * argument is passed. The level makes no difference to output. INSTANCE is the shared level-0
 * logger.
 */
package unnamed;

public final class NullLogger implements Logger3
{
    public static final NullLogger INSTANCE = new NullLogger();

    /**
     * Set once by the chosen constructor to 0 or 1 and never changed afterwards.
     */
    public final byte level;

    public NullLogger()
    {
        this.level = 0;
    }

    /**
     * The argument is never read, so even null gives level 1. Only which constructor is called
     * matters.
     */
    public NullLogger( @SuppressWarnings("unused") Object markerType )
    {
        this.level = 1;
    }

    private final void verbosePrivate( final String arg1, final String arg2 )
    {
    }

    private final void debugPrivate( final String arg1, final String arg2 )
    {
    }

    private final void infoPrivate( final String arg1, final String arg2 )
    {
    }

    private final void warnPrivate( final String tag, final String message )
    {
    }

    private final void tracePrivate( final String arg1, final String arg2 )
    {
    }

    private final void wtfPrivate( final String tag, final String message, final Throwable throwable )
    {
    }

    private final void errorPrivate( final String tag, final String message, final Throwable t )
    {
    }

    private final void traceLegacy( final String arg1, final String arg2 )
    {
    }

    private final void verboseLegacy( final String arg1, final String arg2 )
    {
    }

    private final void debugLegacy( final String arg1, final String arg2 )
    {
    }

    private final void infoLegacy( final String arg1, final String arg2 )
    {
    }

    private final void warnLegacy( final String arg1, final String arg2 )
    {
    }

    /**
     * Returns without output. Tag and message are never inspected, so null for either is accepted.
     */
    @Override
    public final void verbose( final String tag, final String message )
    {
        final byte level = this.level;
    }

    @Override
    public final void debug( final String tag, final String message )
    {
        final byte level = this.level;
    }

    @Override
    public final void info( final String tag, final String message )
    {
        final byte level = this.level;
    }

    @Override
    public final void warning( final String tag, final String message )
    {
        final byte level = this.level;
    }

    @Override
    public final void error( final String tag, final String message )
    {
        final byte level = this.level;
    }

    /**
     * The cause is dropped along with the message, so null and a real exception behave the same.
     */
    @Override
    public final void error( final String tag, final String message, final Throwable cause )
    {
        final byte level = this.level;
    }

    // The rest of Logger3, dropped like the others.
    @Override
    public final void log( final String tag, final String message )
    {
    }

    @Override
    public final void log( final String tag, final String message, final Throwable cause )
    {
    }

    @Override
    public final void warn( final String tag, final String message )
    {
    }
}
