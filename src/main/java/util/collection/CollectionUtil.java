package util.collection;

import java.util.Collection;

import util.Filter;

/**
 * <p>Description: Helpers on collections.</p>
 */
public class CollectionUtil {

  /**
   * Returns the first element the filter accepts, or null.
   */
  public static Object filterFirst(Collection list, Filter filter) {
    for (Object obj : list) {
      if (filter.accept(obj)) {
        return obj;
      }
    }
    return null;
  }
}
