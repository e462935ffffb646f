/*
 * Receives attach, detach and update notifications for a TabItem.
 */
package unnamed;

public interface LifecycleListener
{
  void onAttach(TabItem item);

  void onDetach(TabItem item);

  void onUpdate(TabItem item);
}
