/*
 * StatusException subtype that passes its byte status and text unchanged to the superclass.
 */
package unnamed;

import unnamed.aliceerr.StatusException;

public final class StatusException2 extends StatusException
{

    public StatusException2(byte status, String text)
    {
        super(status, text);
    }
}
