/*
 * Builds the object graph for one ad session. The constructor creates 183 DependencyProvider
 * fields in dependency order. It takes app-wide providers from AdsComponent and per-session inputs
 * from the modules and arguments passed in. Many factories are wrapped in SingletonProvider, and
 * each wrapped object is the one handed to every later consumer. Related providers are grouped
 * into LinkedHashMap-backed MapProviders keyed by command, renderer or adapter names, and into
 * SetProviders of entries, signals and listeners. The overridden getters call get() on the
 * renderer, loader or signal-source provider and cast the result, or build a fresh
 * DefaultAdSession.
 */
package ads.render;

import collect.MapCapacity;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.w2_2;
import factories.NineSourceFactory;
import factories.SingleSourceFactory;
import factories.TripleSourceFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dependency graph for a single ad session, built on top of the shared {@link AdsComponent}.
 */
public final class AdSessionComponent extends BaseAdSessionComponent {
    /**
     * Holds the same reference as this. It is given to selfProvider through InstanceProvider.of
     * and to every DefaultAdSession built by createSession, so sessions and factories reach back
     * to the component that created them.
     */
    public final AdSessionComponent self = this;
    /**
     * Source of every app-wide provider read in the constructor: context, clock, config,
     * executors, preferences, storage, version info and others. It is also passed to each
     * DefaultAdSession. This component only reads those providers and never assigns them.
     */
    public final AdsComponent adsComponent;
    /**
     * Kept after construction so getTrackers can pass the module to
     * SessionModuleFactory.trackersFor directly. The constructor also hands it to several
     * module-based factories.
     */
    public final AdSessionModule sessionModule;
    /**
     * Kept so getSettings can return its settings field directly. It also feeds every
     * ListenerModuleFactory and ListenerBindingFactory built near the end of the constructor.
     */
    public final AdListenerModule listenerModule;
    /**
     * Every provider field is final and assigned once in the constructor. Later factories store
     * these exact objects, so whether a field holds a bare factory or a SingletonProvider wrapper
     * decides what every consumer of that field receives.
     */
    public final DependencyProvider configContextProvider;
    public final DependencyProvider sessionModuleProvider;
    public final DependencyProvider signalSourceProvider;
    public final DependencyProvider configParametersProvider;
    public final DependencyProvider defaultOptionsProvider;
    public final DependencyProvider sessionSettingsProvider;
    public final DependencyProvider requestProvider;
    public final DependencyProvider sessionInfoProvider;
    public final DependencyProvider sessionDefaultsProvider;
    public final DependencyProvider sessionStateProvider;
    public final DependencyProvider signalsDefaultsProvider;
    public final DependencyProvider rendererDefaultsProvider;
    public final DependencyProvider signalRendererMapProvider;
    public final DependencyProvider registryProvider;
    public final DependencyProvider registryCollectionProvider;
    public final DependencyProvider entryDefaultsSetProvider;
    public final DependencyProvider sessionEntriesProvider;
    public final DependencyProvider renderEntriesSetProvider;
    public final DependencyProvider sessionDefaultsValueProvider;
    public final DependencyProvider renderEntriesProvider;
    public final DependencyProvider combinedEntriesProvider;
    public final DependencyProvider eventExecutorProvider;
    public final DependencyProvider eventCollectionProvider;
    public final DependencyProvider timingDefaultsProvider;
    public final DependencyProvider timingProvider;
    public final DependencyProvider timingEntryProvider;
    public final DependencyProvider entrySetProvider;
    public final DependencyProvider entryAggregateProvider;
    public final DependencyProvider aggregatedEntriesProvider;
    public final DependencyProvider appMeasurementNpaProvider;
    public final DependencyProvider measurementHandlersProvider;
    public final DependencyProvider sessionContextProvider;
    public final DependencyProvider setCookieProvider;
    public final DependencyProvider renderInBrowserProvider;
    public final DependencyProvider configSettingProvider;
    public final DependencyProvider contentUrlOptOutProvider;
    public final DependencyProvider contentVerticalOptOutProvider;
    public final DependencyProvider consentConfigProvider;
    public final DependencyProvider inspectorGestureProvider;
    public final DependencyProvider testModeProvider;
    public final DependencyProvider policyViolationsProvider;
    public final DependencyProvider settingHandlersProvider;
    public final DependencyProvider commandHandlersProvider;
    public final DependencyProvider environmentProvider;
    public final DependencyProvider responseDefaultsProvider;
    public final DependencyProvider listenerEnvironmentProvider;
    public final DependencyProvider configBindingProvider;
    public final DependencyProvider hostLoaderProvider;
    public final DependencyProvider requestParametersProvider;
    public final DependencyProvider requestStateProvider;
    public final DependencyProvider requestListenerProvider;
    public final DependencyProvider settingsBindingProvider;
    public final DependencyProvider packageBindingProvider;
    public final DependencyProvider loaderBindingProvider;
    public final DependencyProvider loaderEventsProvider;
    public final DependencyProvider loaderListenerProvider;
    public final DependencyProvider preferenceBindingProvider;
    public final DependencyProvider preferenceListenerProvider;
    public final DependencyProvider displayProvider;
    public final DependencyProvider displayBindingProvider;
    public final DependencyProvider entryContextProvider;
    public final DependencyProvider scheduledConfigProvider;
    public final DependencyProvider scheduledStateProvider;
    public final DependencyProvider moduleStateProvider;
    public final DependencyProvider moduleSignalProvider;
    public final DependencyProvider collectorSignalProvider;
    public final DependencyProvider scheduledSignalProvider;
    public final DependencyProvider clockSetProvider;
    public final DependencyProvider clockSignalProvider;
    public final DependencyProvider deviceSignalProvider;
    public final DependencyProvider contextSignalProvider;
    public final DependencyProvider clockSetSignalProvider;
    public final DependencyProvider moduleProvider;
    public final DependencyProvider moduleSignalEntryProvider;
    public final DependencyProvider configSignalProvider;
    public final DependencyProvider displaySignalProvider;
    public final DependencyProvider requestSignalProvider;
    public final DependencyProvider parameterSignalProvider;
    public final DependencyProvider executorConfigSignalProvider;
    public final DependencyProvider sessionBindingProvider;
    public final DependencyProvider sessionSignalProvider;
    public final DependencyProvider executorSignalProvider;
    public final DependencyProvider configExecutorSignalProvider;
    public final DependencyProvider executorValueSignalProvider;
    public final DependencyProvider requestInfoSignalProvider;
    public final DependencyProvider executorDefaultSignalProvider;
    public final DependencyProvider browserSignalProvider;
    public final DependencyProvider configDataSignalProvider;
    public final DependencyProvider deviceDetailsProvider;
    public final DependencyProvider environmentSignalProvider;
    public final DependencyProvider contextExecutorSignalProvider;
    public final DependencyProvider libraryOptionsProvider;
    public final DependencyProvider libraryOptionsSignalProvider;
    public final DependencyProvider defaultsSignalProvider;
    public final DependencyProvider displayInfoSignalProvider;
    public final DependencyProvider preferenceSignalProvider;
    public final DependencyProvider versionSignalProvider;
    public final DependencyProvider moduleExecutorSignalProvider;
    public final DependencyProvider configVersionSignalProvider;
    public final DependencyProvider cacheSignalProvider;
    public final DependencyProvider configContextSignalProvider;
    public final DependencyProvider signalSetProvider;
    public final DependencyProvider signalCollectorProvider;
    public final DependencyProvider signalPipelineProvider;
    public final DependencyProvider sessionTimingProvider;
    public final DependencyProvider timedSessionProvider;
    public final DependencyProvider pipelineProvider;
    public final DependencyProvider configuredPipelineProvider;
    public final DependencyProvider pipelineListenerProvider;
    public final DependencyProvider loaderListenersProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider moduleValueProvider;
    public final DependencyProvider responseContextProvider;
    public final DependencyProvider selfProvider;
    public final DependencyProvider offlineSignalProvider;
    public final DependencyProvider webViewBindingProvider;
    public final DependencyProvider appOpenRendererProvider;
    public final DependencyProvider firstPartyAppOpenProvider;
    public final DependencyProvider rendererMapProvider;
    public final DependencyProvider rendererRegistryProvider;
    public final DependencyProvider responseProvider;
    public final DependencyProvider hostSourceProvider;
    public final DependencyProvider requestStateListenerProvider;
    public final DependencyProvider responseListenersProvider;
    public final DependencyProvider responseListenerProvider;
    public final DependencyProvider emptyProvider;
    public final DependencyProvider contextBindingProvider;
    public final DependencyProvider networkConfigProvider;
    public final DependencyProvider clientProvider;
    public final DependencyProvider contextDisplayProvider;
    public final DependencyProvider adapterPipelineProvider;
    public final DependencyProvider networkAdapterProvider;
    public final DependencyProvider adapterMapProvider;
    public final DependencyProvider hostAttachProvider;
    public final DependencyProvider requestStateBindingProvider;
    public final DependencyProvider locationConfigProvider;
    public final DependencyProvider libraryLocationProvider;
    public final DependencyProvider adapterBindingProvider;
    public final DependencyProvider adapterEventsProvider;
    public final DependencyProvider adapterListenerProvider;
    public final DependencyProvider preferenceAdapterProvider;
    public final DependencyProvider requestInfoProvider;
    public final DependencyProvider requestInfoBindingProvider;
    public final DependencyProvider adapterListenersProvider;
    public final DependencyProvider adapterListenerSetProvider;
    public final DependencyProvider adapterProvider;
    public final DependencyProvider rendererProvider;
    public final DependencyProvider clickEventsProvider;
    public final DependencyProvider clickListenerProvider;
    public final DependencyProvider hostClickProvider;
    public final DependencyProvider impressionEventsProvider;
    public final DependencyProvider impressionListenerProvider;
    public final DependencyProvider hostImpressionProvider;
    public final DependencyProvider requestImpressionProvider;
    public final DependencyProvider openEventsProvider;
    public final DependencyProvider openListenerProvider;
    public final DependencyProvider hostOpenProvider;
    public final DependencyProvider requestOpenProvider;
    public final DependencyProvider closeEventsProvider;
    public final DependencyProvider closeListenerProvider;
    public final DependencyProvider leaveListenerProvider;
    public final DependencyProvider resumeListenerProvider;
    public final DependencyProvider pauseListenerProvider;
    public final DependencyProvider hostCloseProvider;
    public final DependencyProvider requestCloseProvider;
    public final DependencyProvider closeBindingProvider;
    public final DependencyProvider rewardEventsProvider;
    public final DependencyProvider rewardListenerProvider;
    public final DependencyProvider loadListenerProvider;
    public final DependencyProvider pipelineBindingProvider;
    public final DependencyProvider errorListenerProvider;
    public final DependencyProvider videoEventsProvider;
    public final DependencyProvider videoListenerProvider;
    public final DependencyProvider videoListenersProvider;
    public final DependencyProvider videoListenerSetProvider;
    public final DependencyProvider appEventListenerProvider;
    public final DependencyProvider listenerProvider;
    public final DependencyProvider metadataListenerProvider;
    public final DependencyProvider adapterClickListenerProvider;
    public final DependencyProvider adapterClickListenersProvider;
    public final DependencyProvider adapterClickSetProvider;
    public final DependencyProvider visibilityListenerProvider;
    public final DependencyProvider initListenerProvider;

    /**
     * Factories store the provider objects passed to them, so each provider must exist before any
     * factory that names it; moving a block earlier than its inputs will not compile for final
     * fields. The argument host feeds the host source, attach, click, impression, open and close
     * providers, while loaderHost is used only for hostLoaderProvider. requestParameters and
     * libraryOptions go through InstanceProvider.ofNullable, the same call that later builds
     * emptyProvider from null.
     */
    public AdSessionComponent(AdsComponent adsComponent, h0_2 host, h0_2 loaderHost,
            l1_2 locationOptions, EventModule eventModule, AdListenerModule listenerModule,
            AdSessionModule sessionModule, ConfigurationModule configurationModule,
            TargetingModule targetingModule, RequestParameters requestParameters, l4_2 libraryOptions) {
        this.adsComponent = adsComponent;
        this.sessionModule = sessionModule;
        this.listenerModule = listenerModule;
        DependencyProvider context = adsComponent.contextProvider;
        // Built from the configuration module and the app context. It is one of the most widely
        // shared inputs: request, session info, session context, several signals, timing, offline
        // signals, response, network adapter and location config all read it.
        this.configContextProvider = new ConfigContextFactory(configurationModule, context);
        this.sessionModuleProvider = new SessionModuleFactory(sessionModule);
        DependencyProvider clock = adsComponent.clockProvider;
        // Computed once for a one-entry map and reused for all three single-entry maps below:
        // measurement handlers, renderers and adapters.
        int singleEntryCapacity = MapCapacity.forSize(1);
        SingleDependencyFactory signalSourceFactory = new SingleDependencyFactory(clock, 1);
        Object uninitialized = SingletonProvider.UNINITIALIZED;
        // The cast to Object keeps the instanceof check legal even where the static type could
        // never be a SingletonProvider; the runtime test then decides whether to wrap. The
        // resulting provider is passed to the request, signal collector, offline signal, response
        // and network adapter factories, and getSignals reads it, so all of them share one
        // provider object.
        signalSourceProvider = (Object) signalSourceFactory instanceof SingletonProvider ? signalSourceFactory : new SingletonProvider(signalSourceFactory);
        DependencyProvider config = adsComponent.configProvider;
        configParametersProvider = new ConfigParametersFactory(configurationModule, config);
        DependencyProvider defaultOptions = DefaultOptions.INSTANCE;
        // The guard wraps only values that are not already SingletonProviders, which prevents
        // double wrapping. The same ternary appears on every wrapped provider that follows.
        this.defaultOptionsProvider = !(defaultOptions instanceof SingletonProvider) ? new SingletonProvider(defaultOptions) : defaultOptions;
        DependencyProvider settings = adsComponent.settingsProvider;
        // Session settings come from app settings, config parameters, the session module and
        // default options. The trailing integer here and on many later factories is passed through
        // unchanged. Classes such as SingleInputFactory and EventModuleFactory are built several
        // times with identical inputs and different integers, so the integer, not the class, is
        // what tells those providers apart.
        DependencyProvider sessionSettings = new QuadFactory(settings, configParametersProvider, this.sessionModuleProvider, this.defaultOptionsProvider, 13);
        this.sessionSettingsProvider = !(sessionSettings instanceof SingletonProvider) ? new SingletonProvider(sessionSettings) : sessionSettings;
        DependencyProvider mainExecutor = adsComponent.mainExecutorProvider;
        DependencyProvider executor = adsComponent.executorProvider;
        // The ExecutorModule instance is passed as a static binding to most factories in the
        // constructor. Its local name executorBinding recurs throughout.
        StaticFactory executorBinding = ExecutorModule.INSTANCE;
        StaticFactory clockBinding = ClockModule.INSTANCE;
        // Combines main executor, config context, background executor, session module, the
        // ExecutorModule and ClockModule bindings, the shared signal source and session settings.
        // It is left unwrapped, and among the providers here only rendererProvider reads it.
        requestProvider = new RequestFactory(mainExecutor, this.configContextProvider, executor, this.sessionModuleProvider, executorBinding, clockBinding, signalSourceProvider, this.sessionSettingsProvider);
        sessionInfoProvider = new SessionInfoFactory(this.configContextProvider);
        DependencyProvider sessionDefaults = SessionDefaults.INSTANCE;
        sessionDefaultsProvider = !(sessionDefaults instanceof SingletonProvider) ? new SingletonProvider(sessionDefaults) : sessionDefaults;
        DependencyProvider stateContext = adsComponent.contextProvider;
        DependencyProvider stateExecutor = adsComponent.executorProvider;
        TaskFactory taskBinding = TaskModule.INSTANCE;
        // Session state draws on app context, session info, executor, the TaskModule binding and
        // session defaults. The wrapped result is read by the registry, by requestStateProvider
        // and by the app-open renderer.
        DependencyProvider sessionState = new FiveSourceFactory(stateContext, sessionInfoProvider, stateExecutor, taskBinding, sessionDefaultsProvider, 5);
        sessionStateProvider = !(sessionState instanceof SingletonProvider) ? new SingletonProvider(sessionState) : sessionState;
        DependencyProvider signalsDefaults = SignalsDefaults.INSTANCE;
        this.signalsDefaultsProvider = !(signalsDefaults instanceof SingletonProvider) ? new SingletonProvider(signalsDefaults) : signalsDefaults;
        DependencyProvider rendererDefaults = RendererDefaults.INSTANCE;
        this.rendererDefaultsProvider = !(rendererDefaults instanceof SingletonProvider) ? new SingletonProvider(rendererDefaults) : rendererDefaults;
        int mapSizeHint = MapProvider.SIZE_HINT;
        int pairCapacity = MapCapacity.forSize(2);
        // A LinkedHashMap keeps insertion order, so the map iterates SIGNALS first, then RENDERER.
        // The capacity comes from MapCapacity.forSize(2) for these two entries.
        LinkedHashMap map = new LinkedHashMap<>(pairCapacity);
        map.put(f5_2.SIGNALS, this.signalsDefaultsProvider);
        map.put(f5_2.RENDERER, this.rendererDefaultsProvider);
        this.signalRendererMapProvider = new MapProvider(map);
        // The registry reads session state together with the two-entry defaults map. It is then
        // paired with the executor binding, and the wrapped pair becomes one of the two collection
        // contributions to entrySetProvider.
        this.registryProvider = new RegistryFactory(sessionStateProvider, this.signalRendererMapProvider);
        DependencyProvider registryCollection = new PairedFactory(executorBinding, this.registryProvider, 15);
        this.registryCollectionProvider = !(registryCollection instanceof SingletonProvider) ? new SingletonProvider(registryCollection) : registryCollection;
        int setSizeHint = SetProvider.SIZE_HINT;
        ArrayList entryDefaults = new ArrayList<>(2);
        List noEntryCollections = Collections.emptyList();
        entryDefaults.add(SignalEntryDefaults.INSTANCE);
        entryDefaults.add(RendererEntryDefaults.INSTANCE);
        // The set gets exactly two element providers, the signal and renderer entry defaults, and
        // an empty collection list. Nothing else contributes to it.
        entryDefaultsSetProvider = new SetProvider(entryDefaults, noEntryCollections);
        DependencyProvider scheduledExecutor = this.adsComponent.scheduledExecutorProvider;
        // Session entries read session settings, the two-entry defaults set and the app scheduled
        // executor. The value is wrapped because combinedEntriesProvider reads it.
        DependencyProvider sessionEntries = new TripleSourceFactory(this.sessionSettingsProvider, entryDefaultsSetProvider, scheduledExecutor, 29);
        this.sessionEntriesProvider = !(sessionEntries instanceof SingletonProvider) ? new SingletonProvider(sessionEntries) : sessionEntries;
        ArrayList renderEntries = new ArrayList<>(1);
        List noRenderCollections = Collections.emptyList();
        renderEntries.add(RenderEntryDefaults.INSTANCE);
        this.renderEntriesSetProvider = new SetProvider(renderEntries, noRenderCollections);
        DependencyProvider sessionDefaultsValue = new SingleSourceFactory(sessionDefaultsProvider, 21);
        this.sessionDefaultsValueProvider = !(sessionDefaultsValue instanceof SingletonProvider) ? new SingletonProvider(sessionDefaultsValue) : sessionDefaultsValue;
        DependencyProvider renderEntriesValue = new PairedFactory(this.renderEntriesSetProvider, this.sessionDefaultsValueProvider, 21);
        this.renderEntriesProvider = !(renderEntriesValue instanceof SingletonProvider) ? new SingletonProvider(renderEntriesValue) : renderEntriesValue;
        // Combined entries chain through two defaults sets. Session entries bring the signal and
        // renderer entry defaults, and render entries bring RenderEntryDefaults paired with the
        // session-defaults value. The executor binding sits between them as the middle input.
        DependencyProvider combinedEntries = new TripleSourceFactory(this.sessionEntriesProvider, executorBinding, this.renderEntriesProvider, 28);
        combinedEntriesProvider = !(combinedEntries instanceof SingletonProvider) ? new SingletonProvider(combinedEntries) : combinedEntries;
        AdsComponent eventComponent = this.adsComponent;
        DependencyProvider eventLogger = eventComponent.eventLoggerProvider;
        DependencyProvider eventExecutor = eventComponent.mainExecutorProvider;
        DependencyProvider eventExecution = new PairedFactory(eventLogger, eventExecutor, 17);
        // Pairs the app event logger with the main executor and wraps the pair. Every
        // EventModuleFactory in the constructor receives this same provider: event collection,
        // loader, adapter, click, impression, open, close, reward and video.
        this.eventExecutorProvider = !(eventExecution instanceof SingletonProvider) ? new SingletonProvider(eventExecution) : eventExecution;
        // Across the nine EventModuleFactory providers the integers 0 to 8 each appear once. This
        // one uses 8 and goes into the entry set's collection list.
        eventCollectionProvider = new EventModuleFactory(eventModule, this.eventExecutorProvider, executorBinding, 8);
        DependencyProvider timingDefaults = TimingDefaults.INSTANCE;
        timingDefaultsProvider = !(timingDefaults instanceof SingletonProvider) ? new SingletonProvider(timingDefaults) : timingDefaults;
        // Timing defaults are wrapped before WrappingFactory reads them, and the same defaults
        // provider is reused by the pipeline and the network adapter.
        timingProvider = new WrappingFactory(timingDefaultsProvider);
        DependencyProvider timingEntry = new PairedFactory(timingProvider, executorBinding, 22);
        timingEntryProvider = !(timingEntry instanceof SingletonProvider) ? new SingletonProvider(timingEntry) : timingEntry;
        ArrayList entryProviders = new ArrayList<>(2);
        ArrayList entryCollections = new ArrayList<>(2);
        entryCollections.add(this.registryCollectionProvider);
        entryProviders.add(combinedEntriesProvider);
        entryCollections.add(eventCollectionProvider);
        entryProviders.add(timingEntryProvider);
        // The adds are interleaved, but each list keeps its own order. The element list holds
        // combined entries, then timing entry. The collection list holds the registry collection,
        // then the event collection.
        entrySetProvider = new SetProvider(entryProviders, entryCollections);
        entryAggregateProvider = new SetAggregatorFactory(entrySetProvider);
        DependencyProvider versionInfo = this.adsComponent.versionInfoProvider;
        // Aggregates the entry set, then joins it with the executor binding and app version info.
        // The wrapped result is shared by entryContextProvider, the signal pipeline, the response
        // and the renderer.
        DependencyProvider aggregatedEntries = new TernaryFactory(executorBinding, versionInfo, entryAggregateProvider, 16);
        aggregatedEntriesProvider = !(aggregatedEntries instanceof SingletonProvider) ? new SingletonProvider(aggregatedEntries) : aggregatedEntries;
        DependencyProvider appMeasurement = this.adsComponent.appMeasurementProvider;
        appMeasurementNpaProvider = new SingleSourceFactory(appMeasurement, 4);
        LinkedHashMap measurementHandlers = new LinkedHashMap<>(singleEntryCapacity);
        measurementHandlers.put("setAppMeasurementNPA", appMeasurementNpaProvider);
        // A single-key map whose key string is the only name under which this handler can be
        // found. CommandHandlerFactory later joins it with the eight setting handlers.
        measurementHandlersProvider = new MapProvider(measurementHandlers);
        DependencyProvider sessionContext = new ModuleBoundFactory(sessionModule, this.configContextProvider);
        // The session context reads the session module and config context. The wrapped provider is
        // one of the most shared in the graph: set-cookie, display, entry context, several
        // signals, response context, app-open and first-party renderers, and
        // contextDisplayProvider all read it.
        sessionContextProvider = !(sessionContext instanceof SingletonProvider) ? new SingletonProvider(sessionContext) : sessionContext;
        // Unlike the other setting handlers, set-cookie reads the session context rather than
        // browser, config-setting, config-context or preference providers.
        setCookieProvider = new SingleInputFactory(sessionContextProvider, 5);
        AdsComponent browserComponent = this.adsComponent;
        DependencyProvider renderInBrowser = browserComponent.renderInBrowserProvider;
        renderInBrowserProvider = new SingleSourceFactory(renderInBrowser, 3);
        DependencyProvider settingConfig = browserComponent.configProvider;
        configSettingProvider = new ConfigSettingFactory(configurationModule, settingConfig);
        DependencyProvider contentUrlOptOut = new SingleInputFactory(configSettingProvider, 1);
        // Of the two opt-out handlers built from configSettingProvider, only the URL one is
        // wrapped. The vertical one stays a bare SingleInputFactory with integer 2.
        contentUrlOptOutProvider = !(contentUrlOptOut instanceof SingletonProvider) ? new SingletonProvider(contentUrlOptOut) : contentUrlOptOut;
        contentVerticalOptOutProvider = new SingleInputFactory(configSettingProvider, 2);
        consentConfigProvider = new SingleSourceFactory(this.configContextProvider, 2);
        AdsComponent preferenceComponent = this.adsComponent;
        DependencyProvider inspectorPreferences = preferenceComponent.preferencesProvider;
        // The inspector-gesture, test-mode and policy-violation handlers read the same app
        // preferences provider and differ only by the integers 3, 6 and 4.
        inspectorGestureProvider = new SingleInputFactory(inspectorPreferences, 3);
        DependencyProvider testModePreferences = preferenceComponent.preferencesProvider;
        testModeProvider = new SingleInputFactory(testModePreferences, 6);
        DependencyProvider policyPreferences = preferenceComponent.preferencesProvider;
        policyViolationsProvider = new SingleInputFactory(policyPreferences, 4);
        int settingCapacity = MapCapacity.forSize(8);
        // Capacity comes from forSize(8) for the eight handlers put below. Keys are stored exactly
        // as written, and a repeated key would replace the earlier entry. Insertion order is kept.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(settingCapacity);
        settingHandlers.put("setCookie", setCookieProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserProvider);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
        settingHandlers.put("setAppMeasurementConsentConfig", consentConfigProvider);
        settingHandlers.put("setInspectorGesture", inspectorGestureProvider);
        settingHandlers.put("setTestMode", testModeProvider);
        settingHandlers.put("setPolicyViolations", policyViolationsProvider);
        settingHandlersProvider = new MapProvider(settingHandlers);
        // Joins the one measurement handler and the eight setting handlers, giving nine distinct
        // command names. rendererProvider is the only reader.
        commandHandlersProvider = new CommandHandlerFactory(measurementHandlersProvider, settingHandlersProvider);
        AdsComponent environmentComponent = this.adsComponent;
        DependencyProvider networkState = environmentComponent.networkStateProvider;
        DependencyProvider connectivity = environmentComponent.connectivityProvider;
        DependencyProvider tracing = environmentComponent.tracingProvider;
        DependencyProvider packageInfo = environmentComponent.packageInfoProvider;
        // The environment is built only from app-level network state, connectivity, tracing and
        // package info, with no session input.
        environmentProvider = new EnvironmentFactory(networkState, connectivity, tracing, packageInfo);
        DefaultValueFactory responseDefaults = ResponseDefaults.INSTANCE;
        // Same cast-to-Object guard as the signal source. The resulting response defaults are
        // shared by the listener environment, the response and the renderer.
        responseDefaultsProvider = (Object) responseDefaults instanceof SingletonProvider ? responseDefaults : new SingletonProvider(responseDefaults);
        AdsComponent listenerComponent = this.adsComponent;
        DependencyProvider listenerExecutor = listenerComponent.scheduledExecutorProvider;
        DependencyProvider storage = listenerComponent.storageProvider;
        // The listener environment is wrapped because both the response context and the response
        // read it.
        DependencyProvider listenerEnvironment = new ListenerAwareFactory(listenerModule, listenerExecutor, environmentProvider, responseDefaultsProvider, storage);
        listenerEnvironmentProvider = !(listenerEnvironment instanceof SingletonProvider) ? new SingletonProvider(listenerEnvironment) : listenerEnvironment;
        DependencyProvider configBinding = new BinaryFactory(this.configContextProvider, configParametersProvider, 23);
        configBindingProvider = !(configBinding instanceof SingletonProvider) ? new SingletonProvider(configBinding) : configBinding;
        // This is the only use of loaderHost. The resulting hostLoaderProvider is the first
        // element of the loader listener set.
        hostLoaderProvider = new LoaderFactory(loaderHost, configBindingProvider);
        // ofNullable accepts the request parameters as given. requestSignalProvider and
        // requestStateProvider both read through this one provider.
        requestParametersProvider = InstanceProvider.ofNullable(requestParameters);
        DependencyProvider requestState = new BinaryFactory(sessionStateProvider, requestParametersProvider, 9);
        // Request state joins session state with the request parameters. It is the common input of
        // the request listener, response listener, adapter state binding, and the impression, open
        // and close request providers.
        requestStateProvider = !(requestState instanceof SingletonProvider) ? new SingletonProvider(requestState) : requestState;
        DependencyProvider requestListener = new BinaryFactory(requestStateProvider, executorBinding, 7);
        this.requestListenerProvider = !(requestListener instanceof SingletonProvider) ? new SingletonProvider(requestListener) : requestListener;
        DependencyProvider bindingSettings = this.adsComponent.settingsProvider;
        // Settings and package bindings are each wrapped once and then shared by three
        // TripleSourceFactory providers built with the same inputs: loader binding (26), adapter
        // binding (25) and close binding (27).
        DependencyProvider settingsBinding = new DualSourceFactory(this.sessionSettingsProvider, bindingSettings, 17);
        this.settingsBindingProvider = !(settingsBinding instanceof SingletonProvider) ? new SingletonProvider(settingsBinding) : settingsBinding;
        DependencyProvider packageSource = this.adsComponent.packageInfoProvider;
        DependencyProvider packageBinding = new TernaryFactory(this.sessionDefaultsValueProvider, packageSource, configParametersProvider, 1);
        this.packageBindingProvider = !(packageBinding instanceof SingletonProvider) ? new SingletonProvider(packageBinding) : packageBinding;
        DependencyProvider loaderBinding = new TripleSourceFactory(this.settingsBindingProvider, executorBinding, this.packageBindingProvider, 26);
        loaderBindingProvider = !(loaderBinding instanceof SingletonProvider) ? new SingletonProvider(loaderBinding) : loaderBinding;
        // The loader event and listener providers go into the loader set's collection list, not
        // its element list.
        loaderEventsProvider = new EventModuleFactory(eventModule, this.eventExecutorProvider, executorBinding, 1);
        this.loaderListenerProvider = new ListenerModuleFactory(listenerModule, 2);
        DependencyProvider bindingPreferences = this.adsComponent.preferencesProvider;
        DependencyProvider preferenceBinding = new DualSourceFactory(bindingPreferences, this.sessionModuleProvider, 20);
        // The wrapped preference binding is read by two providers: preferenceListenerProvider
        // (loader set, integer 11) and preferenceAdapterProvider (adapter set, integer 18).
        this.preferenceBindingProvider = !(preferenceBinding instanceof SingletonProvider) ? new SingletonProvider(preferenceBinding) : preferenceBinding;
        preferenceListenerProvider = new BinaryFactory(this.preferenceBindingProvider, executorBinding, 11);
        DependencyProvider displaySource = sessionContextProvider;
        displayProvider = new DisplayFactory(displaySource);
        // The same session-context provider is passed both directly and through displayProvider,
        // so the binding sees the context twice.
        DependencyProvider displayBinding = new PairedFactory(displaySource, displayProvider, 20);
        this.displayBindingProvider = !(displayBinding instanceof SingletonProvider) ? new SingletonProvider(displayBinding) : displayBinding;
        // The entry context joins the aggregated entries with the session context. It is wrapped
        // because the signal pipeline reads it.
        DependencyProvider entryContext = new BinaryFactory(aggregatedEntriesProvider, sessionContextProvider, 13);
        this.entryContextProvider = !(entryContext instanceof SingletonProvider) ? new SingletonProvider(entryContext) : entryContext;
        DependencyProvider configExecutor = this.adsComponent.scheduledExecutorProvider;
        DependencyProvider scheduledConfig = new TripleSourceFactory(configExecutor, configParametersProvider, this.sessionModuleProvider, 11);
        this.scheduledConfigProvider = !(scheduledConfig instanceof SingletonProvider) ? new SingletonProvider(scheduledConfig) : scheduledConfig;
        DependencyProvider stateScheduler = this.adsComponent.scheduledExecutorProvider;
        // The scheduled state reads the scheduled executor and scheduled config. Module state,
        // module signal, and every host-bound provider (source, attach, click, impression, open,
        // close) use this same wrapped object.
        DualSourceFactory scheduledState = new DualSourceFactory(stateScheduler, this.scheduledConfigProvider, 1);
        this.scheduledStateProvider = (Object) scheduledState instanceof SingletonProvider ? scheduledState : new SingletonProvider(scheduledState);
        moduleStateProvider = new ModuleSourceFactory(sessionModule, this.scheduledStateProvider);
        AdsComponent signalComponent = this.adsComponent;
        DependencyProvider sdkVersion = signalComponent.sdkVersionProvider;
        DependencyProvider moduleSource = this.sessionModuleProvider;
        // The module signal combines module state, SDK version, scheduled state, config binding
        // and session module. It is the first entry of the signal list.
        this.moduleSignalProvider = new FiveSourceFactory(moduleStateProvider, sdkVersion, this.scheduledStateProvider, configBindingProvider, moduleSource, 10);
        DependencyProvider signalCollector = signalComponent.signalCollectorProvider;
        DependencyProvider collectorConfig = signalComponent.configProvider;
        // This reads adsComponent.signalCollectorProvider, not the component's own
        // signalCollectorProvider. The component's own field is assigned later and depends on the
        // signal set that contains this provider.
        this.collectorSignalProvider = new QuadFactory(signalCollector, moduleSource, this.configContextProvider, collectorConfig, 22);
        DependencyProvider signalScheduler = signalComponent.scheduledExecutorProvider;
        this.scheduledSignalProvider = new PairedFactory(signalScheduler, moduleSource, 23);
        ArrayList clockBindings = new ArrayList<>(1);
        List noClockCollections = Collections.emptyList();
        clockBindings.add(clockBinding);
        // The set has one element, the ClockModule binding, and no collections. Both
        // clockSignalProvider and clockSetSignalProvider read it.
        clockSetProvider = new SetProvider(clockBindings, noClockCollections);
        DependencyProvider configContext = this.configContextProvider;
        clockSignalProvider = new TernaryFactory(executorBinding, configContext, clockSetProvider, 9);
        AdsComponent deviceComponent = this.adsComponent;
        DependencyProvider deviceInfo = deviceComponent.deviceInfoProvider;
        DependencyProvider location = deviceComponent.locationProvider;
        DependencyProvider id = deviceComponent.idProvider;
        deviceSignalProvider = new QuadFactory(executorBinding, deviceInfo, location, id, 23);
        this.contextSignalProvider = new DualSourceFactory(sessionContextProvider, executorBinding, 26);
        clockSetSignalProvider = new SingleInputFactory(clockSetProvider, 29);
        moduleProvider = new ModuleFactory(sessionModule);
        moduleSignalEntryProvider = new PairedFactory(executorBinding, moduleProvider, 26);
        configSignalProvider = new BinaryFactory(configContext, executorBinding, 19);
        displaySignalProvider = new DualSourceFactory(displayProvider, this.displayBindingProvider, 28);
        // The local alias requestSignal holds this same provider so it can be added at its slot in
        // the signal list.
        requestSignalProvider = new RequestBoundFactory(requestParametersProvider, 0);
        DependencyProvider parameterExecutor = deviceComponent.executorProvider;
        DependencyProvider requestSignal = requestSignalProvider;
        parameterSignalProvider = new QuadFactory(executorBinding, this.sessionModuleProvider, parameterExecutor, configParametersProvider, 24);
        executorConfigSignalProvider = new BinaryFactory(executorBinding, configContext, 18);
        DependencyProvider sessionSource = deviceComponent.sessionProvider;
        DependencyProvider sessionBinding = new TernaryFactory(sessionSource, configContext, executorBinding, 0);
        sessionBindingProvider = !(sessionBinding instanceof SingletonProvider) ? new SingletonProvider(sessionBinding) : sessionBinding;
        sessionSignalProvider = new BinaryFactory(sessionBindingProvider, executorBinding, 17);
        DependencyProvider signalConfigContext = this.configContextProvider;
        AdsComponent executorComponent = this.adsComponent;
        DependencyProvider signalExecutor = executorComponent.executorProvider;
        // These locals alias providers already stored in fields. They exist only so the signal
        // list below can be filled in a fixed order.
        DependencyProvider sessionSignal = sessionSignalProvider;
        DependencyProvider executorConfigSignal = executorConfigSignalProvider;
        executorSignalProvider = new TernaryFactory(executorBinding, signalConfigContext, signalExecutor, 11);
        configExecutorSignalProvider = new BinaryFactory(executorBinding, signalConfigContext, 22);
        DependencyProvider configExecutorSignal = configExecutorSignalProvider;
        executorValueSignalProvider = new SingleSourceFactory(executorBinding, 26);
        DependencyProvider requestInfo = executorComponent.adRequestInfoProvider;
        DependencyProvider executorValueSignal = executorValueSignalProvider;
        DependencyProvider executorSignal = executorSignalProvider;
        requestInfoSignalProvider = new TernaryFactory(requestInfo, executorBinding, signalConfigContext, 10);
        executorDefaultSignalProvider = new SingleSourceFactory(executorBinding, 25);
        DependencyProvider browserSetting = executorComponent.renderInBrowserProvider;
        DependencyProvider executorDefaultSignal = executorDefaultSignalProvider;
        browserSignalProvider = new DualSourceFactory(executorBinding, browserSetting, 27);
        DependencyProvider signalConfig = executorComponent.configProvider;
        DependencyProvider browserSignal = browserSignalProvider;
        configDataSignalProvider = new DualSourceFactory(executorBinding, signalConfig, 24);
        DependencyProvider deviceDetails = executorComponent.deviceInfoProvider;
        SingleInputFactory deviceDetailsFactory = new SingleInputFactory(deviceDetails, 26);
        // Same cast-to-Object guard as before. The wrapped device details feed only
        // environmentSignalProvider here.
        deviceDetailsProvider = (Object) deviceDetailsFactory instanceof SingletonProvider ? deviceDetailsFactory : new SingletonProvider(deviceDetailsFactory);
        AdsComponent environmentSignalComponent = this.adsComponent;
        DependencyProvider signalVersionInfo = environmentSignalComponent.versionInfoProvider;
        DependencyProvider configDataSignal = configDataSignalProvider;
        DependencyProvider store = environmentSignalComponent.storeProvider;
        DependencyProvider requestInfoSignal = requestInfoSignalProvider;
        DependencyProvider signalSessionContext = sessionContextProvider;
        DependencyProvider parameterSignal = parameterSignalProvider;
        DependencyProvider signalModule = this.sessionModuleProvider;
        DependencyProvider displaySignal = displaySignalProvider;
        DependencyProvider signalDeviceInfo = environmentSignalComponent.deviceInfoProvider;
        DependencyProvider configSignal = configSignalProvider;
        // The environment signal takes eight inputs, including the ClockModule binding, the app
        // store, the session context and both the wrapped device details and the raw app device
        // info.
        environmentSignalProvider = new EightSourceFactory(executorBinding, signalVersionInfo, clockBinding, store, signalSessionContext, signalModule, deviceDetailsProvider, signalDeviceInfo, 1);
        DependencyProvider contextSignalConfig = this.configContextProvider;
        contextExecutorSignalProvider = new BinaryFactory(executorBinding, contextSignalConfig, 21);
        // libraryOptions goes through ofNullable like the request parameters. Its one reader is
        // libraryOptionsSignalProvider.
        libraryOptionsProvider = InstanceProvider.ofNullable(libraryOptions);
        DependencyProvider contextExecutorSignal = contextExecutorSignalProvider;
        libraryOptionsSignalProvider = new SingleSourceFactory(libraryOptionsProvider, 23);
        DependencyProvider libraryOptionsSignal = libraryOptionsSignalProvider;
        DependencyProvider environmentSignal = environmentSignalProvider;
        defaultsSignalProvider = new PairedFactory(sessionDefaultsProvider, this.defaultOptionsProvider, 27);
        DependencyProvider screen = environmentSignalComponent.screenProvider;
        displayInfoSignalProvider = new QuadFactory(executorBinding, screen, signalModule, clockBinding, 26);
        DependencyProvider signalPreferences = environmentSignalComponent.preferencesProvider;
        DependencyProvider displayInfoSignal = displayInfoSignalProvider;
        preferenceSignalProvider = new BinaryFactory(executorBinding, signalPreferences, 20);
        DependencyProvider versionSource = environmentSignalComponent.versionInfoProvider;
        DependencyProvider versionExecutor = environmentSignalComponent.mainExecutorProvider;
        DependencyProvider preferenceSignal = preferenceSignalProvider;
        // The version signal reads version info, the clock binding, session context, session
        // module and the main executor.
        versionSignalProvider = new SixSourceFactory(executorBinding, versionSource, clockBinding, signalSessionContext, signalModule, versionExecutor, 4);
        moduleExecutorSignalProvider = new PairedFactory(executorBinding, signalModule, 25);
        DependencyProvider versionConfig = environmentSignalComponent.configProvider;
        DependencyProvider configVersion = environmentSignalComponent.versionInfoProvider;
        configVersionSignalProvider = new QuadFactory(contextSignalConfig, versionConfig, configVersion, executorBinding, 25);
        DependencyProvider cache = environmentSignalComponent.cacheProvider;
        cacheSignalProvider = new TernaryFactory(executorBinding, signalModule, cache, 8);
        this.configContextSignalProvider = new SingleInputFactory(contextSignalConfig, 28);
        // Capacity 34 matches the 34 adds below, and the collection list is empty. Two entries
        // come from the app component: its signal collector and signal feed. The other 32 are
        // session providers built above. The list starts with moduleSignalProvider and ends with
        // configContextSignalProvider.
        List signals = new ArrayList<>(34);
        List noSignalCollections = Collections.emptyList();
        signals.add(this.moduleSignalProvider);
        signals.add(this.collectorSignalProvider);
        signals.add(this.scheduledSignalProvider);
        signals.add(clockSignalProvider);
        signals.add(deviceSignalProvider);
        signals.add(this.contextSignalProvider);
        signals.add(clockSetSignalProvider);
        signals.add(moduleSignalEntryProvider);
        signals.add(configSignal);
        signals.add(displaySignal);
        signals.add(requestSignal);
        signals.add(parameterSignal);
        signals.add(executorConfigSignal);
        signals.add(sessionSignal);
        signals.add(executorSignal);
        signals.add(this.adsComponent.signalCollectorProvider);
        signals.add(configExecutorSignal);
        signals.add(this.adsComponent.signalFeedProvider);
        signals.add(executorValueSignal);
        signals.add(requestInfoSignal);
        signals.add(executorDefaultSignal);
        signals.add(browserSignal);
        signals.add(configDataSignal);
        signals.add(environmentSignal);
        signals.add(contextExecutorSignal);
        signals.add(libraryOptionsSignal);
        signals.add(defaultsSignalProvider);
        signals.add(displayInfoSignal);
        signals.add(preferenceSignal);
        signals.add(versionSignalProvider);
        signals.add(moduleExecutorSignalProvider);
        signals.add(configVersionSignalProvider);
        signals.add(cacheSignalProvider);
        signals.add(this.configContextSignalProvider);
        this.signalSetProvider = new SetProvider(signals, noSignalCollections);
        AdsComponent collectorComponent = this.adsComponent;
        DependencyProvider collectorContext = collectorComponent.contextProvider;
        DependencyProvider collectorTracing = collectorComponent.tracingProvider;
        // The collector reads the 34-element signal set together with app context, tracing, the
        // executor binding and the shared signal source.
        this.signalCollectorProvider = new SignalCollectorFactory(collectorContext, executorBinding, this.signalSetProvider, signalSourceProvider, collectorTracing);
        DependencyProvider pipelineExecutor = collectorComponent.executorProvider;
        PipelineValueFactory pipelineDefaults = PipelineDefaults.INSTANCE;
        DependencyProvider pipelineConfig = configSettingProvider;
        // The signal pipeline draws on ten inputs: aggregated entries, executor, display, session
        // info, pipeline defaults, display binding, entry context, config setting, session
        // defaults and the signal collector built just above.
        signalPipelineProvider = new SignalPipelineFactory(aggregatedEntriesProvider, pipelineExecutor, displayProvider, sessionInfoProvider, pipelineDefaults, this.displayBindingProvider, this.entryContextProvider, pipelineConfig, sessionDefaultsProvider, this.signalCollectorProvider);
        DependencyProvider timingConfig = this.configContextProvider;
        this.sessionTimingProvider = new TimingFactory(timingConfig);
        DependencyProvider timer = collectorComponent.timerProvider;
        // The session timing from config context is paired with the app timer. pipelineProvider
        // then reads the result.
        this.timedSessionProvider = new TimedFactory(this.sessionTimingProvider, timer);
        pipelineProvider = new PipelineFactory(timingConfig, signalPipelineProvider, timingDefaultsProvider, this.timedSessionProvider, pipelineConfig);
        DependencyProvider configuredPipeline = new BinaryFactory(pipelineProvider, pipelineConfig, 15);
        // The configured pipeline is wrapped because both pipelineListenerProvider and
        // pipelineBindingProvider read it.
        configuredPipelineProvider = !(configuredPipeline instanceof SingletonProvider) ? new SingletonProvider(configuredPipeline) : configuredPipeline;
        DependencyProvider pipelineListener = new BinaryFactory(configuredPipelineProvider, executorBinding, 14);
        this.pipelineListenerProvider = !(pipelineListener instanceof SingletonProvider) ? new SingletonProvider(pipelineListener) : pipelineListener;
        // The loader set gets five element providers (host loader, request listener, loader
        // binding, preference listener, pipeline listener) and two collection providers (loader
        // events, loader listener). Each list keeps its own order despite the interleaved adds.
        List loaderListeners = new ArrayList<>(5);
        List loaderListenerCollections = new ArrayList<>(2);
        loaderListeners.add(hostLoaderProvider);
        loaderListeners.add(this.requestListenerProvider);
        loaderListeners.add(loaderBindingProvider);
        loaderListenerCollections.add(loaderEventsProvider);
        loaderListenerCollections.add(this.loaderListenerProvider);
        loaderListeners.add(preferenceListenerProvider);
        loaderListeners.add(this.pipelineListenerProvider);
        this.loaderListenersProvider = new SetProvider(loaderListeners, loaderListenerCollections);
        DependencyProvider loader = new LoaderFactory(listenerModule, this.loaderListenersProvider);
        // The loader must be built before responseProvider, which takes it as input. getLoader
        // returns its value.
        loaderProvider = !(loader instanceof SingletonProvider) ? new SingletonProvider(loader) : loader;
        moduleValueProvider = new ModuleValueFactory(sessionModule);
        AdsComponent responseComponent = this.adsComponent;
        DependencyProvider responseExecutor = responseComponent.executorProvider;
        DependencyProvider responseSdkVersion = responseComponent.sdkVersionProvider;
        DependencyProvider responseScheduler = responseComponent.scheduledExecutorProvider;
        DependencyProvider responseSession = responseComponent.sessionProvider;
        // The response context combines eight inputs: listener environment, executor, module
        // state, SDK version, session context, module value, scheduled executor and app session.
        DependencyProvider responseContext = new EightSourceFactory(listenerEnvironmentProvider, responseExecutor, moduleStateProvider, responseSdkVersion, sessionContextProvider, moduleValueProvider, responseScheduler, responseSession, 3);
        responseContextProvider = !(responseContext instanceof SingletonProvider) ? new SingletonProvider(responseContext) : responseContext;
        // The component is published as a provider before the fields that follow are assigned.
        // Anything read through it is complete only after the constructor returns.
        selfProvider = InstanceProvider.of(this.self);
        AdsComponent offlineComponent = this.adsComponent;
        DependencyProvider offlineVersionInfo = offlineComponent.versionInfoProvider;
        DependencyProvider offlineCache = offlineComponent.offlineCacheProvider;
        DependencyProvider offlineSignal = new QuadFactory(this.configContextProvider, offlineVersionInfo, offlineCache, signalSourceProvider, 0);
        // The offline signal is wrapped because the app-open renderer reads it. It shares the
        // signal source with the other signal consumers.
        this.offlineSignalProvider = !(offlineSignal instanceof SingletonProvider) ? new SingletonProvider(offlineSignal) : offlineSignal;
        AdsComponent appOpenComponent = this.adsComponent;
        DependencyProvider webView = appOpenComponent.webViewProvider;
        this.webViewBindingProvider = new SingleSourceFactory(webView, 6);
        AppOpenValueFactory appOpenDefaults = AppOpenDefaults.INSTANCE;
        DependencyProvider appOpenSession = appOpenComponent.sessionProvider;
        DependencyProvider appOpenExecutor = appOpenComponent.executorProvider;
        DependencyProvider appOpenTracker = appOpenComponent.trackerProvider;
        EightSourceFactory appOpenRenderer = new EightSourceFactory(appOpenDefaults, sessionContextProvider, appOpenSession, this.offlineSignalProvider, appOpenExecutor, appOpenTracker, sessionStateProvider, this.webViewBindingProvider, 0);
        // Same cast-to-Object guard as before. The renderer combines app-open defaults, session
        // context, app session, offline signal, executor, tracker, session state and web-view
        // binding.
        this.appOpenRendererProvider = (Object) appOpenRenderer instanceof SingletonProvider ? appOpenRenderer : new SingletonProvider(appOpenRenderer);
        DependencyProvider adLoader = this.adsComponent.adLoaderProvider;
        // The first-party app-open provider takes the component itself through selfProvider, along
        // with session context, the app ad loader and the app-open renderer.
        firstPartyAppOpenProvider = new QuadFactory(selfProvider, sessionContextProvider, adLoader, this.appOpenRendererProvider, 15);
        LinkedHashMap renderers = new LinkedHashMap<>(singleEntryCapacity);
        // The renderer map has one key, and the registry built from it can resolve only this name.
        renderers.put("FirstPartyRendererAppOpen", firstPartyAppOpenProvider);
        this.rendererMapProvider = new MapProvider(renderers);
        DependencyProvider rendererRegistry = new SingleInputFactory(this.rendererMapProvider, 9);
        rendererRegistryProvider = !(rendererRegistry instanceof SingletonProvider) ? new SingletonProvider(rendererRegistry) : rendererRegistry;
        AdsComponent rendererComponent = this.adsComponent;
        DependencyProvider responseStorage = rendererComponent.storageProvider;
        DependencyProvider responseVersionInfo = rendererComponent.versionInfoProvider;
        // The response combines eleven inputs, among them the loader and the renderer registry.
        // Both of those must therefore be built above this line.
        responseProvider = new ResponseFactory(this.configContextProvider, aggregatedEntriesProvider, listenerEnvironmentProvider, loaderProvider, responseContextProvider, responseStorage, rendererRegistryProvider, executorBinding, responseVersionInfo, responseDefaultsProvider, signalSourceProvider);
        // The host source with integer 1 is the first response listener. hostOpenProvider uses the
        // same class with integer 0.
        this.hostSourceProvider = new HostSourceFactory(host, this.scheduledStateProvider, 1);
        DependencyProvider requestStateListener = new PairedFactory(requestStateProvider, executorBinding, 14);
        requestStateListenerProvider = !(requestStateListener instanceof SingletonProvider) ? new SingletonProvider(requestStateListener) : requestStateListener;
        List responseListeners = new ArrayList<>(2);
        List noResponseCollections = Collections.emptyList();
        responseListeners.add(this.hostSourceProvider);
        responseListeners.add(requestStateListenerProvider);
        // The two-element response listener set has no collections. It is wrapped in a
        // SingleInputFactory (16) and then a SingletonProvider before the renderer reads it.
        responseListenersProvider = new SetProvider(responseListeners, noResponseCollections);
        DependencyProvider responseListener = new SingleInputFactory(responseListenersProvider, 16);
        responseListenerProvider = !(responseListener instanceof SingletonProvider) ? new SingletonProvider(responseListener) : responseListener;
        // Built from null through ofNullable and passed to the renderer as one of its twelve
        // inputs.
        this.emptyProvider = InstanceProvider.ofNullable(null);
        AdsComponent networkComponent = this.adsComponent;
        DependencyProvider bindingContext = networkComponent.contextProvider;
        contextBindingProvider = new ContextBoundFactory(bindingContext);
        DependencyProvider networkContext = networkComponent.contextProvider;
        DependencyProvider networkAdLoader = networkComponent.adLoaderProvider;
        NetworkValueFactory networkDefaults = NetworkDefaults.INSTANCE;
        DependencyProvider remoteSettings = networkComponent.remoteSettingsProvider;
        DependencyProvider remoteConfig = networkComponent.remoteConfigProvider;
        DependencyProvider flags = networkComponent.flagsProvider;
        DefaultValueFactory requestDefaults = RequestDefaults.INSTANCE;
        DependencyProvider networkClock = networkComponent.clockProvider;
        // The network config takes nine inputs: app context, ad loader, executor binding, network
        // defaults, remote settings, remote config, flags, request defaults and clock.
        networkConfigProvider = new NineSourceFactory(networkContext, networkAdLoader, executorBinding, networkDefaults, remoteSettings, remoteConfig, flags, requestDefaults, networkClock, 2);
        // The client and the adapter pipeline both read this one network config provider.
        clientProvider = new ClientFactory(executorBinding, contextBindingProvider, networkConfigProvider);
        contextDisplayProvider = new DisplayBoundFactory(sessionContextProvider);
        AdapterValueFactory adapterDefaults = AdapterDefaults.INSTANCE;
        adapterPipelineProvider = new RequestPipelineFactory(adapterDefaults, executorBinding, contextDisplayProvider, networkConfigProvider);
        DependencyProvider networkVersionInfo = networkComponent.versionInfoProvider;
        // The network adapter combines config context, session module, adapter pipeline, executor
        // binding, version info, timing defaults and the signal source.
        networkAdapterProvider = new SevenSourceFactory(this.configContextProvider, this.sessionModuleProvider, adapterPipelineProvider, executorBinding, networkVersionInfo, timingDefaultsProvider, signalSourceProvider, 1);
        LinkedHashMap adapters = new LinkedHashMap<>(singleEntryCapacity);
        adapters.put("Network", networkAdapterProvider);
        // The single "Network" entry uses LazyMapProvider, whereas the other maps in this
        // constructor use MapProvider.
        adapterMapProvider = new LazyMapProvider(adapters);
        hostAttachProvider = new HostBindingFactory(host, this.scheduledStateProvider, 1);
        DependencyProvider requestStateBinding = new DualSourceFactory(requestStateProvider, executorBinding, 16);
        requestStateBindingProvider = !(requestStateBinding instanceof SingletonProvider) ? new SingletonProvider(requestStateBinding) : requestStateBinding;
        AdsComponent locationComponent = this.adsComponent;
        DependencyProvider locationExecutor = locationComponent.executorProvider;
        DependencyProvider locationSource = locationComponent.locationProvider;
        DependencyProvider locationClock = locationComponent.clockProvider;
        DependencyProvider locationConfig = new SixSourceFactory(this.configContextProvider, this.sessionModuleProvider, locationExecutor, configSettingProvider, locationSource, locationClock, 0);
        locationConfigProvider = !(locationConfig instanceof SingletonProvider) ? new SingletonProvider(locationConfig) : locationConfig;
        // The location options passed to the constructor are used only here, bound to the wrapped
        // location config built from six inputs.
        DependencyProvider libraryLocation = new LibraryBoundFactory(locationOptions, locationConfigProvider);
        libraryLocationProvider = !(libraryLocation instanceof SingletonProvider) ? new SingletonProvider(libraryLocation) : libraryLocation;
        DependencyProvider adapterBinding = new TripleSourceFactory(this.settingsBindingProvider, executorBinding, this.packageBindingProvider, 25);
        adapterBindingProvider = !(adapterBinding instanceof SingletonProvider) ? new SingletonProvider(adapterBinding) : adapterBinding;
        adapterEventsProvider = new EventModuleFactory(eventModule, this.eventExecutorProvider, executorBinding, 4);
        adapterListenerProvider = new ListenerBindingFactory(listenerModule, 7);
        preferenceAdapterProvider = new PairedFactory(this.preferenceBindingProvider, executorBinding, 18);
        DependencyProvider adRequestInfo = this.adsComponent.adRequestInfoProvider;
        requestInfoProvider = new InfoFactory(this.configContextProvider, adRequestInfo);
        DependencyProvider requestInfoBinding = new DualSourceFactory(requestInfoProvider, executorBinding, 21);
        requestInfoBindingProvider = !(requestInfoBinding instanceof SingletonProvider) ? new SingletonProvider(requestInfoBinding) : requestInfoBinding;
        // The adapter set gets six element providers (host attach, request-state binding, library
        // location, adapter binding, preference adapter, request-info binding) and two collection
        // providers (adapter events, adapter listener).
        List adapterListeners = new ArrayList<>(6);
        List adapterListenerCollections = new ArrayList<>(2);
        adapterListeners.add(hostAttachProvider);
        adapterListeners.add(requestStateBindingProvider);
        adapterListeners.add(libraryLocationProvider);
        adapterListeners.add(adapterBindingProvider);
        adapterListenerCollections.add(adapterEventsProvider);
        adapterListenerCollections.add(adapterListenerProvider);
        adapterListeners.add(preferenceAdapterProvider);
        adapterListeners.add(requestInfoBindingProvider);
        adapterListenersProvider = new SetProvider(adapterListeners, adapterListenerCollections);
        adapterListenerSetProvider = new ListenerSetFactory(adapterListenersProvider);
        // The adapter reads the "Network" adapter map and the listener set derived from the
        // adapter listener set.
        adapterProvider = new AdapterFactory(adapterMapProvider, executorBinding, adapterListenerSetProvider);
        // The renderer takes twelve inputs: request, session module, aggregated entries, command
        // handlers, response, response listener, the null-backed empty provider, client, signal
        // pipeline, executor binding, adapter and response defaults. getRenderer returns its
        // value.
        rendererProvider = SingletonProvider.of(new RendererFactory(requestProvider, this.sessionModuleProvider, aggregatedEntriesProvider, commandHandlersProvider, responseProvider, responseListenerProvider, this.emptyProvider, clientProvider, signalPipelineProvider, executorBinding, adapterProvider, responseDefaultsProvider, 1));
        DependencyProvider sharedEventExecutor = this.eventExecutorProvider;
        clickEventsProvider = new EventModuleFactory(eventModule, sharedEventExecutor, executorBinding, 2);
        // The nine ListenerBindingFactory providers use the integers 7, 0, 4, 2, 9, 8, 6, 1 and 3,
        // so no two share one. The nine ListenerModuleFactory providers use 0 to 8 once each.
        clickListenerProvider = new ListenerBindingFactory(listenerModule, 0);
        DependencyProvider hostState = this.scheduledStateProvider;
        // The host-bound click, impression, open and close providers all use this one
        // scheduled-state provider. They differ by class (HostBindingFactory, HostFactory,
        // HostSourceFactory) and by integer.
        hostClickProvider = new HostBindingFactory(host, hostState, 0);
        impressionEventsProvider = new EventModuleFactory(eventModule, sharedEventExecutor, executorBinding, 0);
        impressionListenerProvider = new ListenerBindingFactory(listenerModule, 4);
        this.hostImpressionProvider = new HostFactory(host, hostState, 0);
        // Impression, open and close each get their own request-state provider: PairedFactory 13,
        // DualSourceFactory 15 and BinaryFactory 8. Each is wrapped with SingletonProvider.of.
        requestImpressionProvider = SingletonProvider.of(new PairedFactory(requestStateProvider, executorBinding, 13));
        this.openEventsProvider = new EventModuleFactory(eventModule, this.eventExecutorProvider, executorBinding, 6);
        openListenerProvider = new ListenerBindingFactory(listenerModule, 2);
        hostOpenProvider = new HostSourceFactory(host, this.scheduledStateProvider, 0);
        requestOpenProvider = SingletonProvider.of(new DualSourceFactory(requestStateProvider, executorBinding, 15));
        closeEventsProvider = new EventModuleFactory(eventModule, this.eventExecutorProvider, executorBinding, 7);
        closeListenerProvider = new ListenerModuleFactory(listenerModule, 3);
        this.leaveListenerProvider = new ListenerModuleFactory(listenerModule, 6);
        this.resumeListenerProvider = new ListenerBindingFactory(listenerModule, 9);
        pauseListenerProvider = new ListenerBindingFactory(listenerModule, 8);
        hostCloseProvider = SingletonProvider.of(new HostFactory(host, this.scheduledStateProvider, 1));
        requestCloseProvider = SingletonProvider.of(new BinaryFactory(requestStateProvider, executorBinding, 8));
        // This is the third TripleSourceFactory over the settings and package bindings. Integer 27
        // separates it from the loader (26) and adapter (25) bindings.
        closeBindingProvider = SingletonProvider.of(new TripleSourceFactory(this.settingsBindingProvider, executorBinding, this.packageBindingProvider, 27));
        this.rewardEventsProvider = new EventModuleFactory(eventModule, this.eventExecutorProvider, executorBinding, 3);
        rewardListenerProvider = new ListenerModuleFactory(listenerModule, 4);
        this.loadListenerProvider = new ListenerModuleFactory(listenerModule, 0);
        pipelineBindingProvider = SingletonProvider.of(new DualSourceFactory(configuredPipelineProvider, executorBinding, 23));
        this.errorListenerProvider = new ListenerBindingFactory(listenerModule, 6);
        videoEventsProvider = new EventModuleFactory(eventModule, this.eventExecutorProvider, executorBinding, 5);
        videoListenerProvider = new ListenerModuleFactory(listenerModule, 7);
        // The video event and listener providers are passed to the builder from
        // SetProvider.builder(0, 2). Its result becomes videoListenersProvider, which is then
        // wrapped with SingleInputFactory 15.
        w2_2 videoListeners = SetProvider.builder(0, 2);
        videoListeners.h(videoEventsProvider);
        videoListeners.h(videoListenerProvider);
        this.videoListenersProvider = videoListeners.l();
        videoListenerSetProvider = SingletonProvider.of(new SingleInputFactory(this.videoListenersProvider, 15));
        appEventListenerProvider = new ListenerBindingFactory(listenerModule, 1);
        listenerProvider = new ListenerFactory(listenerModule);
        this.metadataListenerProvider = new ListenerBindingFactory(listenerModule, 3);
        adapterClickListenerProvider = new ListenerModuleFactory(listenerModule, 5);
        // Same builder pattern, sized by SetProvider.builder(0, 1) for the one adapter-click
        // listener. Its result is wrapped with SingleSourceFactory 10.
        w2_2 adapterClickListeners = SetProvider.builder(0, 1);
        adapterClickListeners.h(adapterClickListenerProvider);
        adapterClickListenersProvider = adapterClickListeners.l();
        adapterClickSetProvider = SingletonProvider.of(new SingleSourceFactory(adapterClickListenersProvider, 10));
        visibilityListenerProvider = new ListenerModuleFactory(listenerModule, 8);
        initListenerProvider = new ListenerModuleFactory(listenerModule, 1);
    }

    /**
     * Reads the module's settings field on every call, without a provider, so it returns whatever
     * the module holds at that moment.
     */
    @Override
    public final AdSettings getSettings() {
        return listenerModule.settings;
    }

    /**
     * Asks the SingletonProvider.of wrapper around RendererFactory for its value and casts it. A
     * value that is not an AdRenderer raises ClassCastException.
     */
    @Override
    public final AdRenderer getRenderer() {
        return (AdRenderer) rendererProvider.get();
    }

    /**
     * Builds a new DefaultAdSession on each call from the app component, this component, and the
     * caller's request and parameters. No provider is involved, so two calls never return the same
     * session object.
     */
    @Override
    public final AdSession createSession(a1_2 request, SessionParameters parameters) {
        return new DefaultAdSession(adsComponent, self, request, parameters);
    }

    /**
     * Returns the value of the wrapped LoaderFactory, whose listener set holds the five loader
     * listeners and two collections, cast to AdLoader.
     */
    @Override
    public final AdLoader getLoader() {
        return (AdLoader) loaderProvider.get();
    }

    /**
     * Reads the same signal-source provider that the request, collector, offline signal, response
     * and network adapter factories received.
     */
    @Override
    public final SignalSource getSignals() {
        return (SignalSource) signalSourceProvider.get();
    }

    /**
     * Computes the trackers from the stored session module on each call through a static helper,
     * not through a provider field.
     */
    @Override
    public final TrackerSet getTrackers() {
        return SessionModuleFactory.trackersFor(sessionModule);
    }
}
