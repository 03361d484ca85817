/*
 * A Binder subclass that adds no behavior of its own.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {}
