package model.ejb.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.naming.NamingException;

import model.cache.DIFModelCache;
import model.exceptions.DIFModelException;
import model.interfaces.ApplicationData;
import model.interfaces.ApplicationLocal;
import model.interfaces.ApplicationPK;
import model.interfaces.ApplicationUtil;
import model.interfaces.MediaData;
import model.interfaces.MessageTranslationData;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceBMPLocalHome;
import model.interfaces.ServiceBMPUtil;
import model.interfaces.ServiceConfigurationBMPLocalHome;
import model.interfaces.ServiceConfigurationBMPUtil;
import model.interfaces.ServiceConfigurationConfigData;
import model.interfaces.ServiceConfigurationConfigLocalHome;
import model.interfaces.ServiceConfigurationConfigPK;
import model.interfaces.ServiceConfigurationConfigUtil;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceConfigurationLocal;
import model.interfaces.ServiceConfigurationLocalHome;
import model.interfaces.ServiceConfigurationOperationBMPData;
import model.interfaces.ServiceConfigurationOperationBMPLocalHome;
import model.interfaces.ServiceConfigurationOperationBMPUtil;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.ServiceConfigurationPK;
import model.interfaces.ServiceConfigurationUtil;
import model.interfaces.ServiceCredentialData;
import model.interfaces.ServiceData;
import model.interfaces.ServiceLocalHome;
import model.interfaces.ServicePK;
import model.interfaces.ServiceUtil;
import model.interfaces.StageConfigData;
import model.interfaces.StageConfigLocalHome;
import model.interfaces.StageConfigPK;
import model.interfaces.StageConfigUtil;
import model.interfaces.StageData;
import model.interfaces.StageLocalHome;
import model.interfaces.StageUtil;

import modules.cache.DIFCacheException;
import modules.cache.DIFCacheInterface;
import modules.cache.DIFCacheKeyGen;

import util.Filter;
import util.collection.CollectionUtil;
import util.sql.OrderByClause;

/**
 * <p>Description:This class is the super class for services Session Beans.
 * It has methods to retrieve services, configurations and stages.</p>
 */
public abstract class ServiceSessionBean
    extends DifSessionTransactionBean
    implements SessionBean {

  /** Public services cache */
  static Map<Integer,Boolean> publicServices = Collections.synchronizedMap(new  HashMap<Integer,Boolean> ()) ;

  /** Service name cache */
  static Map<String,String> servicesName = Collections.synchronizedMap(new  HashMap<String,String> ()) ;

  /** Returns be described service name in specific language
   * @param providerId Provider id
   * @param serviceId Service id
   * @param languageId Language id
   * @return String
   * @throws DIFModelException Throwed when the service name can't be loaded
   */
public static String getServiceName(Short providerId, String serviceId, Short languageId)
      throws
      DIFModelException {
    // The cache key is provider, service and language joined by "-", e.g. 1, "SRV", 2 gives
    // "1-SRV-2". A null id shows up as "null" in the key. Entries are shared by all bean instances
    // and dropped when a service name message is updated.
    String key = providerId+ "-" + serviceId + "-"+languageId ;
    if (!servicesName.containsKey(key))
    {
      try {
        MessageTranslationData message = MessageSessionUtil.getLocalHome().create().getServiceName(providerId,
          serviceId, languageId);
        // Only a found message is cached. When there is none, null is returned and the lookup is
        // repeated on the next call.
        if (message!= null)

          servicesName.put(key, message.getMessageText());

      }
      catch (Exception e) {
        // Any failure, including in bean creation or lookup, is rethrown as DIFModelException with
        // the cause attached.
        throw new DIFModelException("Error loading Service Name.", e, 0);
      }

    }
    return servicesName.get(key);


  }


  /**
   * Returns boolean value indicating if service is public
   * @param serviceConfigurationID Integer - Configuration ID
   * @return Boolean
   * @throws CreateException
   * @throws NamingException
   * @throws FinderException
   */
  public static Boolean isServicePublic (Integer serviceConfigurationID ) throws CreateException, NamingException, FinderException {
    // Results are kept in the static map per configuration id. The update methods remove the id,
    // so the next call reads the stored value again.
    if (!publicServices.containsKey(serviceConfigurationID)){
      ServiceSessionLocal serviceSessionLocal = ServiceSessionUtil.getLocalHome().create();
      ServiceConfigurationData serviceConfigurationData = serviceSessionLocal.getServiceConfiguration(
                                                   serviceConfigurationID);
      // The flag is stored as read, even if null. A null value is then returned from the map on
      // later calls without another lookup.
      publicServices.put(serviceConfigurationID,serviceConfigurationData.getPublico());
    }
    return publicServices.get(serviceConfigurationID);

  }

  /**
   * Count Service Configurations
   * @param nameMessage String
   * @param languageId Short
   * @param provider Short
   * @param appId Short
   * @param mediaId Short
   * @throws NamingException
   * @throws FinderException
   * @return int
   */
  public int countServiceConfigurations(String nameMessage, Short
      languageId, Short provider,
      Short appId, Short mediaId) throws NamingException, FinderException {

    // Counting runs the same finder as the list search with a null order clause and takes the size
    // of the full result.
    return executeMethodResCollection(ServiceConfigurationBMPUtil.
        getLocalHome(),
        "findServiceConfiguration",
        new Object[] {nameMessage, languageId, provider, appId, mediaId, null},
        new Class[] {String.class, Short.class, Short.class, Short.class,
        Short.class, OrderByClause.class}).size();

  }

  /**
   * Returns all service configurations for the service name and id
   * @return ArrayList
   */
  public ArrayList getAllServiceConfigurations(String serviceName,String serviceId)

      throws NamingException, FinderException {

    return executeMethodResList(ServiceConfigurationBMPUtil.
        getLocalHome(),
        "findByServiceNameAndId",
        new Object[] {serviceName,serviceId},
        new Class[] {String.class, String.class});

  }

  /**
   * Gets all operations
   * @param providerId Short
   * @param application Short
   * @param language Short
   * @throws FinderException
   * @throws NamingException
   * @throws CreateException
   * @return ArrayList
   */
  public ArrayList getAllServiceOperations(String program, Short providerId,
                                           Short application, Short language)
      throws FinderException, NamingException, CreateException {
    ArrayList validApplications = null;

    // Without both a provider and an application, all applications of the program are used.
    // Otherwise only the one given application is used.
    if (providerId == null || providerId.equals("") || application == null ||
        application.equals("")) {

      validApplications = getValidApplications(program, providerId);
    }
    else {
      validApplications = new ArrayList();

      ApplicationPK applicationPK = new ApplicationPK(providerId, application);
      ApplicationLocal ap = ApplicationUtil.
          getLocalHome().
          findByPrimaryKey(applicationPK);
      validApplications.add(ap.getData());

    }

    // A null or empty application list gives a null filter, which is passed to the finders as is.
    String listaAppValid = getListaAppValid(validApplications);

    ArrayList operations;
    ServiceConfigurationOperationBMPLocalHome
        serviceConfigurationOperationBMPLocalHome =
        ServiceConfigurationOperationBMPUtil.getLocalHome();

    operations = executeMethodResList(
        serviceConfigurationOperationBMPLocalHome,
        "findAllByApps",
        new Object[] {listaAppValid},
        new Class[] {String.class});

    ArrayList operations2 = executeMethodResList(
        serviceConfigurationOperationBMPLocalHome,
        "findAllByAppsForConfig",
        new Object[] {listaAppValid},
        new Class[] {String.class});
    // Operations found by application and those found by application for configs are appended into
    // one list. No duplicates are removed here.
    operations.addAll(operations2);

    return this.getServiceCredDataFromOperations(
        operations, validApplications, language);
  }

  /**
   * Returns all services for all applications.
   * @param provider Provider id.
   * @return ArrayList
   * @throws NamingException
   * @throws FinderException
   */
  public ArrayList getAllServices(Short provider)

      throws NamingException, FinderException {

    ServiceLocalHome serviceLocalHome = ServiceUtil.getLocalHome();

    return executeMethodResList(serviceLocalHome,
        "findByProvider",
        new Object[] {provider},
        new Class[] {Short.class});

  }
  /**
    * Returns all services for service configuration with language
    * @param servConfs String
    * @param languageId Short
    * @return ArrayList
    * @throws NamingException
    * @throws FinderException
    * @throws CreateException
    */
   public ArrayList getAllServices(String servConfs,Short languageId)
       throws NamingException, FinderException, CreateException{

     MessageSessionLocal messageLocal = MessageSessionUtil.getLocalHome().create();
     ServiceBMPLocalHome serviceBMPLocalHome = ServiceBMPUtil.getLocalHome();

    // Each service found has its name and description replaced in place with the text in the given
    // language. Only entries with a message id are changed.
    ArrayList allServ =  executeMethodResList(serviceBMPLocalHome,
                           "findAllByServiceConfigurations",
                           new Object[] {servConfs },
                           new Class[] {String.class});


    for (int i=0 ;i< allServ.size(); i++){
        ServiceBMPData srvData = (ServiceBMPData)allServ.get(i);
        if (srvData.getNameMessageId()!= null)
         srvData.setName(messageLocal.getMessage(srvData.getProviderId(),languageId,srvData.getNameMessageId()).getMessageText());

        if (srvData.getDescriptionMessageId()!= null)
         srvData.setDescriptionMessage(messageLocal.getMessage(srvData.getProviderId(),languageId,srvData.getDescriptionMessageId()).getMessageText());
     }


    return allServ;

  }

    /**
   *
   * @param provider Provider id.
   * @param application Application id.
   * @param media Media id.
   * @param service Service id.
   * @param stage Stage id.
   * @param config Configuration id.
   * @throws DIFModelException
   * @return ArrayList
   */
  public ArrayList getGroupCredentials(Short provider,
                                       Short application,
                                       Short media,
                                       String service,
                                       Short stage,
                                       Short config) throws DIFModelException {
    Integer serviceConfigurationId = null;
    try {
      // A missing configuration or any lookup failure ends in the catch below and is rethrown as
      // DIFModelException.
      serviceConfigurationId = getServiceConfiguration(provider,
          application,
          media,
          service).getServiceConfigurationId();

      ArrayList groupCredential = new ArrayList();

      String key = null;
      // With a config the key has six parts, otherwise five. The two forms are cached as separate
      // entries, so config credentials never mix with service-only ones.
      if (config != null) {
        key = DIFCacheKeyGen.genCredencialKey(provider,
                                              application,
                                              media,
                                              service,
                                              stage,config);
      }
      else
      {
        key = DIFCacheKeyGen.genCredencialKey(provider,
                                              application,
                                              media,
                                              service,
                                              stage);
      }

      DIFCacheInterface difCache = DIFModelCache.getInstance();
      try {
        // A cache miss is signalled by DIFCacheException. The credentials are then loaded from the
        // credential session and stored under the key.
        groupCredential = (ArrayList)difCache.getCache(DIFModelCache.GROUP_CREDENCIAL_CACHE_NAME , key);

      } catch (DIFCacheException ce) {
        CredentialSessionLocal credentialSession = CredentialSessionUtil.
            getLocalHome().create();

        ArrayList groups = credentialSession.getServiceGroupCredentials(
            serviceConfigurationId);
     
        // Config-level group credentials are appended after the service-level ones, and only when
        // a config is given.
        if (config != null)
          groups.addAll(credentialSession.getConfigGroupCredentials(
            serviceConfigurationId, config));


      groupCredential = groups;
        difCache.useCache(DIFModelCache.GROUP_CREDENCIAL_CACHE_NAME , key,     groupCredential );
	  }

      return groupCredential;
	}
	catch (Exception e) {
	  throw new DIFModelException("Error loading user details data.", e, 0);
	}
  }

  /**
   * Builds the application filter as "(applicationId,providerId)" pairs joined by commas, e.g.
   * applications 3 and 5 of provider 1 give "(3,1),(5,1)". The pair order is application first,
   * then provider. For a null or empty list the result is null, and any exception is swallowed, so
   * callers must accept a null filter.
   */
  private String getListaAppValid (ArrayList validApplications) {
	  String appsToFilter = null;
	  try {
		if (validApplications != null && validApplications.size() > 0) {
		  Iterator iter = validApplications.iterator();
		  appsToFilter = "";
		  while (iter.hasNext()) {
			ApplicationData proApp = (ApplicationData) iter.next();
			appsToFilter += "(" + proApp.getApplicationId().toString() + ","
				+ proApp.
				getProviderId().toString() + ")" + ",";
		  }

		  // Drops the one trailing comma added after the last pair. This is only reached when at
		  // least one pair was appended, so the string is never empty here.
		  appsToFilter = appsToFilter.substring(0,
			  appsToFilter.length() - 1);

		}
	  }
	  catch (Exception e) {
	  }

	  return appsToFilter;
	}

  /**
   *
   * @param provider Provider id.
   * @param application Application id.
   * @param media Media id.
   * @param service Service id.
   * @param stage Stage id.
   * @param config Configuration id.
   * @param userId User id.
   * @throws DIFModelException
   * @return ArrayList
   */
  public ArrayList getOperations(Short provider,
                                 Short application,
                                 Short media,
                                 String service,
                                 Short stage,
                                 Short config,
                                 Long userId,List groups) throws
      DIFModelException {
    Integer serviceConfigurationId = null;
    // A user is required because the result is both keyed and loaded per user.
    if (userId == null) {
      throw new DIFModelException("User must be specified.", null, 0);
    }
    try {
      serviceConfigurationId = getServiceConfiguration(provider,
          application,
          media,
          service).getServiceConfigurationId();
      ArrayList res=null;

      // The key covers provider, application, media, service, stage, config and user. The groups
      // list is not part of it, so a cached list is returned for that key whatever groups are
      // passed.
      String key = DIFCacheKeyGen.genCredencialKey(provider,
                                            application,
                                            media,
                                            service,
                                            stage,config,userId);

      DIFCacheInterface difCache = DIFModelCache.getInstance();

      // A cache miss is signalled by DIFCacheException. The operations are then loaded for the
      // user and stored under the key, and later calls with the same key read the stored list.
      try{
        res= (ArrayList) difCache.getCache(DIFModelCache.CREDENCIAL_OPERATION_CACHE_NAME, key);
      }
      catch(DIFCacheException ce){
        CredentialSessionLocal credentialSession = CredentialSessionUtil.
          getLocalHome().create();
        res= credentialSession.getUserOperations(
            serviceConfigurationId,
            userId,groups);
        difCache.useCache(DIFModelCache.CREDENCIAL_OPERATION_CACHE_NAME, key, res);

      }

       return res;
    }
    catch (Exception e) {
      throw new DIFModelException("Error loading user details data.", e, 0);
    }
  }
  /**
   * Returns all services for the provider, application and media
   * @param provider Provider id.
   * @param appId Application id.
   * @param mediaId Media id.
   * @return ArrayList
   * @throws NamingException
   * @throws FinderException
   */
  public ArrayList getService(Short provider, Short appId, Short mediaId)

      throws NamingException, FinderException {

    ServiceLocalHome serviceLocalHome = ServiceUtil.getLocalHome();

    return executeMethodResList(serviceLocalHome,
        "findByProviderAndApplicationMedia",
        new Object[] {provider, appId, mediaId},
        new Class[] {Short.class, Short.class, Short.class});

  }

  /**
   * Returns one particular service specified Provider and Service ID
   * @param provider Provider id
   * @param servId Service id
   * @return ServiceBMPData
   * @throws NamingException
   * @throws FinderException
   */
  public ServiceBMPData getService(Short provider, String servId)
      throws NamingException, FinderException {

    ServiceBMPLocalHome serviceLocalHome = ServiceBMPUtil.getLocalHome();
    return
    (ServiceBMPData) executeMethodResObj(serviceLocalHome,
    		"findByPrimaryKey",
            new Object[] {new ServicePK(provider, servId)},
            new Class[] {ServicePK.class});

  }

  /**
   * Returns one particular service specified Provider and Service ID with language
   * @param provider Provider Id
   * @param servId Service ID
   * @param languageId Language Id
   * @throws NamingException
   * @throws FinderException
   * @throws CreateException
   * @return ServiceBMPData
   */
  public ServiceBMPData getService(Short provider, String servId,Short languageId)
      throws NamingException, FinderException, CreateException {

    ServiceBMPLocalHome serviceLocalHome = ServiceBMPUtil.getLocalHome();
    MessageSessionLocal messageLocal = MessageSessionUtil.getLocalHome().create();

    ServiceBMPData srvData = (ServiceBMPData)
      executeMethodResObj(serviceLocalHome,
    		"findByPrimaryKey",
              new Object[] {new ServicePK(provider, servId)},
              new Class[] {ServicePK.class});

    // Name and description are replaced with the translated text only when the service has the
    // message id set. Otherwise the stored values are kept.
    if (srvData.getNameMessageId()!= null)
     srvData.setName(messageLocal.getMessage(srvData.getProviderId(),languageId,srvData.getNameMessageId()).getMessageText());

    if (srvData.getDescriptionMessageId()!= null)
     srvData.setDescriptionMessage(messageLocal.getMessage(srvData.getProviderId(),languageId,srvData.getDescriptionMessageId()).getMessageText());

    return srvData;


  }

  /**
   * Returns the configuration name for the service configuration and configuration id
   * @param servConfID Integer
   * @param configID Short
   * @param language String
   * @throws NamingException
   * @throws FinderException
   * @return String
   */
  public String getServiceConfigName(Integer servConfID,  Short configID, String language)
      throws NamingException, FinderException {
	// An empty string is returned when the configuration row, its translation or the message
	// session cannot be obtained.
	String serviceName = "";

    try {
      MessageSessionLocal mesSession = MessageSessionUtil.getLocalHome()
          .create();
      ServiceConfigurationConfigLocalHome servConfig = ServiceConfigurationConfigUtil
          .getLocalHome();
      ServiceConfigurationConfigPK serConfigPK = new
          ServiceConfigurationConfigPK(servConfID, configID);
      ServiceConfigurationConfigData servConfigData = (
          ServiceConfigurationConfigData)
          executeMethodResObj(servConfig,
                              "findByPrimaryKey",
                              new Object[] {serConfigPK},
                              new Class[] { ServiceConfigurationConfigPK.class});

      if (servConfigData != null)
      {
        try {
          MessageTranslationData mesData = mesSession.getMessage(
              servConfigData.getProviderId(),
              language, servConfigData.getConfigName());
          // A null translation keeps the previous value, so the result stays empty rather than
          // null.
          serviceName = (mesData != null) ? mesData.getMessageText() : serviceName;
        }
        catch (Exception e) {

        }
      }
    }
    catch (CreateException e) {

    }
    return serviceName;
  }

  /**
   * Return a ServiceConfiguration from its id.
   * @param serviceconfigurationId Integer
   * @throws NamingException
   * @throws FinderException
   * @return ServiceConfigurationData
   */
  public ServiceConfigurationData getServiceConfiguration(Integer serviceconfigurationId)  throws NamingException, FinderException {

    ServiceConfigurationLocalHome serviceConfigurationLocalHome = ServiceConfigurationUtil.
        getLocalHome();

    return (ServiceConfigurationData)
        executeMethodResObj(serviceConfigurationLocalHome,
                            "findByPrimaryKey",
                            new Object[] {new ServiceConfigurationPK(serviceconfigurationId)},
                            new Class[] {ServiceConfigurationPK.class});
 }

  /**
   * Return a ServiceConfiguration from the provider, application, media and service.
   * @param provider Provider id.
   * @param appId Application id.
   * @param mediaId Media id.
   * @param servId Service id.
   * @throws NamingException
   * @throws FinderException
   * @return ServiceConfigurationData
   */
  public ServiceConfigurationData getServiceConfiguration(Short provider, Short appId,
      Short mediaId, String servId)
      throws NamingException, FinderException {

    ServiceConfigurationData res = null;
    // Configurations are cached in the OTHER cache by provider, application, media and service.
    // The update methods remove this same key after changing a configuration, so the next call
    // reloads it.
    String key = DIFCacheKeyGen.genServiceConfigurationKey(provider,
        appId, mediaId, servId);
    DIFCacheInterface difCache = DIFModelCache.getInstance();

    try {
      res = (ServiceConfigurationData)difCache.getCache(DIFModelCache.
          OTHER_CACHE_NAME, key);
    }
    catch (DIFCacheException ce) {
      ServiceConfigurationLocalHome serviceConfigurationLocalHome =
          ServiceConfigurationUtil.
          getLocalHome();

       res = (ServiceConfigurationData)
              executeMethodResObj(serviceConfigurationLocalHome,
                                  "findByProviderApplicationServiceMedia",
                                  new Object[] {provider, appId, mediaId, servId},
                                  new Class[] {Short.class, Short.class, Short.class,  String.class});

        try {
          // If storing in the cache fails, the error is only printed and the loaded configuration
          // is still returned.
          difCache.useCache(DIFModelCache.OTHER_CACHE_NAME, key, res);
        }
        catch (DIFCacheException e) {
          e.printStackTrace();
        }
    }
    return res;

  }

  /**
   * Returns all service configurations for the provider and service.
   * @param provider Provider id.
   * @param servId Service id.
   * @return ArrayList
   * @throws NamingException
   * @throws FinderException
   */
  public ArrayList getServiceConfigurations(Short provider, String servId)

      throws NamingException, FinderException {

    ServiceConfigurationLocalHome serviceConfigurationLocalHome =
        ServiceConfigurationUtil.
        getLocalHome();

    return executeMethodResList(serviceConfigurationLocalHome,
                                "findByProviderAndService",
                                new Object[] {provider, servId},
                                new Class[] {Short.class, String.class});

  }

  /**
   * Returns all service configurations in the given list of service configuration ids.
   * @param servConfs String
   * @return ArrayList
   * @throws NamingException
   * @throws FinderException
   */
  public ArrayList getServiceConfigurations(String servConfs)

      throws NamingException, FinderException {
    ServiceConfigurationBMPLocalHome serviceConfigurationBMPLocalHome =
        ServiceConfigurationBMPUtil.getLocalHome();

    return executeMethodResList(serviceConfigurationBMPLocalHome,
                                "findByServiceConfigurations",
                                new Object[] {servConfs },
                                new Class[] {String.class});


  }

  /**
   * Returns Service Configuration for specific search parameters
   * @param nameMessage String
   * @param languageId Short
   * @param provider Short
   * @param appId Short
   * @param mediaId Short
   * @param orderBy OrderByClause
   * @throws NamingException
   * @throws FinderException
   * @return ArrayList
   */
  public ArrayList getServiceConfigurations(String nameMessage, Short
      languageId, Short provider,
      Short appId, Short mediaId, OrderByClause orderBy) throws
      NamingException, FinderException {
    ServiceConfigurationBMPLocalHome serviceConfigurationBMPLocalHome =
        ServiceConfigurationBMPUtil.getLocalHome();

    return executeMethodResList(serviceConfigurationBMPLocalHome,
                                "findServiceConfiguration",
                                new Object[] { nameMessage,
                                languageId,
                                provider,
                                appId,
                                mediaId,
                                orderBy},
                                new Class[] { String.class,
                                Short.class,
                                Short.class,
                                Short.class,
                                Short.class,
                                OrderByClause.class});

  }

  /**
   * Create ArrayList of ServiceCredentialData from operations, selecting name from other tables
   * @param operations ArrayList
   * @param appsTofilter ArrayList
   * @param language Short
   * @throws FinderException
   * @throws NamingException
   * @return ArrayList
   */
  public ArrayList getServiceCredDataFromOperations(ArrayList operations,
                                                    ArrayList appsTofilter,Short language) throws
      FinderException, NamingException {
    ArrayList res = new ArrayList();
    try {

      if (operations != null && operations.size() > 0) {

        // Joins every operation's service configuration id into a comma list, e.g. ids 12, 15 and
        // 12 give "12,15,12". Repeated ids are kept as they occur.
        StringBuffer servConfs = new StringBuffer();
        for( int i=0; i<operations.size();i++){
          ServiceConfigurationOperationData operation = (ServiceConfigurationOperationData)
          operations.get(i);
          servConfs.append(operation.getServiceConfigurationId());
          if (i<operations.size()-1)
            servConfs.append(",");
        }
        String servConfsList = servConfs.toString();
         ServiceSessionLocal servSession = ServiceSessionUtil.getLocalHome().create();
         ServiceConfigurationConfigLocalHome servConfig = ServiceConfigurationConfigUtil.getLocalHome();
         MessageSessionLocal mesSession = MessageSessionUtil.getLocalHome().create();

        // I call the methods that return the list of data will be compared with the list of operations
         ArrayList serviceConfigs = servSession.getServiceConfigurations(servConfsList);
         ProgramApplicationSessionLocal progAppSession =
         ProgramApplicationSessionUtil.getLocalHome().create();
         ArrayList medias = progAppSession.getAllMedias();
         ArrayList services = servSession.getAllServices(servConfsList,language);
        // Cycle by creating the ServiceCredentialData where there matches the list of operations

         for (int i = 0; i < operations.size(); i++) {
           ServiceCredentialData servCred = new ServiceCredentialData();
           final ServiceConfigurationOperationData operation =
                (ServiceConfigurationOperationData)
                operations.get(i);
            final Integer servConfigAux =  operation.getServiceConfigurationId();
            // Finds the service configuration for this operation by id among those loaded in one
            // call above. Application, media and service are then matched against this
            // configuration.
            final ServiceConfigurationData servConf = (ServiceConfigurationData)
                CollectionUtil.filterFirst(serviceConfigs, new Filter(){
                       public boolean accept(Object _objToCheck){
                         return
                             ((ServiceConfigurationData)_objToCheck).getServiceConfigurationId().
                             equals(servConfigAux);
                       }
                   });
            // An application matches only when both application id and provider id agree, because
            // application ids are scoped by provider.
            final ApplicationData app = (ApplicationData)CollectionUtil.
                filterFirst(appsTofilter, new
                    Filter(){
                      public boolean accept(Object _objToCheck){
                        ApplicationData appData = (ApplicationData)_objToCheck;
                        return
                            appData.getApplicationId().equals(servConf.getApplicationId()) &&
                            appData.getProviderId().equals(servConf.getProviderId());
                      }
                    });

           final MediaData med = (MediaData)
                        CollectionUtil.filterFirst(medias,new Filter(){
                           public boolean accept(Object _objToCheck){
                             return ((MediaData)_objToCheck).getMediaId().equals(servConf.getMediaId());
                           }
                        });
           final ServiceData serv = (ServiceData)
                        CollectionUtil.filterFirst(services,new Filter(){
                              public boolean accept(Object _objToCheck){
                                ServiceData servData = (ServiceData)_objToCheck;
                                return servData .getServiceId().equals(servConf.getServiceId())&&
                                    servData.getProviderId().equals(servConf.getProviderId());
                              }
                           });
           // An operation is only turned into a ServiceCredentialData when its application, media
           // and service were all matched. Unmatched operations are left out of the result, so it
           // can be shorter than the operations list.
           if (app != null && med != null && serv != null && operation != null) {

             servCred.setApplicationName(app.getName());


             // The operations come from the ServiceConfigurationOperationBMP finders, so they are
             // cast to the BMP data type to read the credential flag, config id and description.
             Boolean bolValue = ((ServiceConfigurationOperationBMPData) operation).getIsUserCredential();
             Short configId = ((ServiceConfigurationOperationBMPData)operation).getConfigId();
             servCred.setConfigId(configId);

             // If this operation have a config id that overrites the service name with the config name
             String serviceName = ((ServiceBMPData)serv).getName();
             // When the operation carries a config id, the translated config name replaces the
             // service name. If the config row or its translation is missing, or the lookup
             // throws, the translated service name is kept.
             if (configId != null)
             {
               ServiceConfigurationConfigPK serConfigPK = new ServiceConfigurationConfigPK(operation.getServiceConfigurationId(), configId);
               ServiceConfigurationConfigData servConfigData = (ServiceConfigurationConfigData)
                                                                 executeMethodResObj(servConfig,
                                                                                     "findByPrimaryKey",
                                                                                     new Object[] {serConfigPK},
                                                                                     new Class[] {ServiceConfigurationConfigPK.class});

               if (servConfigData != null)
               {
                  try {
                    MessageTranslationData mesData = mesSession.getMessage(servConfigData.getProviderId(), language, servConfigData.getConfigName());
                    serviceName = (mesData != null) ? mesData.getMessageText() : serviceName;
                  }
                  catch (Exception e) {

                  }
               }
             }

             // A null user-credential flag is treated as false.
             servCred.setParentCredential((bolValue!=null)?bolValue.booleanValue():false);

             servCred.setMediaName(med.getName());
             servCred.setOperationName(operation.getName());
             servCred.setOperationDescription(((ServiceConfigurationOperationBMPData)operation).getDescriptionMessage());
             servCred.setServiceName(serviceName);
             servCred.setServiceConfigurationId(operation.getServiceConfigurationId());
             res.add(servCred);
           }
         }
      }
    }
    catch (Exception e) {
      // Any exception stops building and is thrown, so no partial list is returned.
      throw new EJBException(e);

    }
    return res;
  }

  /**
   * Returns the stage that correspond the provider, application, media, service and configuration.
   * @param provider Provider id.
   * @param appId Application id.
   * @param mediaId Media id.
   * @param servId Service id.
   * @param stage Stage id.
   * @throws FinderException
   * @throws NamingException
   * @return StageData
   */
  public StageData getStage(Short provider, Short appId, Short mediaId,
                            String servId, Short stage) throws
      FinderException, NamingException {

    StageLocalHome stageLocalHome = StageUtil.getLocalHome();

    return (StageData) executeMethodResObj(stageLocalHome,
                                           "findByProviderAndApplicationServiceMediaAndStage",
                                           new Object[] {provider, appId, mediaId, servId, stage},
                                           new Class[] {Short.class, Short.class, Short.class,  String.class, Short.class});

  }

  /**
   * Returns data for a stage configuration.
   * @param provider Provider id.
   * @param stageId Stage id.
   * @param config Configuration id.
   * @throws NamingException
   * @throws FinderException
   * @return StageConfigData
   */
  public StageConfigData getStageConfig(Short provider,
                                        Integer stageId,
                                        Short config) throws
      NamingException, FinderException {

    StageConfigLocalHome stageConfigLocalHome = StageConfigUtil.getLocalHome();

    return (StageConfigData) executeMethodResObj(stageConfigLocalHome,
                                                 "findByPrimaryKey",
                                                 new Object[] {new StageConfigPK(provider,
        stageId,
        config)},
        new Class[] {StageConfigPK.class});

  }

  /**
   * Returns all stages for the service configuration specified.
   * @param servConfId Integer
   * @throws FinderException
   * @throws NamingException
   * @return ArrayList
   */
  public ArrayList getStages(Integer servConfId) throws FinderException,
      NamingException {

    StageLocalHome stageLocalHome = StageUtil.getLocalHome();
    return executeMethodResList(stageLocalHome,
                                "findByServiceConfig",
                                new Object[] {servConfId},
                                new Class[] {Integer.class});

  }

  /**
   * Returns all stages for the provider application and media the correspond the service specified.
   * @param provider Provider id.
   * @param appId Application id.
   * @param mediaId Media id.
   * @param servId Service id.
   * @throws FinderException
   * @throws NamingException
   * @return ArrayList
   */
  public ArrayList getStages(Short provider, Short appId, Short mediaId,
                             String servId) throws FinderException,
      NamingException {

    StageLocalHome stageLocalHome = StageUtil.getLocalHome();

    return executeMethodResList(stageLocalHome,
                                "findByProviderAndApplicationServiceMedia",
                                new Object[] {provider, appId, mediaId,servId},
                                new Class[] {Short.class, Short.class, Short.class,  String.class});

  }

  /**
   *
   * @param provider Provider id.
   * @param application Application id.
   * @param media Media id.
   * @param service Service id.
   * @param stage Stage id.
   * @param config Configuration id.
   * @throws DIFModelException
   * @return ArrayList
   */
  public ArrayList getUserCredentials(Short provider,
                                      Short application,
                                      Short media,
                                      String service,
                                      Short stage,
                                      Short config) throws DIFModelException {
    Integer serviceConfigurationId = null;
    try {
      serviceConfigurationId = getServiceConfiguration(provider,
          application,
          media,
          service).getServiceConfigurationId();

      ArrayList userCredential = new ArrayList();

      String key = null;
      // Same key scheme as getGroupCredentials, but kept in the user credential cache, so group
      // and user lists under the same key do not collide.
      if (config != null) {
        key = DIFCacheKeyGen.genCredencialKey(provider,
                                              application,
                                              media,
                                              service,
                                              stage,config);
      }
      else
      {
        key = DIFCacheKeyGen.genCredencialKey(provider,
                                              application,
                                              media,
                                              service,
                                              stage);
      }

      DIFCacheInterface difCache = DIFModelCache.getInstance();
      try {
        userCredential = (ArrayList)difCache.getCache(DIFModelCache.USER_CREDENCIAL_CACHE_NAME , key);
      } catch (DIFCacheException ce) {

         CredentialSessionLocal credentialSession = CredentialSessionUtil.
                                                    getLocalHome().create();

         ArrayList users = credentialSession.getServiceUserCredentials(serviceConfigurationId);


        // Config-level user credentials are appended after the service-level ones, and only when a
        // config is given.
        if (config != null)
          users.addAll(credentialSession.getConfigUserCredentials(serviceConfigurationId, config));


      userCredential = users;
        difCache.useCache(DIFModelCache.USER_CREDENCIAL_CACHE_NAME , key,     userCredential );

      }

      return userCredential;
    }
    catch (Exception e) {
      throw new DIFModelException("Error loading user details data.", e, 0);
    }
  }

  /**
   * Returns all applications for the specific program
   * @param program String
   * @param providerId Short
   * @throws CreateException
   * @throws NamingException
   * @throws FinderException
   * @return ArrayList
   */
  private ArrayList getValidApplications(String program, Short providerId) throws
      CreateException, NamingException, FinderException {

    ProgramApplicationSessionLocal progAppSes =
        ProgramApplicationSessionUtil.getLocalHome().create();
    return progAppSes.getApplicationsOfProgram(providerId, program);
  }

  /**
   * Update the public value of a Service Configuration
   * @param serviceconfigurationId Integer
   * @param publico Boolean
   * @throws FinderException
   * @throws NamingException
   * @throws CreateException
   */
  public void updateServiceConfigurationPublico(Integer serviceconfigurationId,
      Boolean publico) throws FinderException, NamingException,
      CreateException {

    ServiceConfigurationLocalHome serviceConfigurationLocalHome =
        ServiceConfigurationUtil.getLocalHome();
    ServiceConfigurationLocal serviceConfBean =
        serviceConfigurationLocalHome.
        findByPrimaryKey(new ServiceConfigurationPK(serviceconfigurationId));

    // Changes are made on the data object and written back with setData. Changing the object alone
    // does not update the bean.
    ServiceConfigurationData serviceConfData = serviceConfBean.getData();
    serviceConfData.setPublico(publico);
    serviceConfBean.setData(serviceConfData);

    //Remove ServiceConf from Cache
    String key = DIFCacheKeyGen.genServiceConfigurationKey(serviceConfBean.
        getProviderId(), serviceConfBean.getApplicationId(),
        serviceConfBean.getMediaId(), serviceConfBean.getServiceId());

    DIFCacheInterface difCache = DIFModelCache.getInstance();
    // Removes the cached copy read by getServiceConfiguration(provider, appId, mediaId, servId).
    // Without this, that method would keep returning the old flag.
    difCache.remove(DIFModelCache.OTHER_CACHE_NAME, key);

    //Update Service Cache
    publicServices.remove(serviceconfigurationId);

  }

  /**
   * Updates the rule group id of a Sevice Configuration
   * @param serviceconfigurationId Integer
   * @param ruleGroupId Short
   * @throws FinderException
   * @throws NamingException
   * @throws CreateException
   */
  public void updateServiceConfigurationRuleGroupId(Integer
      serviceconfigurationId,
      Short ruleGroupId) throws FinderException, NamingException,
      CreateException {

    ServiceConfigurationLocalHome serviceConfigurationLocalHome =
        ServiceConfigurationUtil.getLocalHome();
    ServiceConfigurationLocal serviceConfBean =
        serviceConfigurationLocalHome.
        findByPrimaryKey(new ServiceConfigurationPK(serviceconfigurationId));

    ServiceConfigurationData serviceConfData = serviceConfBean.getData();
    serviceConfData.setRuleGroupId(ruleGroupId);
    serviceConfBean.setData(serviceConfData);

    //Remove ServiceConf from Cache
    String key = DIFCacheKeyGen.genServiceConfigurationKey(serviceConfBean.
        getProviderId(), serviceConfBean.getApplicationId(),
        serviceConfBean.getMediaId(), serviceConfBean.getServiceId());

    DIFCacheInterface difCache = DIFModelCache.getInstance();
    // Same invalidation as for the public flag, so the cached configuration shows the new rule
    // group.
    difCache.remove(DIFModelCache.OTHER_CACHE_NAME, key);

    //Update Service Cache
    publicServices.remove(serviceconfigurationId);


  }

  /**
   * Update service Messages
   * @param provider Short
   * @param nameMessageId Long
   * @param descriptionMessageId Long
   * @param languageId Short
   * @param nameMessage String
   * @param descriptionMessage String
   * @throws FinderException
   * @throws NamingException
   * @throws CreateException
   */
  public void updateServiceMessage(Short provider,
                                   Long nameMessageId,
                                   Long descriptionMessageId,
                                   Short languageId,
                                   String nameMessage,
                                   String descriptionMessage) throws
      FinderException, NamingException, CreateException {

    MessageSessionLocal messageLocal = MessageSessionUtil.getLocalHome().
        create();

    // Only message ids that are set are updated. A null id leaves that message unchanged, whatever
    // text is passed.
    if (nameMessageId != null) {
      messageLocal.updateMessage(provider, nameMessageId, languageId,
                                 nameMessage);
      servicesName.clear();
    }
    if (descriptionMessageId != null) {
      messageLocal.updateMessage(provider, descriptionMessageId, languageId,
                                 descriptionMessage);
    }


  }
}
