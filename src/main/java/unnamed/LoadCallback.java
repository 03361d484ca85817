/*
 * Receives a load's progress as percentages, then either its completion or an error.
 */
package unnamed;

public interface LoadCallback {
  void onProgress(int percentage);

  void onFinished();

  void onError();
}
