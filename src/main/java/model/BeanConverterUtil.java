package model;

import javax.ejb.EJBLocalObject;

/**
 * <p>Description: Turns entity beans' local objects into their value objects.</p>
 */
public class BeanConverterUtil {

  /**
   * Returns the value object of an entity's local object, anything else as it is.
   * @param bean Object
   * @return Object
   */
  public static Object beanToValueObj(Object bean) {
    if (bean instanceof EJBLocalObject) {
      try {
        return bean.getClass().getMethod("getData").invoke(bean);
      }
      catch (Exception e) {
        throw new IllegalArgumentException("No value object for " + bean, e);
      }
    }
    return bean;
  }
}
