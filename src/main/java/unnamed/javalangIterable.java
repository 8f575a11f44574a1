/*
 * Declares a contract for objects that hand out an untyped Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface javalangIterable {
    /**
     * Raw Iterator type, so callers must cast each returned element.
     */
    public Iterator iterator();
}
