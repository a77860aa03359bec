package modules.cache;

/**
 * <p>Description: Thrown when a key is not in a cache.</p>
 */
public class DIFCacheException extends Exception {

  private static final long serialVersionUID = 1L;

  public DIFCacheException(String message) {
    super(message);
  }
}
