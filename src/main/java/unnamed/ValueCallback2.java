/*
 * Receives a single result object through onResult.
 */
package unnamed;

public interface ValueCallback2 {
  void onResult(Object result);
}
