package unnamed;

public final class ArrayGrowth {
    private ArrayGrowth() {
    }

    /**
     * The capacity an array of the given length grows to: length * numerator / denominator +
     * increment, at least minimum (ObjectArrayList passes 3, 2, 1, 10).
     * GUESS: parameter meaning inferred from the one call shape.
     */
    public static int newCapacity(int length, int numerator, int denominator, int increment, int minimum) {
        return Math.max(length * numerator / denominator + increment, minimum);
    }
}
