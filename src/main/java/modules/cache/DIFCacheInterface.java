package modules.cache;

/**
 * <p>Description: A store of named caches.</p>
 */
public interface DIFCacheInterface {

  /**
   * Returns the value kept under the key.
   * @throws DIFCacheException when the key is not in the cache
   */
  public Object getCache(String cacheName, String key) throws DIFCacheException;

  /** Keeps the value under the key. */
  public void useCache(String cacheName, String key, Object value) throws
      DIFCacheException;

  /** Drops the key. */
  public void remove(String cacheName, String key);
}
