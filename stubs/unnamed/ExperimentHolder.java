// Stand-in for the ads SDK's A/B experiments holder: the switch for passing experiments to its analytics adapter (off here) and the adapter's slot (empty).
package unnamed;

public final class ExperimentHolder {
    public final Switch flag = new Switch();
    public final AdapterSlot handlerTask = new AdapterSlot();

    public static final class Switch {
        public boolean isEnabled() {
            return false;
        }
    }

    public static final class AdapterSlot {
        public Object handler;
    }
}
