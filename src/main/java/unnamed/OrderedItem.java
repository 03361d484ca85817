/*
 * Pairs a Task with an int priority and orders items by ascending priority alone; the task plays
 * no part, and equal priorities compare as 0.
 */
package unnamed;

public final class OrderedItem implements Comparable {
    public final Task task;
    public final int priority;

    public OrderedItem(int priority, Task task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final int compareTo(Object o) {
        OrderedItem other = (OrderedItem) o;
        return Integer.compare(this.priority, other.priority);
    }
}
