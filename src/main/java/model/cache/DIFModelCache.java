/*
 * Keeps one process-wide, in-memory map of named caches, each a map from string key to value,
 * reached through the single instance that getInstance returns. Every method locks that instance,
 * so reads, puts and removals on any cache happen one at a time.
 */
package model.cache;

import java.util.HashMap;
import java.util.Map;

import modules.cache.DIFCacheException;
import modules.cache.DIFCacheInterface;

/**
 * <p>Description: The model's in-memory cache of named caches.</p>
 */
public class DIFModelCache implements DIFCacheInterface {

  public static final String OTHER_CACHE_NAME = "other";
  public static final String GROUP_CREDENCIAL_CACHE_NAME = "groupCredencial";
  public static final String USER_CREDENCIAL_CACHE_NAME = "userCredencial";
  public static final String CREDENCIAL_OPERATION_CACHE_NAME = "credencialOperation";

  /**
   * Created once, when the class loads, so getInstance needs no lazy check.
   */
  private static final DIFModelCache instance = new DIFModelCache();

  private final Map<String, Map<String, Object>> caches =
      new HashMap<String, Map<String, Object>>();

  public static DIFModelCache getInstance() {
    return instance;
  }

  public synchronized Object getCache(String cacheName, String key) throws
      DIFCacheException {
    Map<String, Object> cache = caches.get(cacheName);
    // A key stored with a null value still counts as present and returns null; only a missing
    // cache or a missing key throws.
    if (cache == null || !cache.containsKey(key)) {
      throw new DIFCacheException(key + " is not in cache " + cacheName);
    }
    return cache.get(key);
  }

  public synchronized void useCache(String cacheName, String key, Object value) {
    Map<String, Object> cache = caches.get(cacheName);
    // A named cache comes into being on its first put; remove never creates one.
    if (cache == null) {
      cache = new HashMap<String, Object>();
      caches.put(cacheName, cache);
    }
    cache.put(key, value);
  }

  public synchronized void remove(String cacheName, String key) {
    Map<String, Object> cache = caches.get(cacheName);
    if (cache != null) {
      cache.remove(key);
    }
  }
}
