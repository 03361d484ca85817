/*
 * Four option priority levels, declared from ALWAYS_OVERRIDE down to OPTIONAL, so their ordinals
 * follow that sequence.
 */
package unnamed;

public enum OptionPriority {
  ALWAYS_OVERRIDE,
  HIGH_PRIORITY_REQUIRED,
  REQUIRED,
  OPTIONAL;

}
