package ru.yandex.searchlib.informers;

/**
 * The clock that informer ttls and update schedules are measured with.
 */
public interface TimeMachine {

    /**
     * The system clock.
     */
    TimeMachine SYSTEM = new TimeMachine() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    };

    long currentTimeMillis();
}
