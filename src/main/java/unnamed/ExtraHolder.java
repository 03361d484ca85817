/*
 * Marker interface that adds no members to CoroutineJob.
 */
package unnamed;

public interface ExtraHolder extends CoroutineJob{

}
