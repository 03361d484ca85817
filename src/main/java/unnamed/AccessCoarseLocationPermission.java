/*
 * Represents the coarse-location runtime permission as a stateless value. getName supplies the
 * Android permission string, and equals treats every instance of this class as equal, so the
 * shared INSTANCE and any newly constructed one are interchangeable.
 */
package unnamed;

public final class AccessCoarseLocationPermission
    implements AppPermission
{

    public static final AccessCoarseLocationPermission INSTANCE = new AccessCoarseLocationPermission();

    @Override
    public final String getName()
    {
        return "android.permission.ACCESS_COARSE_LOCATION";
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(!(o instanceof AccessCoarseLocationPermission))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // A fixed hash is consistent with equals, because all instances compare equal.
        return -312711115;
    }

    @Override
    public final String toString()
    {
        return "AccessCoarseLocation";
    }

    public AccessCoarseLocationPermission()
    {
    }
}
