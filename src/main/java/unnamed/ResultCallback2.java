/*
 * Callback receiving a status together with its result data in one call.
 */
package unnamed;

public interface ResultCallback2
{
   void onResult (ResultStatus status, ResultData data);
}
