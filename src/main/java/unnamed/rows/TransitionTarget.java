package unnamed.rows;

/**
 * The expanded state TextRowHelper.AnimatedDropDownMenu animates from, which nothing builds: no
 * member of it is called.
 */
public interface TransitionTarget {
}
