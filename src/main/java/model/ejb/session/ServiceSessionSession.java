package model.ejb.session;

/**
 * <p>Description: The deployed services Session Bean.</p>
 */
public class ServiceSessionSession extends ServiceSessionBean {
}
