package util;

/**
 * <p>Description: Tells which objects are accepted.</p>
 */
public interface Filter {

  public boolean accept(Object obj);
}
