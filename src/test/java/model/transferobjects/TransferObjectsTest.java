/*
 * Checks IMGroup's copy constructor, clone, equality, hash code, text form and ordering on groups
 * built by group(), and IMUserIterator over UserBMPData rows.
 */
package model.transferobjects;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.interfaces.GroupData;
import model.interfaces.UserBMPData;

import org.junit.Test;

/**
 * IMGroup and IMUserIterator built from the value objects.
 */
public class TransferObjectsTest {

  /**
   * Only the name and parent vary; id 1, description d, internal false and identifier 3 stay
   * fixed.
   */
  private static IMGroup group(String name, Short parent) {
    return new IMGroup(new GroupData((short) 1, name, "d", false, parent, (short) 3));
  }

  @Test
  public void group() {
    IMGroup g = group("Staff", null);
    assertEquals(g, new IMGroup(g));
    assertEquals(g, g.cloneObject());
    assertEquals(g.hashCode(), g.cloneObject().hashCode());
    // A different parent alone is enough to break equality.
    assertFalse(g.equals(group("Staff", (short) 2)));
    assertEquals("{groupId=1 name=Staff description=d internal=false parentGroupId=null"
        + " identifier=3}", g.toString());
    IMGroup a = group("a", null), b = group("B", null), c = group("c", null);
    List<IMGroup> list = Arrays.asList(c, a, b);
    // The sort gives a, B, c, so names are compared without regard to case.
    Collections.sort(list);
    assertEquals(Arrays.asList(a, b, c), list);
  }

  @Test
  public void userIterator() {
    // The iterator yields the user ids as Longs in list order, and count gives how many there are.
    IMUserIterator it = new IMUserIterator(Arrays.asList(new UserBMPData(5L),
        new UserBMPData(7L)));
    assertEquals(Integer.valueOf(2), it.count());
    assertEquals(Long.valueOf(5), it.next());
    assertEquals(Long.valueOf(7), it.next());
    assertFalse(it.hasNext());
  }
}
