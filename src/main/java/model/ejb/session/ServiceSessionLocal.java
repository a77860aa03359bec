/*
 * Exposes the service session's reads and updates over services, their configurations, stages,
 * stage configs, operations and credentials to local callers, who get an instance through
 * ServiceSessionLocalHome.create after the JNDI lookup in ServiceSessionUtil. Every list result is
 * a raw ArrayList, so callers must know the element type from the implementing bean.
 * getGroupCredentials, getOperations and getUserCredentials report failures as DIFModelException,
 * which carries a cause and an int code; every other method declares NamingException and
 * FinderException, and some also CreateException.
 */
package model.ejb.session;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.exceptions.DIFModelException;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.StageConfigData;
import model.interfaces.StageData;
import util.sql.OrderByClause;

/**
 * Local interface for ServiceSession.
 */
public interface ServiceSessionLocal extends javax.ejb.EJBLocalObject {

  /**
   * Its filters are those of the getServiceConfigurations overload that takes an OrderByClause,
   * without the ordering, so one set of arguments serves both calls.
   */
  public int countServiceConfigurations(String nameMessage, Short languageId, Short provider, Short appId, Short mediaId) throws NamingException, FinderException;

  /**
   * Its two Strings line up with ServiceConfigurationBMPLocalHome.findByServiceNameAndId.
   */
  public ArrayList getAllServiceConfigurations(String serviceName, String serviceId) throws NamingException, FinderException;

  public ArrayList getAllServiceOperations(String program, Short providerId, Short application, Short language) throws NamingException, FinderException, CreateException;

  public ArrayList getAllServices(Short provider) throws NamingException, FinderException;

  public ArrayList getAllServices(String servConfs, Short languageId) throws NamingException, FinderException, CreateException;

  /**
   * getGroupCredentials and getUserCredentials share one six-argument signature in which stage and
   * config are both Short, so swapping them compiles without error.
   */
  public ArrayList getGroupCredentials(Short provider, Short application, Short media, String service, Short stage, Short config) throws DIFModelException;

  /**
   * Adds a user id and a raw List of groups to the six credential arguments; the signature does
   * not fix the element type of the groups.
   */
  public ArrayList getOperations(Short provider, Short application, Short media, String service, Short stage, Short config, Long userId, List groups) throws DIFModelException;

  /**
   * The getService overloads differ in argument types: this one, with three Shorts, returns a
   * list, while the (Short, String) and (Short, String, Short) forms return one ServiceBMPData.
   */
  public ArrayList getService(Short provider, Short appId, Short mediaId) throws NamingException, FinderException;

  /**
   * Its arguments match the fields of ServicePK, the key taken by
   * ServiceBMPLocalHome.findByPrimaryKey.
   */
  public ServiceBMPData getService(Short provider, String servId) throws NamingException, FinderException;

  public ServiceBMPData getService(Short provider, String servId, Short languageId) throws NamingException, FinderException, CreateException;

  public String getServiceConfigName(Integer servConfID, Short configID, String language) throws NamingException, FinderException;

  public ServiceConfigurationData getServiceConfiguration(Integer serviceconfigurationId) throws NamingException, FinderException;

  /**
   * Its arguments follow the order of
   * ServiceConfigurationLocalHome.findByProviderApplicationServiceMedia, which returns one local
   * object rather than a collection.
   */
  public ServiceConfigurationData getServiceConfiguration(Short provider, Short appId, Short mediaId, String servId) throws NamingException, FinderException;

  public ArrayList getServiceConfigurations(Short provider, String servId) throws NamingException, FinderException;

  /**
   * This single-String form differs by arity from getServiceConfigurations(Short, String), so a
   * call with a null argument still resolves to one overload.
   */
  public ArrayList getServiceConfigurations(String servConfs) throws NamingException, FinderException;

  public ArrayList getServiceConfigurations(String nameMessage, Short languageId, Short provider, Short appId, Short mediaId, OrderByClause orderBy) throws NamingException, FinderException;

  public ArrayList getServiceCredDataFromOperations(ArrayList operations, ArrayList appsTofilter, Short language) throws NamingException, FinderException;

  public StageData getStage(Short provider, Short appId, Short mediaId, String servId, Short stage) throws NamingException, FinderException;

  /**
   * Its arguments follow the provider, stage and config order of StageConfigPK's fields.
   */
  public StageConfigData getStageConfig(Short provider, Integer stageId, Short config) throws NamingException, FinderException;

  /**
   * This form matches StageLocalHome.findByServiceConfig; the four-argument form matches
   * findByProviderAndApplicationServiceMedia.
   */
  public ArrayList getStages(Integer servConfId) throws NamingException, FinderException;

  public ArrayList getStages(Short provider, Short appId, Short mediaId, String servId) throws NamingException, FinderException;

  public ArrayList getUserCredentials(Short provider, Short application, Short media, String service, Short stage, Short config) throws DIFModelException;

  /**
   * Each update takes the Integer configuration id, the key of ServiceConfigurationPK, and a new
   * value for one of the two ServiceConfigurationData fields that have setters.
   */
  public void updateServiceConfigurationPublico(Integer serviceconfigurationId, Boolean publico) throws NamingException, FinderException, CreateException;

  public void updateServiceConfigurationRuleGroupId(Integer serviceconfigurationId, Short ruleGroupId) throws NamingException, FinderException, CreateException;

  /**
   * Takes both message ids, both texts and a language id; nameMessageId and descriptionMessageId
   * are also fields of ServiceData.
   */
  public void updateServiceMessage(Short provider, Long nameMessageId, Long descriptionMessageId, Short languageId, String nameMessage, String descriptionMessage) throws NamingException, FinderException, CreateException;
}
