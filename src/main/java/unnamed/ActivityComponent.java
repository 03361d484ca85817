package unnamed;

/** What the host activity hands the translate screen: its new-intent delegate and its result dispatcher. */
public interface ActivityComponent {
    NewIntentDelegate newIntentDelegate();

    ResultDispatcher resultDispatcher();
}
