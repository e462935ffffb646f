/*
 * Exposes a ParamsHolder config and a FactoryHolder store to callers.
 */
package unnamed;

public interface StoreProvider {
  ParamsHolder getConfig();

  FactoryHolder getStore();
}
