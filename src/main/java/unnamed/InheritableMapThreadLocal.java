/*
 * When a child thread is created, it gets its own HashMap copy of the parent's map; null stays
 * null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal<Map> {
    @Override
     public final Map childValue(Map map) {
         if (map == null) {
             return null;
         } else {
             return new HashMap(map);
         }
     }
 }
