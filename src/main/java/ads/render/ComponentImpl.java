/*
 * Turns the providers exposed by two parent components, a module-argument object and a session
 * store into a wired graph of factory providers, then hands out objects built from that graph. The
 * constructor does all the wiring in one pass: it chains factories so that later ones take earlier
 * ones as inputs, wraps most of them in SingletonProvider, and gathers related contributions into
 * SetProvider groups that each pair a list of single providers with a list of set providers. The
 * getters call get() on finished providers and cast the result, while getSessionHolder and
 * getDiagnostics assemble larger objects from several providers plus values read straight from
 * moduleArgs and sessionStore. No getter adds to the graph, so its shape is fixed once
 * construction ends.
 */
package ads.render;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is final and assigned exactly once in the constructor, so an instance only ever
 * shares the same provider objects. How those providers behave under repeated or concurrent get()
 * calls depends on SingletonProvider and the factory classes, not on this class.
 */
public final class ComponentImpl extends BaseComponent {
  /**
   * Parent component whose providers (executor, uiExecutor, clock, cache, storage, deviceInfo,
   * appInfo, sdkInfo, packageInfo, permissions, settingsStore, scheduler and others) are passed
   * into many factories below. One parent provider often reaches several groups; executor alone
   * feeds seven of them.
   */
  public final AdsComponent adsComponent;
  /**
   * Second parent component. It supplies context, environment, handler, options, features, network
   * and layout, plus the listener providers that seed each SetProvider group and the base,
   * formatter and interceptorQueue values that getSessionHolder reads.
   */
  public final RenderComponent2 renderComponent;
  /**
   * Created in the constructor and passed to RepositoryFactory for repositoryProvider and
   * storageIdleProvider and to ExecutorBoundFactory for reportStorageProvider, so those three
   * receive the same instance.
   */
  public final com.google.android.gms.internal.ads.k1_2 builder;
  /**
   * Constructor argument used two ways: passed to DataSourceFactory, ArgumentsFactory and
   * ArgumentsDataFactory at build time, and read directly by getSessionHolder through its r, s and
   * t members and c().
   */
  public final com.google.android.gms.internal.ads.a1_2 moduleArgs;
  /**
   * The same object goes to every factory here that takes a session store (ViewFactory,
   * ModuleFactory, ModuleBindingFactory, ModuleListFactory, ModuleSetFactory, BridgeFactory,
   * ContextBridgeFactory, ModuleContextFactory, ModuleOptionsFactory). getSessionHolder reads it
   * again for adSettings, moduleState and listenersFor.
   */
  public final RenderModule sessionStore;
  /**
   * Read only by the BridgeFactory behind timerBridgeProvider.
   */
  public final TimerHelper timerHelper;
  /**
   * Read only by the ContextBridgeFactory behind lifecycleBridgeProvider.
   */
  public final lifecycle.LifecycleHelper lifecycleHelper;
  /**
   * Root provider built from moduleArgs and left unwrapped, so any reuse of its result depends on
   * DataSourceFactory itself. Storage, scheduler, engine key, device data, core, extended, wide,
   * auxiliary, dispatch target, load source, module data, report bridge, codec handler, context
   * and lifecycle bridge all take it as an input.
   */
  public final Provider dataSourceProvider;
  public final Provider storageProvider;
  public final Provider repositoryProvider;
  public final Provider cacheProvider;
  public final Provider schedulerProvider;
  public final Provider engineKeyProvider;
  public final Provider requestProvider;
  public final Provider responseProvider;
  public final Provider interceptorProvider;
  public final Provider adapterProvider;
  public final Provider viewProvider;
  public final Provider sinkProvider;
  public final Provider tokenProvider;
  public final Provider dispatcherListenersProvider;
  public final Provider dispatcherProvider;
  public final Provider authProvider;
  public final Provider handlerAuthProvider;
  public final Provider argumentsProvider;
  public final Provider argumentsDataProvider;
  public final Provider deviceDataProvider;
  public final Provider moduleProvider;
  public final Provider coreProvider;
  public final Provider handlerCoreProvider;
  public final Provider extendedProvider;
  public final Provider wideProvider;
  public final Provider credentialsExtendedProvider;
  public final Provider credentialsAuthProvider;
  public final Provider auxiliaryAuthProvider;
  public final Provider auxiliaryListenersProvider;
  public final Provider auxiliaryProvider;
  public final Provider credentialsAuxiliaryProvider;
  public final Provider credentialsCoreProvider;
  public final Provider credentialsInterceptorProvider;
  public final Provider credentialsListenersProvider;
  public final Provider credentialsProvider;
  public final Provider dispatchTargetProvider;
  public final Provider handlerDispatchProvider;
  public final Provider moduleContextProvider;
  public final Provider moduleOptionsProvider;
  public final Provider targetProvider;
  public final Provider handlerBridgeProvider;
  public final Provider handlerListenersProvider;
  public final Provider handlerProvider;
  public final Provider configExtendedProvider;
  public final Provider configAuthProvider;
  public final Provider configCoreProvider;
  public final Provider configListenersProvider;
  public final Provider configProvider;
  public final Provider loadSourceProvider;
  public final Provider loadListenerProvider;
  public final Provider loadListenersProvider;
  public final Provider loadProvider;
  public final Provider trackingAuthProvider;
  public final Provider trackingListenersProvider;
  public final Provider trackingProvider;
  public final Provider reportStorageProvider;
  public final Provider reportCoreProvider;
  public final Provider moduleDataProvider;
  public final Provider reportModuleProvider;
  public final Provider reportBridgeProvider;
  public final Provider reportListenersProvider;
  public final Provider reportProvider;
  public final Provider idleProvider;
  public final Provider storageIdleProvider;
  public final Provider storageAuthProvider;
  public final Provider storageInterceptorProvider;
  public final Provider storageModuleProvider;
  public final Provider storageListenersProvider;
  public final Provider storageEventsProvider;
  public final Provider mediaListenersProvider;
  public final Provider mediaProvider;
  public final Provider gestureExtendedProvider;
  public final Provider gestureDispatchProvider;
  public final Provider gestureListenersProvider;
  public final Provider gestureProvider;
  public final Provider sourceAuthProvider;
  public final Provider sourceCoreProvider;
  public final Provider sourceDispatchProvider;
  public final Provider contextInfoProvider;
  public final Provider sourceContextProvider;
  public final Provider sourceListenersProvider;
  public final Provider sourceListenerSetProvider;
  public final Provider eventExtendedProvider;
  public final Provider eventListenersProvider;
  public final Provider eventSourceProvider;
  public final Provider dispatcherWrapperProvider;
  public final Provider transportDispatcherProvider;
  public final Provider transportContextProvider;
  public final Provider transportListenersProvider;
  public final Provider transportSetProvider;
  public final Provider transportProvider;
  public final Provider codecHandlerProvider;
  public final Provider codecModuleProvider;
  public final Provider codecListenersProvider;
  public final Provider codecProvider;
  public final Provider contextInterceptorProvider;
  public final Provider contextListenersProvider;
  public final Provider contextProvider;
  public final Provider lifecycleBridgeProvider;
  public final Provider timerBridgeProvider;
  public final Provider engineModuleProvider;
  public final Provider engineListenersProvider;
  public final Provider engineListenerSetProvider;
  /**
   * Built from seventeen inputs. Some are this component's providers; others, such as viewEvents,
   * presenterEvents, executor, settingsStore, deviceInfo, appInfo, sdkInfo and permissions, are
   * parent providers passed straight through.
   */
  public final Provider engineProvider;
  /**
   * Last provider built. Its MonitorFactory receives the same eleven providers, in the same order,
   * that getDiagnostics reads one by one.
   */
  public final Provider monitorProvider;

  /**
   * The body builds each provider only after every provider it takes as input, because a final
   * field cannot be read before it is assigned. A block therefore cannot move above the blocks
   * whose fields it passes on. The constructor itself never calls get(); objects are first
   * produced when a getter runs.
   */
  public ComponentImpl(
      AdsComponent adsComponent,
      RenderComponent2 renderComponent,
      com.google.android.gms.internal.ads.a1_2 moduleArgs,
      RenderModule sessionStore) {
    this.adsComponent = adsComponent;
    this.renderComponent = renderComponent;
    this.builder = new com.google.android.gms.internal.ads.k1_2(2);
    // Local runner used only by the ExecutorBoundFactory that becomes tokenProvider.
    TaskRunner taskRunner = new TaskRunner(1);
    this.moduleArgs = moduleArgs;
    this.sessionStore = sessionStore;
    this.timerHelper = new TimerHelper(1);
    this.lifecycleHelper = new lifecycle.LifecycleHelper(3);
    this.dataSourceProvider = new DataSourceFactory(moduleArgs);
    Provider renderContext = renderComponent.context;
    Provider storage = adsComponent.storage;
    // Combines renderComponent.context, dataSourceProvider and adsComponent.storage. The wrapped
    // result is later shared by repositoryProvider and reportStorageProvider.
    Provider storageFactory =
        new factory.TripleFactory(renderContext, this.dataSourceProvider, storage, 17);
    // Factories that are not already SingletonProviders get wrapped in one.
    Object uninitialized = SingletonProvider.UNINITIALIZED;
    this.storageProvider =
        storageFactory instanceof SingletonProvider ? storageFactory : new SingletonProvider(storageFactory);
    // Shares the builder field with storageIdleProvider below, which uses the same factory class
    // with idleProvider as input and a different trailing int argument.
    RepositoryFactory repositoryFactory = new RepositoryFactory(this.builder, this.storageProvider, 1);
    this.repositoryProvider =
        (Object) repositoryFactory instanceof SingletonProvider
            ? repositoryFactory
            : new SingletonProvider(repositoryFactory);
    Provider cache = adsComponent.cache;
    // The parent cache is wrapped once here. cacheRef then feeds both responseFactory and
    // interceptorFactory, so both see the same wrapped provider.
    factory.SingleFactory cacheFactory = new factory.SingleFactory(cache, 5);
    this.cacheProvider =
        (Object) cacheFactory instanceof SingletonProvider ? cacheFactory : new SingletonProvider(cacheFactory);
    // The scheduler depends only on dataSourceProvider. It is reused by engineKeyFactory and
    // adapterFactory through schedulerRef, and by three later TripleFactory wrappers through
    // this.schedulerProvider; both names point to the same object.
    EventSetFactory schedulerFactory = new EventSetFactory(this.dataSourceProvider, 7);
    this.schedulerProvider =
        (Object) schedulerFactory instanceof SingletonProvider
            ? schedulerFactory
            : new SingletonProvider(schedulerFactory);
    Provider clock = adsComponent.clock;
    Provider settings = renderComponent.settings;
    // Plain local aliases of fields assigned just above. Later lines pass either the alias or the
    // field, and the two are interchangeable.
    Provider cacheRef = this.cacheProvider;
    Provider schedulerRef = this.schedulerProvider;
    // Engine key combines data source, parent clock, scheduler and render settings. Once wrapped,
    // it is shared by requestProvider and responseProvider.
    Provider engineKeyFactory =
        new QuadFactory(
            this.dataSourceProvider,
            clock,
            schedulerRef,
            settings,
            1);
    this.engineKeyProvider =
        engineKeyFactory instanceof SingletonProvider ? engineKeyFactory : new SingletonProvider(engineKeyFactory);
    Provider environment = renderComponent.environment;
    PairFactory requestFactory = new PairFactory(environment, this.engineKeyProvider, 3);
    this.requestProvider =
        (Object) requestFactory instanceof SingletonProvider ? requestFactory : new SingletonProvider(requestFactory);
    // A single shared factory instance, passed here only to responseFactory.
    ClockFactory clockFactory = ClockHolder.INSTANCE;
    Provider responseFactory = new factory.TripleFactory(this.engineKeyProvider, cacheRef, clockFactory, 3);
    this.responseProvider =
        responseFactory instanceof SingletonProvider ? responseFactory : new SingletonProvider(responseFactory);
    Provider executor = adsComponent.executor;
    Provider sessionConfig = adsComponent.sessionConfig;
    // The interceptor chains cache, request, parent executor, response and parent sessionConfig.
    // interceptorProvider is later reused with executorFactory and the scheduler by four
    // TripleFactory wrappers (adapter, credentials, storage, context), and is also passed directly
    // to EngineFactory.
    QuintFactory interceptorFactory =
        new QuintFactory(
            cacheRef,
            this.requestProvider,
            executor,
            this.responseProvider,
            sessionConfig,
            1);
    this.interceptorProvider =
        (Object) interceptorFactory instanceof SingletonProvider
            ? interceptorFactory
            : new SingletonProvider(interceptorFactory);
    // executorFactory holds this shared instance and is passed to more factories below than any
    // other local.
    ExecutorFactory executorFactory = ExecutorHolder.INSTANCE;
    Provider adapterFactory = new factory.TripleFactory(this.interceptorProvider, executorFactory, schedulerRef, 5);
    this.adapterProvider =
        adapterFactory instanceof SingletonProvider ? adapterFactory : new SingletonProvider(adapterFactory);
    // view, sink and token form an unwrapped chain: viewProvider comes from sessionStore,
    // sinkProvider builds on it, and tokenProvider binds the sink to taskRunner. viewProvider also
    // feeds CoreFactory and moduleDataFactory.
    this.viewProvider = new ViewFactory(sessionStore);
    this.sinkProvider = new SinkFactory(this.viewProvider);
    this.tokenProvider =
        new ExecutorBoundFactory(taskRunner, this.sinkProvider);
    int initialCapacity = SetProvider.INITIAL_CAPACITY;
    // The list capacities match the adds that follow: two single providers (repository, token) and
    // three set providers (two render-component listener sets plus adapter). The adds interleave
    // across the two lists, but only the order inside each list is kept.
    ArrayList<Provider> dispatcherListeners = new ArrayList<>(2);
    ArrayList<Provider> dispatcherListenerSets = new ArrayList<>(3);
    dispatcherListenerSets.add(renderComponent.firstDispatcherListeners);
    dispatcherListenerSets.add(renderComponent.secondDispatcherListeners);
    dispatcherListeners.add(this.repositoryProvider);
    dispatcherListenerSets.add(this.adapterProvider);
    dispatcherListeners.add(this.tokenProvider);
    this.dispatcherListenersProvider = new SetProvider(dispatcherListeners, dispatcherListenerSets);
    // The dispatcher group is exposed through SingleFactory. dispatcherProvider backs
    // getNetworkProvider and the networkEvents in getSessionHolder, and dispatcherWrapperProvider
    // wraps it again for the transport group.
    Provider dispatcherFactory = new factory.SingleFactory(this.dispatcherListenersProvider, 8);
    this.dispatcherProvider =
        dispatcherFactory instanceof SingletonProvider ? dispatcherFactory : new SingletonProvider(dispatcherFactory);
    Provider authFactory = AuthFactory.INSTANCE;
    // One wrapped instance shared by seven contributions: handlerAuth, credentialsAuth,
    // auxiliaryAuth, configAuth, trackingAuth, storageAuth and sourceAuth. Each pairs it with
    // adsComponent.executor through a DualFactory, PairFactory or LinkFactory. getSessionHolder
    // also reads it for authState.
    this.authProvider = ((authFactory instanceof SingletonProvider) ? authFactory : new SingletonProvider(authFactory));
    Provider handlerAuthExecutor = adsComponent.executor;
    DualFactory handlerAuthFactory = new DualFactory(this.authProvider, handlerAuthExecutor, 3);
    this.handlerAuthProvider =
        (Object) handlerAuthFactory instanceof SingletonProvider
            ? handlerAuthFactory
            : new SingletonProvider(handlerAuthFactory);
    // Both are unwrapped views of moduleArgs. argumentsProvider, via the arguments alias, goes
    // into CoreFactory, ExtendedFactory and WideFactory; argumentsDataProvider goes only into
    // deviceDataFactory.
    this.argumentsProvider = new ArgumentsFactory(moduleArgs);
    this.argumentsDataProvider = new ArgumentsDataFactory(moduleArgs);
    Provider deviceInfo = adsComponent.deviceInfo;
    Provider appInfo = adsComponent.appInfo;
    Provider handler = renderComponent.handler;
    // These aliases are read much later: handlerAuth joins the handler group, view goes into
    // CoreFactory, and interceptor goes into the credentials interceptor and EngineFactory.
    Provider handlerAuth = this.handlerAuthProvider;
    Provider arguments = this.argumentsProvider;
    Provider view = this.viewProvider;
    Provider interceptor = this.interceptorProvider;
    // Combines parent deviceInfo and appInfo, data source, arguments data and render handler. The
    // wrapped deviceDataProvider has one consumer, CoreFactory.
    Provider deviceDataFactory =
        new QuintFactory(
            deviceInfo,
            appInfo,
            this.dataSourceProvider,
            this.argumentsDataProvider,
            handler,
            13);
    this.deviceDataProvider =
        deviceDataFactory instanceof SingletonProvider ? deviceDataFactory : new SingletonProvider(deviceDataFactory);
    // Unwrapped, and consumed only by CoreFactory.
    this.moduleProvider = new factory.ModuleFactory(sessionStore);
    Provider coreEnvironment = renderComponent.environment;
    Provider coreExecutor = adsComponent.executor;
    Provider uiExecutor = adsComponent.uiExecutor;
    Provider options = renderComponent.options;
    Provider settingsStore = adsComponent.settingsStore;
    Provider layout = renderComponent.layout;
    Provider tracker = adsComponent.tracker;
    Provider coreHandler = renderComponent.handler;
    // Takes fourteen inputs from both parents and from earlier providers in this component. Once
    // wrapped, coreProvider is shared by five unwrapped adapters: handlerCore, credentialsCore,
    // configCore, reportCore and sourceCore.
    Provider coreFactory =
        new CoreFactory(
            coreEnvironment,
            executorFactory,
            coreExecutor,
            uiExecutor,
            arguments,
            this.dataSourceProvider,
            options,
            this.deviceDataProvider,
            this.moduleProvider,
            view,
            settingsStore,
            layout,
            tracker,
            coreHandler);
    this.coreProvider =
        coreFactory instanceof SingletonProvider ? coreFactory : new SingletonProvider(coreFactory);
    this.handlerCoreProvider =
        new LinkFactory(this.coreProvider, executorFactory, 2);
    Provider extendedEnvironment = this.renderComponent.environment;
    Provider extendedPackageInfo = this.adsComponent.packageInfo;
    Provider extendedSdkInfo = this.adsComponent.sdkInfo;
    Provider extendedDeviceInfo = this.adsComponent.deviceInfo;
    // extendedProvider and widePrvider draw on overlapping parent inputs. Each is used only
    // together with the other, through TripleFactory(extended, executorFactory, wide, n) in the
    // credentials, config, gesture and event groups.
    Provider extendedFactory =
        new ExtendedFactory(
            extendedEnvironment, extendedPackageInfo, extendedSdkInfo, arguments, this.dataSourceProvider,
            extendedDeviceInfo, 2);
    this.extendedProvider =
        extendedFactory instanceof SingletonProvider ? extendedFactory : new SingletonProvider(extendedFactory);
    Provider wideEnvironment = this.renderComponent.environment;
    Provider widePackageInfo = this.adsComponent.packageInfo;
    Provider wideDeviceInfo = this.adsComponent.deviceInfo;
    Provider widePermissions = this.adsComponent.permissions;
    Provider overlay = this.renderComponent.overlay;
    Provider wideFactory =
        new WideFactory(
            wideEnvironment, widePackageInfo, arguments, this.dataSourceProvider, wideDeviceInfo, widePermissions,
            overlay, 2);
    this.wideProvider = wideFactory instanceof SingletonProvider ? wideFactory : new SingletonProvider(wideFactory);
    Provider credentialsExtendedFactory =
        new factory.TripleFactory(this.extendedProvider, executorFactory, this.wideProvider, 15);
    this.credentialsExtendedProvider =
        credentialsExtendedFactory instanceof SingletonProvider
            ? credentialsExtendedFactory
            : new SingletonProvider(credentialsExtendedFactory);
    Provider credentialsAuthExecutor = this.adsComponent.executor;
    Provider credentialsAuthFactory = new PairFactory(this.authProvider, credentialsAuthExecutor, 8);
    this.credentialsAuthProvider =
        credentialsAuthFactory instanceof SingletonProvider
            ? credentialsAuthFactory
            : new SingletonProvider(credentialsAuthFactory);
    Provider auxiliaryAuthExecutor = this.adsComponent.executor;
    // The auxiliary group has one single provider (auxiliaryAuth) and one set
    // (renderComponent.auxiliaryListeners). LinkFactory joins that group with the data source, and
    // credentialsAuxiliaryProvider then adapts the wrapped result for the credentials group.
    Provider auxiliaryAuthFactory = new DualFactory(this.authProvider, auxiliaryAuthExecutor, 5);
    this.auxiliaryAuthProvider =
        auxiliaryAuthFactory instanceof SingletonProvider
            ? auxiliaryAuthFactory
            : new SingletonProvider(auxiliaryAuthFactory);
    ArrayList<Provider> auxiliaryListeners = new ArrayList<>(1);
    ArrayList<Provider> auxiliaryListenerSets = new ArrayList<>(1);
    auxiliaryListenerSets.add(this.renderComponent.auxiliaryListeners);
    auxiliaryListeners.add(this.auxiliaryAuthProvider);
    this.auxiliaryListenersProvider = new SetProvider(auxiliaryListeners, auxiliaryListenerSets);
    Provider auxiliaryFactory =
        new LinkFactory(
            this.auxiliaryListenersProvider, this.dataSourceProvider, 7);
    this.auxiliaryProvider =
        auxiliaryFactory instanceof SingletonProvider ? auxiliaryFactory : new SingletonProvider(auxiliaryFactory);
    this.credentialsAuxiliaryProvider =
        new LinkFactory(this.auxiliaryProvider, executorFactory, 0);
    this.credentialsCoreProvider =
        new DualFactory(this.coreProvider, executorFactory, 2);
    Provider credentialsInterceptorFactory =
        new factory.TripleFactory(interceptor, executorFactory, this.schedulerProvider, 4);
    this.credentialsInterceptorProvider =
        credentialsInterceptorFactory instanceof SingletonProvider
            ? credentialsInterceptorFactory
            : new SingletonProvider(credentialsInterceptorFactory);
    // Capacities match the adds: six single providers (two render-component listeners, then
    // extended, auth, auxiliary and core) and three set providers (two render-component sets, then
    // interceptor).
    ArrayList<Provider> credentialsListeners = new ArrayList<>(6);
    ArrayList<Provider> credentialsListenerSets = new ArrayList<>(3);
    credentialsListeners.add(this.renderComponent.firstCredentialsListener);
    credentialsListeners.add(this.renderComponent.secondCredentialsListener);
    credentialsListenerSets.add(this.renderComponent.firstCredentialsListeners);
    credentialsListenerSets.add(this.renderComponent.secondCredentialsListeners);
    credentialsListeners.add(this.credentialsExtendedProvider);
    credentialsListeners.add(this.credentialsAuthProvider);
    credentialsListeners.add(this.credentialsAuxiliaryProvider);
    credentialsListeners.add(this.credentialsCoreProvider);
    credentialsListenerSets.add(this.credentialsInterceptorProvider);
    this.credentialsListenersProvider = new SetProvider(credentialsListeners, credentialsListenerSets);
    factory.SingleFactory credentialsFactory = new factory.SingleFactory(this.credentialsListenersProvider, 7);
    // credentialsProvider feeds dispatchTargetFactory, MonitorFactory, getCredentialsProvider and
    // getDiagnostics.
    this.credentialsProvider =
        (Object) credentialsFactory instanceof SingletonProvider
            ? credentialsFactory
            : new SingletonProvider(credentialsFactory);
    Provider dispatchUiExecutor = this.adsComponent.uiExecutor;
    // The dispatch target joins credentials, data source, uiExecutor and executorFactory. The
    // wrapped result is consumed by handlerDispatchProvider, gestureDispatchProvider and
    // sourceDispatchProvider, and by the listenersFor call in getSessionHolder.
    Provider dispatchTargetFactory =
        new QuadFactory(
            this.credentialsProvider, this.dataSourceProvider, dispatchUiExecutor, executorFactory, 5);
    this.dispatchTargetProvider =
        dispatchTargetFactory instanceof SingletonProvider
            ? dispatchTargetFactory
            : new SingletonProvider(dispatchTargetFactory);
    // This binding goes into the handler group's set list, not its single list.
    this.handlerDispatchProvider =
        new ModuleBindingFactory(sessionStore, this.dispatchTargetProvider, 2);
    Provider moduleEnvironment = this.renderComponent.environment;
    Provider features = this.renderComponent.features;
    this.moduleContextProvider = new ModuleContextFactory(sessionStore, moduleEnvironment, features);
    this.moduleOptionsProvider = new ModuleOptionsFactory(sessionStore);
    Provider targetEnvironment = this.renderComponent.environment;
    Provider idleMonitor = this.adsComponent.idleMonitor;
    Provider network = this.renderComponent.network;
    // The target depends on the unwrapped module context and options built from sessionStore, plus
    // environment, parent idleMonitor and network. It is consumed by handlerBridgeProvider and by
    // the registrationFor call in getSessionHolder.
    Provider targetFactory =
        new QuintFactory(
            this.moduleContextProvider, targetEnvironment, idleMonitor, this.moduleOptionsProvider, network, 3);
    this.targetProvider =
        targetFactory instanceof SingletonProvider ? targetFactory : new SingletonProvider(targetFactory);
    this.handlerBridgeProvider =
        new BridgeFactory(
            sessionStore, this.targetProvider, executorFactory);
    // Capacities match the adds: five single providers (two render-component listeners,
    // handlerAuth, handlerCore, handlerBridge) and three set providers (two render-component sets
    // and handlerDispatch).
    ArrayList<Provider> handlerListeners = new ArrayList<>(5);
    ArrayList<Provider> handlerListenerSets = new ArrayList<>(3);
    handlerListeners.add(this.renderComponent.firstHandlerListener);
    handlerListenerSets.add(this.renderComponent.firstHandlerListeners);
    handlerListenerSets.add(this.renderComponent.secondHandlerListeners);
    handlerListeners.add(this.renderComponent.secondHandlerListener);
    handlerListeners.add(handlerAuth);
    handlerListeners.add(this.handlerCoreProvider);
    handlerListenerSets.add(this.handlerDispatchProvider);
    handlerListeners.add(this.handlerBridgeProvider);
    this.handlerListenersProvider = new SetProvider(handlerListeners, handlerListenerSets);
    // handlerProvider is the base for idleProvider and codecHandlerFactory below. It is also
    // passed to EngineFactory and MonitorFactory and returned by getHandlerProvider and
    // getDiagnostics.
    EventSetFactory handlerFactory = new EventSetFactory(this.handlerListenersProvider, 12);
    this.handlerProvider =
        (Object) handlerFactory instanceof SingletonProvider ? handlerFactory : new SingletonProvider(handlerFactory);
    Provider configExtendedFactory =
        new factory.TripleFactory(this.extendedProvider, executorFactory, this.wideProvider, 14);
    this.configExtendedProvider =
        configExtendedFactory instanceof SingletonProvider
            ? configExtendedFactory
            : new SingletonProvider(configExtendedFactory);
    Provider configAuthExecutor = this.adsComponent.executor;
    Provider configAuthFactory = new PairFactory(this.authProvider, configAuthExecutor, 7);
    this.configAuthProvider =
        configAuthFactory instanceof SingletonProvider ? configAuthFactory : new SingletonProvider(configAuthFactory);
    this.configCoreProvider =
        new DualFactory(this.coreProvider, executorFactory, 1);
    // Capacities match the adds: five single providers (two render-component listeners, then
    // configExtended, configAuth, configCore) and two render-component sets.
    ArrayList<Provider> configListeners = new ArrayList<>(5);
    ArrayList<Provider> configListenerSets = new ArrayList<>(2);
    configListeners.add(this.renderComponent.firstConfigListener);
    configListeners.add(this.renderComponent.secondConfigListener);
    configListenerSets.add(this.renderComponent.firstConfigListeners);
    configListenerSets.add(this.renderComponent.secondConfigListeners);
    configListeners.add(this.configExtendedProvider);
    configListeners.add(this.configAuthProvider);
    configListeners.add(this.configCoreProvider);
    this.configListenersProvider = new SetProvider(configListeners, configListenerSets);
    Provider configFactory = new EventSetFactory(this.configListenersProvider, 11);
    this.configProvider =
        configFactory instanceof SingletonProvider ? configFactory : new SingletonProvider(configFactory);
    Provider loadAppInfo = this.adsComponent.appInfo;
    // The load chain is loadSource (data source plus parent appInfo, wrapped), then an unwrapped
    // PairFactory listener, then a group of that one listener plus renderComponent.loadListeners,
    // then the wrapped loadProvider.
    Provider loadSourceFactory =
        new LinkFactory(this.dataSourceProvider, loadAppInfo, 8);
    this.loadSourceProvider =
        loadSourceFactory instanceof SingletonProvider ? loadSourceFactory : new SingletonProvider(loadSourceFactory);
    this.loadListenerProvider =
        new PairFactory(this.loadSourceProvider, executorFactory, 5);
    ArrayList<Provider> loadListeners = new ArrayList<>(1);
    ArrayList<Provider> loadListenerSets = new ArrayList<>(1);
    loadListenerSets.add(this.renderComponent.loadListeners);
    loadListeners.add(this.loadListenerProvider);
    this.loadListenersProvider = new SetProvider(loadListeners, loadListenerSets);
    Provider loadFactory = new factory.SingleFactory(this.loadListenersProvider, 13);
    this.loadProvider =
        loadFactory instanceof SingletonProvider ? loadFactory : new SingletonProvider(loadFactory);
    Provider trackingExecutor = this.adsComponent.executor;
    Provider trackingAuthFactory = new LinkFactory(this.authProvider, trackingExecutor, 6);
    this.trackingAuthProvider =
        trackingAuthFactory instanceof SingletonProvider
            ? trackingAuthFactory
            : new SingletonProvider(trackingAuthFactory);
    // The tracking group holds trackingAuth and renderComponent.trackingListeners.
    // trackingProvider is passed to EngineFactory and MonitorFactory and is read by
    // getDiagnostics.
    ArrayList<Provider> trackingListeners = new ArrayList<>(1);
    ArrayList<Provider> trackingListenerSets = new ArrayList<>(1);
    trackingListenerSets.add(this.renderComponent.trackingListeners);
    trackingListeners.add(this.trackingAuthProvider);
    this.trackingListenersProvider = new SetProvider(trackingListeners, trackingListenerSets);
    Provider trackingFactory = new EventSetFactory(this.trackingListenersProvider, 18);
    this.trackingProvider =
        trackingFactory instanceof SingletonProvider ? trackingFactory : new SingletonProvider(trackingFactory);
    // Uses the same factory class as tokenProvider, but binds the builder field to storageProvider
    // instead of taskRunner to sinkProvider.
    ExecutorBoundFactory reportStorageFactory =
        new ExecutorBoundFactory(this.builder, this.storageProvider);
    this.reportStorageProvider =
        (Object) reportStorageFactory instanceof SingletonProvider
            ? reportStorageFactory
            : new SingletonProvider(reportStorageFactory);
    this.reportCoreProvider =
        new LinkFactory(this.coreProvider, executorFactory, 3);
    Provider moduleDataEnvironment = this.renderComponent.environment;
    Provider moduleDataClock = this.adsComponent.clock;
    Provider moduleDataNetwork = this.renderComponent.network;
    // moduleData uses environment, view, data source, parent clock and network. It is shared by
    // reportModuleProvider through ModuleBindingFactory and by storageModuleProvider through
    // ModuleSetFactory.
    Provider moduleDataFactory =
        new QuintFactory(
            moduleDataEnvironment,
            this.viewProvider,
            this.dataSourceProvider,
            moduleDataClock,
            moduleDataNetwork,
            2);
    this.moduleDataProvider =
        moduleDataFactory instanceof SingletonProvider ? moduleDataFactory : new SingletonProvider(moduleDataFactory);
    this.reportModuleProvider =
        new ModuleBindingFactory(sessionStore, this.moduleDataProvider, 1);
    Provider reportContext = this.renderComponent.context;
    Provider reportClock = this.adsComponent.clock;
    Provider reportFeatures = this.renderComponent.features;
    // Same factory class as lifecycleBridgeFactory below. Here it takes sessionStore and
    // renderComponent.features, where the lifecycle bridge takes lifecycleHelper and
    // adsComponent.lifecycleSource.
    this.reportBridgeProvider =
        new ContextBridgeFactory(
            sessionStore, reportContext, reportClock, this.dataSourceProvider, reportFeatures);
    // Capacities match the adds: eight single providers (four render-component listeners, then
    // storage, core, module, bridge) and three render-component sets.
    ArrayList<Provider> reportListeners = new ArrayList<>(8);
    ArrayList<Provider> reportListenerSets = new ArrayList<>(3);
    reportListeners.add(this.renderComponent.firstReportListener);
    reportListeners.add(this.renderComponent.secondReportListener);
    reportListeners.add(this.renderComponent.thirdReportListener);
    reportListenerSets.add(this.renderComponent.firstReportListeners);
    reportListenerSets.add(this.renderComponent.secondReportListeners);
    reportListenerSets.add(this.renderComponent.thirdReportListeners);
    reportListeners.add(this.renderComponent.fourthReportListener);
    reportListeners.add(this.reportStorageProvider);
    reportListeners.add(this.reportCoreProvider);
    reportListeners.add(this.reportModuleProvider);
    reportListeners.add(this.reportBridgeProvider);
    this.reportListenersProvider = new SetProvider(reportListeners, reportListenerSets);
    Provider reportFactory = new factory.SingleFactory(this.reportListenersProvider, 9);
    this.reportProvider =
        reportFactory instanceof SingletonProvider ? reportFactory : new SingletonProvider(reportFactory);
    // Idle events come from handlerProvider, not from a group of their own. storageIdleProvider
    // brings them into the storage group, and getSessionHolder reads idleProvider directly.
    Provider idleFactory =
        new EventSetFactory(this.handlerProvider, 10);
    this.idleProvider = idleFactory instanceof SingletonProvider ? idleFactory : new SingletonProvider(idleFactory);
    this.storageIdleProvider =
        new RepositoryFactory(
            this.builder, this.idleProvider, 0);
    Provider storageAuthExecutor = this.adsComponent.executor;
    Provider storageAuthFactory = new LinkFactory(this.authProvider, storageAuthExecutor, 5);
    this.storageAuthProvider =
        storageAuthFactory instanceof SingletonProvider ? storageAuthFactory : new SingletonProvider(storageAuthFactory);
    Provider storageInterceptorFactory =
        new factory.TripleFactory(this.interceptorProvider, executorFactory, this.schedulerProvider, 7);
    this.storageInterceptorProvider =
        storageInterceptorFactory instanceof SingletonProvider
            ? storageInterceptorFactory
            : new SingletonProvider(storageInterceptorFactory);
    this.storageModuleProvider =
        new ModuleSetFactory(sessionStore, this.moduleDataProvider, 1);
    // Capacities match the adds: three single providers (storageIdle, storageAuth, storageModule)
    // and two set providers (renderComponent.storageListeners and storageInterceptor).
    ArrayList<Provider> storageListeners = new ArrayList<>(3);
    ArrayList<Provider> storageListenerSets = new ArrayList<>(2);
    storageListenerSets.add(this.renderComponent.storageListeners);
    storageListeners.add(this.storageIdleProvider);
    storageListeners.add(this.storageAuthProvider);
    storageListenerSets.add(this.storageInterceptorProvider);
    storageListeners.add(this.storageModuleProvider);
    this.storageListenersProvider = new SetProvider(storageListeners, storageListenerSets);
    Provider storageEventsFactory = new factory.SingleFactory(this.storageListenersProvider, 11);
    this.storageEventsProvider =
        storageEventsFactory instanceof SingletonProvider
            ? storageEventsFactory
            : new SingletonProvider(storageEventsFactory);
    // The media group has no single contributions, only renderComponent.mediaListeners.
    // Collections.emptyList() is immutable, so nothing can be added to that side.
    // SetWrapperFactory, rather than SingleFactory, wraps the group.
    List<Provider> mediaListeners = Collections.emptyList();
    ArrayList<Provider> mediaListenerSets = new ArrayList<>(1);
    mediaListenerSets.add(this.renderComponent.mediaListeners);
    this.mediaListenersProvider = new SetProvider(mediaListeners, mediaListenerSets);
    Provider mediaFactory = new SetWrapperFactory(this.mediaListenersProvider);
    this.mediaProvider =
        mediaFactory instanceof SingletonProvider ? mediaFactory : new SingletonProvider(mediaFactory);
    Provider gestureExtendedFactory =
        new factory.TripleFactory(this.extendedProvider, executorFactory, this.wideProvider, 13);
    this.gestureExtendedProvider =
        gestureExtendedFactory instanceof SingletonProvider
            ? gestureExtendedFactory
            : new SingletonProvider(gestureExtendedFactory);
    // Same factory and inputs as sourceDispatchProvider below, differing only in the trailing int
    // argument. This one goes into the gesture group's set list.
    this.gestureDispatchProvider =
        new ModuleListFactory(
            sessionStore, this.dispatchTargetProvider, 1);
    ArrayList<Provider> gestureListeners = new ArrayList<>(1);
    ArrayList<Provider> gestureListenerSets = new ArrayList<>(1);
    gestureListeners.add(this.gestureExtendedProvider);
    gestureListenerSets.add(this.gestureDispatchProvider);
    this.gestureListenersProvider = new SetProvider(gestureListeners, gestureListenerSets);
    Provider gestureFactory = new factory.SingleFactory(this.gestureListenersProvider, 12);
    this.gestureProvider =
        gestureFactory instanceof SingletonProvider ? gestureFactory : new SingletonProvider(gestureFactory);
    Provider sourceAuthExecutor = this.adsComponent.executor;
    Provider sourceAuthFactory = new LinkFactory(this.authProvider, sourceAuthExecutor, 4);
    this.sourceAuthProvider =
        sourceAuthFactory instanceof SingletonProvider ? sourceAuthFactory : new SingletonProvider(sourceAuthFactory);
    this.sourceCoreProvider =
        new PairFactory(this.coreProvider, executorFactory, 6);
    this.sourceDispatchProvider =
        new ModuleListFactory(
            sessionStore, this.dispatchTargetProvider, 0);
    Provider contextInfoEnvironment = this.renderComponent.environment;
    Provider contextInfoHandler = this.renderComponent.handler;
    // Built from environment and handler. The wrapped contextInfoProvider feeds
    // sourceContextProvider, transportContextProvider and the contextRegistrationFor call in
    // getSessionHolder.
    ContextPairFactory contextInfoFactory =
        new ContextPairFactory(
            contextInfoEnvironment, contextInfoHandler, 0);
    this.contextInfoProvider =
        (Object) contextInfoFactory instanceof SingletonProvider
            ? contextInfoFactory
            : new SingletonProvider(contextInfoFactory);
    this.sourceContextProvider =
        new ModuleBindingFactory(sessionStore, this.contextInfoProvider, 0);
    // Capacities match the adds: three single providers (sourceAuth, sourceCore, sourceContext)
    // and two set providers (renderComponent.sourceListeners and sourceDispatch).
    ArrayList<Provider> sourceListeners = new ArrayList<>(3);
    ArrayList<Provider> sourceListenerSets = new ArrayList<>(2);
    sourceListenerSets.add(this.renderComponent.sourceListeners);
    sourceListeners.add(this.sourceAuthProvider);
    sourceListeners.add(this.sourceCoreProvider);
    sourceListenerSets.add(this.sourceDispatchProvider);
    sourceListeners.add(this.sourceContextProvider);
    this.sourceListenersProvider = new SetProvider(sourceListeners, sourceListenerSets);
    // Unwrapped, and consumed only by eventSourceFactory.
    this.sourceListenerSetProvider = new ListenerSetFactory(this.sourceListenersProvider);
    Provider eventExtendedFactory =
        new factory.TripleFactory(this.extendedProvider, executorFactory, this.wideProvider, 12);
    this.eventExtendedProvider =
        eventExtendedFactory instanceof SingletonProvider
            ? eventExtendedFactory
            : new SingletonProvider(eventExtendedFactory);
    ArrayList<Provider> eventListeners = new ArrayList<>(1);
    // The event group has one single provider and an immutable empty set list.
    List<Provider> eventListenerSets = Collections.emptyList();
    eventListeners.add(this.eventExtendedProvider);
    this.eventListenersProvider = new SetProvider(eventListeners, eventListenerSets);
    Provider eventUiExecutor = this.adsComponent.uiExecutor;
    // The event source combines the source and event groups with both executorFactory and the
    // parent uiExecutor. It is read by MonitorFactory, getSessionHolder and getDiagnostics.
    Provider eventSourceFactory =
        new QuadFactory(
            this.sourceListenerSetProvider,
            this.eventListenersProvider,
            executorFactory,
            eventUiExecutor,
            6);
    this.eventSourceProvider =
        eventSourceFactory instanceof SingletonProvider ? eventSourceFactory : new SingletonProvider(eventSourceFactory);
    Provider dispatcherWrapperFactory = new factory.SingleFactory(this.dispatcherProvider, 15);
    this.dispatcherWrapperProvider =
        dispatcherWrapperFactory instanceof SingletonProvider
            ? dispatcherWrapperFactory
            : new SingletonProvider(dispatcherWrapperFactory);
    // The dispatcher group reaches transport through two wrappers, first SingleFactory and then an
    // unwrapped EventSetFactory, which enters the transport group as its only set.
    this.transportDispatcherProvider = new EventSetFactory(this.dispatcherWrapperProvider, 19);
    this.transportContextProvider =
        new ModuleSetFactory(sessionStore, this.contextInfoProvider, 0);
    ArrayList<Provider> transportListeners = new ArrayList<>(1);
    ArrayList<Provider> transportListenerSets = new ArrayList<>(1);
    transportListenerSets.add(this.transportDispatcherProvider);
    transportListeners.add(this.transportContextProvider);
    this.transportListenersProvider = new SetProvider(transportListeners, transportListenerSets);
    Provider transportSetFactory = new EventSetFactory(this.transportListenersProvider, 17);
    this.transportSetProvider =
        transportSetFactory instanceof SingletonProvider
            ? transportSetFactory
            : new SingletonProvider(transportSetFactory);
    Provider transportFactory =
        new PairFactory(this.storageEventsProvider, this.transportSetProvider, 9);
    this.transportProvider =
        transportFactory instanceof SingletonProvider ? transportFactory : new SingletonProvider(transportFactory);
    // The codec chain starts from handlerProvider, not from its own listener group. The wrapped
    // result is bound to sessionStore through ModuleListFactory and becomes the codec group's only
    // single provider, alongside an empty set list.
    Provider codecHandlerFactory = new LinkFactory(this.handlerProvider, this.dataSourceProvider, 13);
    this.codecHandlerProvider =
        codecHandlerFactory instanceof SingletonProvider
            ? codecHandlerFactory
            : new SingletonProvider(codecHandlerFactory);
    this.codecModuleProvider =
        new ModuleListFactory(
            sessionStore,
            this.codecHandlerProvider,
            2);
    ArrayList<Provider> codecListeners = new ArrayList<>(1);
    List<Provider> codecListenerSets = Collections.emptyList();
    codecListeners.add(this.codecModuleProvider);
    this.codecListenersProvider = new SetProvider(codecListeners, codecListenerSets);
    factory.SingleFactory codecFactory = new factory.SingleFactory(this.codecListenersProvider, 14);
    this.codecProvider =
        (Object) codecFactory instanceof SingletonProvider ? codecFactory : new SingletonProvider(codecFactory);
    Provider contextInterceptorFactory =
        new factory.TripleFactory(this.interceptorProvider, executorFactory, this.schedulerProvider, 6);
    this.contextInterceptorProvider =
        contextInterceptorFactory instanceof SingletonProvider
            ? contextInterceptorFactory
            : new SingletonProvider(contextInterceptorFactory);
    // The context group has no single providers and two sets: renderComponent.contextListeners and
    // the interceptor wrapper.
    List<Provider> contextListeners = Collections.emptyList();
    ArrayList<Provider> contextListenerSets = new ArrayList<>(2);
    contextListenerSets.add(this.renderComponent.contextListeners);
    contextListenerSets.add(this.contextInterceptorProvider);
    this.contextListenersProvider = new SetProvider(contextListeners, contextListenerSets);
    Provider contextSource = this.renderComponent.context;
    factory.TripleFactory contextFactory =
        new factory.TripleFactory(
            contextSource,
            this.contextListenersProvider,
            this.dataSourceProvider,
            18);
    // contextProvider is consumed only by EngineFactory.
    this.contextProvider =
        (Object) contextFactory instanceof SingletonProvider ? contextFactory : new SingletonProvider(contextFactory);
    Provider lifecycleContext = this.renderComponent.context;
    Provider lifecycleClock = this.adsComponent.clock;
    Provider lifecycleSource = this.adsComponent.lifecycleSource;
    ContextBridgeFactory lifecycleBridgeFactory =
        new ContextBridgeFactory(
            this.lifecycleHelper, lifecycleContext, lifecycleClock, this.dataSourceProvider, lifecycleSource);
    // The lifecycle bridge must exist before the timer bridge, because timerBridgeFactory takes
    // lifecycleBridgeProvider as an input. Both are also passed separately to EngineFactory.
    this.lifecycleBridgeProvider =
        (Object) lifecycleBridgeFactory instanceof SingletonProvider
            ? lifecycleBridgeFactory
            : new SingletonProvider(lifecycleBridgeFactory);
    Provider timerContext = this.renderComponent.context;
    BridgeFactory timerBridgeFactory =
        new BridgeFactory(
            this.timerHelper, timerContext, this.lifecycleBridgeProvider);
    this.timerBridgeProvider =
        (Object) timerBridgeFactory instanceof SingletonProvider
            ? timerBridgeFactory
            : new SingletonProvider(timerBridgeFactory);
    Provider engineExecutor = this.adsComponent.executor;
    // Unlike the other ModuleSetFactory uses, this one binds sessionStore to a parent provider
    // (adsComponent.executor) directly.
    this.engineModuleProvider = new ModuleSetFactory(sessionStore, engineExecutor, 2);
    // The engine group has one single provider (engineModule) and one render-component set. The
    // wrapped result is one of the EngineFactory inputs.
    ArrayList<Provider> engineListeners = new ArrayList<>(1);
    ArrayList<Provider> engineListenerSets = new ArrayList<>(1);
    engineListenerSets.add(this.renderComponent.engineListeners);
    engineListeners.add(this.engineModuleProvider);
    this.engineListenersProvider = new SetProvider(engineListeners, engineListenerSets);
    Provider engineListenerSetFactory =
        new EventSetFactory(this.engineListenersProvider, 14);
    this.engineListenerSetProvider =
        engineListenerSetFactory instanceof SingletonProvider
            ? engineListenerSetFactory
            : new SingletonProvider(engineListenerSetFactory);
    Provider engineFactory =
        new EngineFactory(
            this.configProvider,
            this.handlerProvider,
            this.renderComponent.viewEvents,
            this.storageEventsProvider,
            this.renderComponent.presenterEvents,
            this.adsComponent.executor,
            this.contextProvider,
            interceptor,
            this.timerBridgeProvider,
            this.lifecycleBridgeProvider,
            this.adsComponent.settingsStore,
            this.engineListenerSetProvider,
            this.adsComponent.deviceInfo,
            this.adsComponent.appInfo,
            this.adsComponent.sdkInfo,
            this.adsComponent.permissions,
            this.trackingProvider);
    this.engineProvider =
        engineFactory instanceof SingletonProvider ? engineFactory : new SingletonProvider(engineFactory);
    Provider presenterEvents = this.renderComponent.presenterEvents;
    // The order of these eleven arguments is the same order in which getDiagnostics fetches the
    // matching providers before building Diagnostics.
    Provider monitorFactory =
        new MonitorFactory(
            this.configProvider,
            this.trackingProvider,
            this.credentialsProvider,
            this.handlerProvider,
            this.reportProvider,
            this.eventSourceProvider,
            presenterEvents,
            this.mediaProvider,
            this.storageEventsProvider,
            this.codecProvider,
            this.gestureProvider);
    this.monitorProvider =
        monitorFactory instanceof SingletonProvider ? monitorFactory : new SingletonProvider(monitorFactory);
  }

  /**
   * Builds a SessionHolder in three stages: a RequestContext from module arguments, dispatcher,
   * report, render options, an InfoBundle, auth state and a RegistrationSet; a ListenerGroup from
   * session-store listeners plus target and context registrations; then event, idle and scheduler
   * objects. A null from any checked source throws NullPointerException with the given message
   * before the SessionHolder is built.
   */
  @Override
  public final SessionHolder getSessionHolder() {
    // Both moduleArgs values are checked before any provider's get() runs, so a null here fails
    // before provider work starts.
    RequestParams requestParams = (RequestParams) this.moduleArgs.r;
    Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
    ResponseInfo responseInfo =
        (ResponseInfo) this.moduleArgs.s;
    Objects.requireNonNull(responseInfo, "Cannot return null from a non-@Nullable @Provides method");
    // Reads the same provider that getNetworkProvider returns.
    NetworkEvents networkEvents = (NetworkEvents) this.dispatcherProvider.get();
    ReportEvents reportEvents =
        (ReportEvents) this.reportProvider.get();
    RenderOptions renderOptions = this.renderComponent.base.renderOptions;
    // moduleArgs.s is read and checked again here and at the end of this method, each time with
    // its own null check. moduleArgs.t just below is not checked, so a null value passes straight
    // into InfoBundle.
    ResponseInfo bundleResponseInfo = (ResponseInfo) this.moduleArgs.s;
    Objects.requireNonNull(bundleResponseInfo, "Cannot return null from a non-@Nullable @Provides method");
    String moduleConfig = (String) this.moduleArgs.t;
    FormatHelper formatHelper = (FormatHelper) this.renderComponent.formatter.get();
    ModuleMetadata metadata = this.moduleArgs.c();
    InfoBundle infoBundle =
        new InfoBundle(
            bundleResponseInfo, moduleConfig, formatHelper, metadata);
    com.google.android.gms.internal.ads.q2_2 authState =
        (com.google.android.gms.internal.ads.q2_2) this.authProvider.get();
    int emptySetSize = com.google.android.gms.internal.ads.x6_2.s;
    // renderComponent.base.registrations go in through g, then one ListenerRegistration through f,
    // and the builder's h() result is wrapped in RegistrationSet. The TaskExecutors.INSTANCE check
    // guards the executor passed to that ListenerRegistration.
    com.google.android.gms.internal.ads.w6_2 registrationsBuilder = new com.google.android.gms.internal.ads.w6_2(2);
    registrationsBuilder.g(this.renderComponent.base.registrations);
    InterceptorQueue interceptorQueue = (InterceptorQueue) this.renderComponent.interceptorQueue.get();
    TaskExecutor taskExecutor = TaskExecutors.INSTANCE;
    Objects.requireNonNull(taskExecutor, "Cannot return null from a non-@Nullable @Provides method");
    registrationsBuilder.f(new ListenerRegistration(interceptorQueue, taskExecutor));
    com.google.android.gms.internal.ads.x6_2 registrations = registrationsBuilder.h();
    RegistrationSet registrationSet = new RegistrationSet(registrations);
    // Collects the eight pieces gathered above, in this argument order.
    request.RequestContext requestContext =
        new request.RequestContext(
            requestParams,
            responseInfo,
            networkEvents,
            reportEvents,
            renderOptions,
            infoBundle,
            authState,
            registrationSet);
    Context context = (Context) this.renderComponent.context.get();
    // sessionStore is read through its RenderModuleBase type. adSettings is passed on without a
    // check, while moduleState must be non-null.
    RenderModuleBase module = this.sessionStore;
    com.google.android.gms.internal.ads.a2_2 adSettings = module.adSettings;
    ModuleState moduleState = module.moduleState;
    Objects.requireNonNull(moduleState, "Cannot return null from a non-@Nullable @Provides method");
    // The set that listenersFor returns for the current dispatch target goes in first through g.
    // Single registrations from targetProvider and contextInfoProvider follow through f, and h()
    // produces the value that ListenerGroup wraps.
    com.google.android.gms.internal.ads.w6_2 listenersBuilder = new com.google.android.gms.internal.ads.w6_2(3);
    Set listeners =
        this.sessionStore.listenersFor((DispatchTarget) this.dispatchTargetProvider.get());
    Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    listenersBuilder.g(listeners);
    listenersBuilder.f(
        RenderModuleBase.registrationFor((com.google.android.gms.internal.ads.v2_2) this.targetProvider.get()));
    listenersBuilder.f(RenderModuleBase.contextRegistrationFor((ContextInfo) this.contextInfoProvider.get()));
    com.google.android.gms.internal.ads.x6_2 listenerSet = listenersBuilder.h();
    ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
    // The remaining inputs come from this component's event source and idle providers,
    // renderComponent.viewEvents and adsComponent.scheduler.
    EventSource eventSource = (EventSource) this.eventSourceProvider.get();
    ViewEvents viewEvents = (ViewEvents) this.renderComponent.viewEvents.get();
    IdleEvents idleEvents = (IdleEvents) this.idleProvider.get();
    ResponseInfo sessionResponseInfo = (ResponseInfo) this.moduleArgs.s;
    Objects.requireNonNull(sessionResponseInfo, "Cannot return null from a non-@Nullable @Provides method");
    Scheduler scheduler = (Scheduler) this.adsComponent.scheduler.get();
    return new SessionHolder(
        requestContext, context, adSettings, moduleState, listenerGroup, eventSource, viewEvents, idleEvents,
        sessionResponseInfo, scheduler);
  }

  /**
   * Fetches the same eleven providers that MonitorFactory receives, in the same order, and wraps
   * them in a new Diagnostics on every call. Each get() result is cast, so a provider that yields
   * another type throws ClassCastException here.
   */
  @Override
  public final Diagnostics getDiagnostics() {
    ConfigEvents configEvents = (ConfigEvents) this.configProvider.get();
    TrackingEvents trackingEvents = (TrackingEvents) this.trackingProvider.get();
    CredentialsEvents credentialsEvents = (CredentialsEvents) this.credentialsProvider.get();
    HandlerEvents handlerEvents = (HandlerEvents) this.handlerProvider.get();
    ReportEvents reportEvents = (ReportEvents) this.reportProvider.get();
    EventSource eventSource = (EventSource) this.eventSourceProvider.get();
    PresenterEvents presenterEvents = (PresenterEvents) this.renderComponent.presenterEvents.get();
    com.google.android.gms.internal.ads.t2_2 mediaEvents =
        (com.google.android.gms.internal.ads.t2_2) this.mediaProvider.get();
    StorageEvents storageEvents = (StorageEvents) this.storageEventsProvider.get();
    CodecEvents codecEvents = (CodecEvents) this.codecProvider.get();
    GestureEvents gestureEvents = (GestureEvents) this.gestureProvider.get();
    Diagnostics diagnostics =
        new Diagnostics(
            configEvents, trackingEvents, credentialsEvents, handlerEvents, reportEvents, eventSource,
            presenterEvents, mediaEvents, storageEvents, codecEvents, gestureEvents);
    return diagnostics;
  }

  /**
   * This and each getter below call get() on one provider and cast the result; a provider that
   * yields another type throws ClassCastException.
   */
  @Override
  public final ConfigEvents getConfigProvider() {
    return (ConfigEvents) this.configProvider.get();
  }

  @Override
  public final CredentialsEvents getCredentialsProvider() {
    return (CredentialsEvents) this.credentialsProvider.get();
  }

  /**
   * Backed by dispatcherProvider, the dispatcher listener group, which is also the networkEvents
   * source in getSessionHolder.
   */
  @Override
  public final NetworkEvents getNetworkProvider() {
    return (NetworkEvents) this.dispatcherProvider.get();
  }

  @Override
  public final HandlerEvents getHandlerProvider() {
    return (HandlerEvents) this.handlerProvider.get();
  }

  @Override
  public final StorageEvents getStorageProvider() {
    return (StorageEvents) this.storageEventsProvider.get();
  }

  @Override
  public final CodecEvents getCodecProvider() {
    return (CodecEvents) this.codecProvider.get();
  }

  /**
   * Returns the pair of storage events and transport set built near the end of the constructor.
   */
  @Override
  public final TransportEvents getTransportProvider() {
    return (TransportEvents) this.transportProvider.get();
  }

  /**
   * Returns the engine assembled from seventeen providers, including both bridges and the config,
   * handler, storage and tracking groups.
   */
  @Override
  public final EngineController getEngineProvider() {
    return (EngineController) this.engineProvider.get();
  }

  /**
   * Returns the monitor built from the same providers that getDiagnostics reads.
   */
  @Override
  public final MonitorController getMonitorProvider() {
    return (MonitorController) this.monitorProvider.get();
  }
}
