// Stand-in for the sign-in library's reporter (its sign-in screen reporter; the method call recorder); nothing is reported or recorded here.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReporterBase {
    public static final ReporterBase OFF = new ReporterBase();

    private ReporterBase() {
    }

    /** Records a call of the library's methods and answers its outcome: nothing runs here. */
    public static Object execute(Object diary, Object arg, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public void report(Object event) {
    }
}
