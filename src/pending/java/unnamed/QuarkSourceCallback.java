package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback QuarkInitializer hands to its request task: a null input adds a null entry to each of
 * its data sources that is set. SwitchedFunction kind 2.
 */
public final class QuarkSourceCallback implements Function1 {
    public final Object payload;

    public QuarkSourceCallback(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
                QuarkInitializer self = (QuarkInitializer) this.payload;
                // Only a null input is accepted; any other input goes to ErrorReporter.fail and
                // yields null. Each source is optional and is skipped when null.
                if (input == null) {
                    PrimaryDataSource primary = self.primarySource;
                    if (primary != null) {
                        ((CopyOnWriteArrayList) primary.listeners).add(null);
                    }
                    SecondaryDataSource secondary = self.secondarySource;
                    if (secondary != null) {
                        ((ArrayList) secondary.items).add(null);
                    }
                    return Unit.INSTANCE;
                }
                ErrorReporter.report();
                return null;
    }
}
