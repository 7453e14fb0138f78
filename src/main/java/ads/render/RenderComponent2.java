/*
 * Builds, once and at construction, a fixed graph of value providers for ad rendering, then hands
 * out the top-level objects of that graph on request. Each provider field is a factory built from
 * the parent component's providers, the constructor's modules and fields assigned earlier, so the
 * constructor's order of assignments is also the graph's dependency order. Providers that several
 * consumers share are wrapped in MemoizingProvider unless they already are one. Providers are
 * grouped into lists, counted builders and string-keyed maps before the outer factories take them.
 * The accessor methods call get on the finished providers or read the stored modules, and
 * newSubcomponent passes this component on to each child it creates.
 */
package ads.render;

import collect.HashMapSizes;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.w2_2;
import factory.ArgFactory;
import factory.IndexedFactory;
import factory.MultiArgFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Wires the providers of a render component on top of its parent component and modules.
public final class RenderComponent2 extends BaseComponent {
    /**
     * Points at this component and is used by mediaProbeProvider; as a field initializer it runs
     * before the constructor body, so it is already set when the constructor reads it.
     */
    public final RenderComponent2 self = this;
    /**
     * The parent component, whose providers (context, executors, clock, settings, storage and
     * more) feed most factories below; newSubcomponent also passes it to every subcomponent it
     * creates.
     */
    public final AdsComponent component;
    /**
     * Kept after construction because appState() reads it on every call; the constructor also
     * passes it directly to several factories.
     */
    public final SignalsModule signals;
    /**
     * eventSource() reads this module's eventSource field directly, with no provider in between;
     * every AdIdFactory and ConfigFactory below is also built over this same module.
     */
    public final AdConfigModule adConfig;
    /**
     * Each provider field from here on is assigned exactly once in the constructor. Java will not
     * compile a read of a final field before it is definitely assigned, so a factory can only be
     * moved below the fields it reads.
     */
    public final ValueProvider signalsProvider;
    public final ValueProvider appStateProvider;
    public final ValueProvider bannerProvider;
    public final ValueProvider uiStateProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider rendererRegistry;
    public final ValueProvider requestProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider bridgeProvider;
    public final ValueProvider threadProvider;
    public final ValueProvider configProvider;
    public final ValueProvider viewProvider;
    public final ValueProvider signalsMapProvider;
    public final ValueProvider rendererMapProvider;
    public final ValueProvider mapRegistry;
    public final ValueProvider compositeProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider listRegistry;
    public final ValueProvider chainProvider;
    public final ValueProvider listRegistry2;
    public final ValueProvider bridgeConfigProvider;
    public final ValueProvider chainProvider2;
    public final ValueProvider firstPartyProvider;
    public final ValueProvider adRequestProvider;
    public final ValueProvider renderRequestProvider;
    public final ValueProvider recordProvider;
    public final ValueProvider delegateProvider;
    public final ValueProvider secondPartyProvider;
    public final ValueProvider rendererList;
    public final ValueProvider rendererListProvider;
    public final ValueProvider signalHandlerProvider;
    public final ValueProvider appMeasurementProvider;
    public final ValueProvider npaSettingsRegistry;
    public final ValueProvider adSignalsProvider;
    public final ValueProvider setCookieProvider;
    public final ValueProvider renderInBrowserProvider;
    public final ValueProvider consentProvider;
    public final ValueProvider contentUrlOptedOutProvider;
    public final ValueProvider contentVerticalOptedOutProvider;
    public final ValueProvider consentConfigProvider;
    public final ValueProvider inspectorGestureProvider;
    public final ValueProvider testModeProvider;
    public final ValueProvider policyViolationsProvider;
    public final ValueProvider settingsMapRegistry;
    public final ValueProvider settingsComposite;
    public final ValueProvider requestBuilderProvider;
    public final ValueProvider consentProviderHolder;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider signalInfoProvider;
    public final ValueProvider adLoadedProvider;
    public final ValueProvider wrappedChainProvider;
    public final ValueProvider viewStateProvider;
    public final ValueProvider viewDataProvider;
    public final ValueProvider firstPartyRequestProvider;
    public final ValueProvider rendererDataProvider;
    public final ValueProvider rendererRequestProvider;
    public final ValueProvider htmlRequestProvider;
    public final ValueProvider adChoicesProvider;
    public final ValueProvider configSettingsProvider;
    public final ValueProvider rendererFactoryProvider;
    public final ValueProvider lazyAdSignals;
    public final ValueProvider adSignalsFactory;
    public final ValueProvider lazySignalHandler;
    public final ValueProvider signalsCacheProvider;
    public final ValueProvider adEnvironmentProvider;
    public final ValueProvider mediaProvider;
    public final ValueProvider mediaRequestProvider;
    public final ValueProvider mediaDataProvider;
    public final ValueProvider mediaListProvider;
    public final ValueProvider mediaConfigProvider;
    public final ValueProvider mediaStateProvider;
    public final ValueProvider mediaFactoryProvider;
    public final ValueProvider mediaOutputProvider;
    public final ValueProvider mediaSinkProvider;
    public final ValueProvider mediaHandlerProvider;
    public final ValueProvider mediaViewProvider;
    public final ValueProvider mediaEventProvider;
    public final ValueProvider mediaTimerProvider;
    public final ValueProvider mediaClockProvider;
    public final ValueProvider mediaLoaderProvider;
    public final ValueProvider mediaBridgeProvider;
    public final ValueProvider mediaThreadProvider;
    public final ValueProvider mediaConfigSetProvider;
    public final ValueProvider mediaResultProvider;
    public final ValueProvider mediaCallbackProvider;
    public final ValueProvider mediaSessionProvider;
    public final ValueProvider mediaStoreProvider;
    public final ValueProvider mediaCacheProvider;
    public final ValueProvider mediaPolicyProvider;
    public final ValueProvider mediaFlagProvider;
    public final ValueProvider mediaIdentifierProvider;
    public final ValueProvider mediaSettingsProvider;
    public final ValueProvider mediaLoggerProvider;
    public final ValueProvider mediaExecutorProvider;
    public final ValueProvider mediaNetworkProvider;
    public final ValueProvider mediaStorageProvider;
    public final ValueProvider mediaScheduledProvider;
    public final ValueProvider mediaTokenProvider;
    public final ValueProvider mediaApplicationProvider;
    public final ValueProvider mediaContextProvider;
    public final ValueProvider mediaPipelineProvider;
    public final ValueProvider mediaDispatcherProvider;
    public final ValueProvider mediaSchedulerProvider;
    public final ValueProvider mediaCodecProvider;
    public final ValueProvider mediaTransportProvider;
    public final ValueProvider mediaSocketProvider;
    public final ValueProvider mediaHostProvider;
    public final ValueProvider mediaProxyProvider;
    public final ValueProvider mediaRouterProvider;
    public final ValueProvider mediaSwitchProvider;
    public final ValueProvider mediaMeterProvider;
    public final ValueProvider mediaCounterProvider;
    public final ValueProvider mediaGaugeProvider;
    public final ValueProvider mediaTimelineProvider;
    public final ValueProvider mediaMonitorProvider;
    public final ValueProvider mediaProbeProvider;
    public final ValueProvider mediaSensorProvider;
    public final ValueProvider mediaReaderProvider;
    public final ValueProvider mediaWriterProvider;
    public final ValueProvider mediaEditorProvider;
    public final ValueProvider mediaPainterProvider;
    public final ValueProvider mediaDrawerProvider;
    public final ValueProvider mediaPlayerProvider;
    public final ValueProvider mediaRecorderProvider;
    public final ValueProvider mediaCapturerProvider;
    public final ValueProvider mediaMixerProvider;
    public final ValueProvider mediaFilterProvider;
    public final ValueProvider mediaProcessorProvider;
    public final ValueProvider moduleSignalProvider;
    public final ValueProvider configSignalProvider;
    public final ValueProvider recursiveRendererProvider;
    public final ValueProvider rendererMapRegistry;
    public final ValueProvider rendererSelectorProvider;
    public final ValueProvider requestPipelineProvider;
    public final ValueProvider adapterListenerProvider;
    public final ValueProvider viewListenerProvider;
    public final ValueProvider loadListenerSet;
    public final ValueProvider loadListenerProvider;
    public final ValueProvider emptyProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider trackerConfigProvider;
    public final ValueProvider eventSourceProvider;
    public final ValueProvider callbackProvider;
    public final ValueProvider validatorProvider;
    public final ValueProvider validatedRendererProvider;
    public final ValueProvider validatedRendererSet;
    public final ValueProvider mediationListenerProvider;
    public final ValueProvider viewDataListenerProvider;
    public final ValueProvider settingsUpdateProvider;
    public final ValueProvider preloadProvider;
    public final ValueProvider firstPartyListenerProvider;
    public final ValueProvider requestListenerProvider;
    public final ValueProvider configListenerProvider;
    public final ValueProvider settingsListenerProvider;
    public final ValueProvider resolverSourceProvider;
    public final ValueProvider resolverListenerProvider;
    public final ValueProvider adListenerSet;
    public final ValueProvider adListenerListProvider;
    public final ValueProvider resolverProvider;
    public final ValueProvider adLoaderSourceProvider;
    public final ValueProvider clickRequestProvider;
    public final ValueProvider clickConfigProvider;
    public final ValueProvider impressionMediationProvider;
    public final ValueProvider impressionRequestProvider;
    public final ValueProvider impressionConfigProvider;
    public final ValueProvider appEventDefaultsProvider;
    public final ValueProvider appEventProvider;
    public final ValueProvider openAdapterProvider;
    public final ValueProvider openDataProvider;
    public final ValueProvider openRequestProvider;
    public final ValueProvider openAdIdProvider;
    public final ValueProvider closeAdIdProvider;
    public final ValueProvider closeLoadAdapterProvider;
    public final ValueProvider closeListenerProvider;
    public final ValueProvider closeRequestProvider;
    public final ValueProvider closeConfigProvider;
    public final ValueProvider leaveConfigProvider;
    public final ValueProvider rewardConfigProvider;
    public final ValueProvider rewardLoadAdapterProvider;
    public final ValueProvider rewardSignalInfoProvider;
    public final ValueProvider rewardArgProvider;
    public final ValueProvider rewardRequestProvider;
    public final ValueProvider rewardAdIdProvider;
    public final ValueProvider videoAdIdProvider;
    public final ValueProvider videoDataProvider;
    public final ValueProvider adMetadataRequestProvider;
    public final ValueProvider adMetadataAdIdProvider;
    public final ValueProvider adMetadataListenerSet;
    public final ValueProvider adMetadataProvider;
    public final ValueProvider failureConfigProvider;
    public final ValueProvider adInfoProvider;
    public final ValueProvider physicalClickConfigProvider;
    public final ValueProvider skipAdIdProvider;
    public final ValueProvider skipListenerSet;
    public final ValueProvider skipProvider;
    public final ValueProvider customClickAdIdProvider;
    public final ValueProvider viewabilityAdIdProvider;

    /**
     * contextModule backs the signals, clock and consent providers; requestModule backs all nine
     * RequestFactory instances; listenerModule backs the adapter, mediation and load-adapter
     * factories; loadedModule is read only for adLoadedProvider; preloadModule only for
     * preloadProvider; chainConfig and executorConfig go through ProviderHolder.ofNullable rather
     * than of.
     */
    public RenderComponent2(
        AdsComponent component,
        h0_2 listenerModule,
        h0_2 loadedModule,
        l1_2 preloadModule,
        RequestModule requestModule,
        AdConfigModule adConfig,
        SignalsModule signals,
        ContextModule contextModule,
        AdResponseInfo responseInfo,
        ChainConfig chainConfig,
        l4_2 executorConfig
    ) {
        this.component = component;
        this.signals = signals;
        this.adConfig = adConfig;
        // signalsProvider feeds the bridge, consent-config, signal-info, media and session
        // providers below, so it is built before all of them.
        this.signalsProvider = new ConsentFactory(contextModule, component.contextProvider);
        this.appStateProvider = new AppStateFactory(signals);
        // bannerProvider is kept as a plain ProviderFactory with no MemoizingProvider check. It is
        // reused by loaderProvider, the one-entry list behind mediaConfigProvider,
        // mediaSettingsProvider, mediaScheduledProvider and mediaApplicationProvider.
        this.bannerProvider = new ProviderFactory(this.appStateProvider, 23);
        ValueProvider uiStateFactory = new UiStateFactory(component.uiStateSourceProvider, 1);
        // static read kept as is; its value is not used
        Object unset = MemoizingProvider.UNSET;
        // An existing MemoizingProvider is used as it is; any other factory is wrapped once. The
        // same check repeats for each shared provider below, so this step never wraps a
        // MemoizingProvider inside another.
        this.uiStateProvider = uiStateFactory instanceof MemoizingProvider ? uiStateFactory : new MemoizingProvider(uiStateFactory);
        this.clockProvider = new ClockFactory(contextModule, component.consentSourceProvider);
        // A static shared instance, still put through the wrapping check because at this point its
        // type is only known as ValueProvider.
        ValueProvider rendererFactory = RendererHolder.INSTANCE;
        this.rendererRegistry = rendererFactory instanceof MemoizingProvider ? rendererFactory : new MemoizingProvider(rendererFactory);
        // The request provider joins the parent's request source with clockProvider,
        // appStateProvider and rendererRegistry, so those three fields have to be assigned above
        // this line.
        ValueProvider requestFactory = new CompositeFactory(component.requestSourceProvider, this.clockProvider, this.appStateProvider, this.rendererRegistry, 13);
        this.requestProvider = requestFactory instanceof MemoizingProvider ? requestFactory : new MemoizingProvider(requestFactory);
        // One static executor factory, passed as a dependency to many providers below and never
        // wrapped itself.
        ExecutorFactory executor = ExecutorHolder.INSTANCE;
        // Combines eight inputs, among them the plain bannerProvider and the memoized uiState and
        // request providers; the result is the first input of adLoaderSourceProvider near the end
        // of the constructor.
        this.loaderProvider = new LoaderFactory(component.backgroundExecutorProvider, this.signalsProvider, component.clockSourceProvider, this.appStateProvider, executor, this.bannerProvider, this.uiStateProvider, this.requestProvider);
        this.bridgeProvider = new BridgeFactory(this.signalsProvider);
        this.threadProvider = new IndexedFactory(this.appStateProvider, 18);
        ValueProvider bridgeDefaults = BridgeDefaults.INSTANCE;
        this.configProvider = bridgeDefaults instanceof MemoizingProvider ? bridgeDefaults : new MemoizingProvider(bridgeDefaults);
        // viewProvider built here is shared by compositeProvider, viewStateProvider and
        // mediaFilterProvider.
        ValueProvider viewFactory = new ViewFactory(component.contextProvider, this.bridgeProvider, component.clockSourceProvider, this.threadProvider, this.configProvider, 5);
        this.viewProvider = viewFactory instanceof MemoizingProvider ? viewFactory : new MemoizingProvider(viewFactory);
        ValueProvider signalsDefaults = SignalsDefaults.INSTANCE;
        this.signalsMapProvider = signalsDefaults instanceof MemoizingProvider ? signalsDefaults : new MemoizingProvider(signalsDefaults);
        ValueProvider rendererDefaults = RendererDefaults.INSTANCE;
        this.rendererMapProvider = rendererDefaults instanceof MemoizingProvider ? rendererDefaults : new MemoizingProvider(rendererDefaults);
        // static read kept as is; its value is not used
        int mapSize = ProviderMapFactory.DEFAULT_SIZE;
        // LinkedHashMap keeps insertion order, so the map holds SIGNALS and then RENDERER;
        // HashMapSizes.capacity presizes it from the entry count of two.
        LinkedHashMap map = new LinkedHashMap<>(HashMapSizes.capacity(2));
        map.put(f5_2.SIGNALS, this.signalsMapProvider);
        map.put(f5_2.RENDERER, this.rendererMapProvider);
        this.mapRegistry = new ProviderMapFactory(map);
        // Pairs the memoized view provider with the two-entry keyed map.
        this.compositeProvider = new SourceMapFactory(this.viewProvider, this.mapRegistry);
        ValueProvider listenerFactory = new ListenerFactory(executor, this.compositeProvider, 15);
        this.listenerProvider = listenerFactory instanceof MemoizingProvider ? listenerFactory : new MemoizingProvider(listenerFactory);
        // static read kept as is; its value is not used
        int listSize = ListFactory.DEFAULT_SIZE;
        // ListFactory is always given two lists here. This one holds the two static source holders
        // in order, with an empty list in the second slot.
        ArrayList list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(PrimarySourceHolder.INSTANCE);
        list.add(SecondarySourceHolder.INSTANCE);
        this.listRegistry = new ListFactory(list, list1);
        // chainProvider combines requestProvider, the two-source list and the parent's environment
        // provider.
        ValueProvider chainFactory = new ArgFactory(this.requestProvider, this.listRegistry, component.environmentProvider, 29);
        this.chainProvider = chainFactory instanceof MemoizingProvider ? chainFactory : new MemoizingProvider(chainFactory);
        ArrayList list2 = new ArrayList<>(1);
        List list3 = Collections.emptyList();
        list2.add(ChainSourceHolder.INSTANCE);
        // A one-entry list with an empty second list, same shape as listRegistry but holding only
        // the chain source holder.
        this.listRegistry2 = new ListFactory(list2, list3);
        ValueProvider bridgeConfigFactory = new IndexedFactory(this.configProvider, 21);
        this.bridgeConfigProvider = bridgeConfigFactory instanceof MemoizingProvider ? bridgeConfigFactory : new MemoizingProvider(bridgeConfigFactory);
        ValueProvider chainFactory2 = new ListenerFactory(this.listRegistry2, this.bridgeConfigProvider, 21);
        this.chainProvider2 = chainFactory2 instanceof MemoizingProvider ? chainFactory2 : new MemoizingProvider(chainFactory2);
        // firstPartyProvider joins both chain providers through the executor and becomes the first
        // entry of rendererList's first list.
        ValueProvider firstPartyFactory = new ArgFactory(this.chainProvider, executor, this.chainProvider2, 28);
        this.firstPartyProvider = firstPartyFactory instanceof MemoizingProvider ? firstPartyFactory : new MemoizingProvider(firstPartyFactory);
        ValueProvider adRequestFactory = new ListenerFactory(component.adRequestSourceProvider, component.backgroundExecutorProvider, 17);
        this.adRequestProvider = adRequestFactory instanceof MemoizingProvider ? adRequestFactory : new MemoizingProvider(adRequestFactory);
        // RequestFactory is built nine times in this constructor, with the numbers 0 through 8
        // each used once, and always over requestModule, adRequestProvider and executor; only the
        // trailing number tells the instances apart.
        this.renderRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 8);
        ValueProvider recordDefaults = RecordDefaults.INSTANCE;
        this.recordProvider = recordDefaults instanceof MemoizingProvider ? recordDefaults : new MemoizingProvider(recordDefaults);
        // The delegate wraps the memoized record provider and is not memoized itself;
        // secondPartyProvider below is what gets the wrapping check.
        this.delegateProvider = new RecordDelegate(this.recordProvider);
        ValueProvider secondPartyFactory = new ListenerFactory(this.delegateProvider, executor, 22);
        this.secondPartyProvider = secondPartyFactory instanceof MemoizingProvider ? secondPartyFactory : new MemoizingProvider(secondPartyFactory);
        // The add calls alternate between the two lists, but only each list's own order counts:
        // list4 ends as firstParty then secondParty, and list5 as listener then renderRequest.
        ArrayList list4 = new ArrayList<>(2);
        ArrayList list5 = new ArrayList<>(2);
        list5.add(this.listenerProvider);
        list4.add(this.firstPartyProvider);
        list5.add(this.renderRequestProvider);
        list4.add(this.secondPartyProvider);
        this.rendererList = new ListFactory(list4, list5);
        // signalHandlerProvider receives this adapter, not rendererList directly.
        this.rendererListProvider = new ListProviderAdapter(this.rendererList);
        // signalHandlerProvider is one of the most reused nodes: lazySignalHandler,
        // mediaSocketProvider, both RendererAdapterFactory instances, mediaRecorderProvider,
        // requestPipelineProvider and adLoaderSourceProvider all read it.
        ValueProvider signalHandlerFactory = new SelectorFactory(executor, component.scheduledExecutorProvider, this.rendererListProvider, 16);
        this.signalHandlerProvider = signalHandlerFactory instanceof MemoizingProvider ? signalHandlerFactory : new MemoizingProvider(signalHandlerFactory);
        this.appMeasurementProvider = new IndexedFactory(component.measurementProvider, 4);
        // The single "setAppMeasurementNPA" entry sits in its own map; settingsComposite later
        // merges it with the eight-entry settings map.
        LinkedHashMap map1 = new LinkedHashMap<>(HashMapSizes.capacity(1));
        map1.put("setAppMeasurementNPA", this.appMeasurementProvider);
        this.npaSettingsRegistry = new ProviderMapFactory(map1);
        // adSignalsProvider is memoized because many later factories share it, from
        // setCookieProvider to the RTB and first-party renderers.
        ValueProvider adSignalsSource = new AdSignalsFactory(signals, this.signalsProvider);
        this.adSignalsProvider = adSignalsSource instanceof MemoizingProvider ? adSignalsSource : new MemoizingProvider(adSignalsSource);
        this.setCookieProvider = new ProviderFactory(this.adSignalsProvider, 5);
        this.renderInBrowserProvider = new IndexedFactory(component.browserSettingsProvider, 3);
        this.consentProvider = new ConsentStateFactory(contextModule, component.consentSourceProvider);
        // contentUrlOptedOutProvider is the only one of the eight settings providers that gets the
        // MemoizingProvider check; the contentVertical provider on the same consent source does
        // not.
        ValueProvider contentUrlFactory = new ProviderFactory(this.consentProvider, 1);
        this.contentUrlOptedOutProvider = contentUrlFactory instanceof MemoizingProvider ? contentUrlFactory : new MemoizingProvider(contentUrlFactory);
        this.contentVerticalOptedOutProvider = new ProviderFactory(this.consentProvider, 2);
        this.consentConfigProvider = new IndexedFactory(this.signalsProvider, 2);
        this.inspectorGestureProvider = new ProviderFactory(component.settingsStoreProvider, 3);
        this.testModeProvider = new ProviderFactory(component.settingsStoreProvider, 6);
        this.policyViolationsProvider = new ProviderFactory(component.settingsStoreProvider, 4);
        // Eight string keys go in, matching capacity(8); their insertion order is the map's order:
        // setCookie, setRenderInBrowser, the two opted-out settings, consent config, inspector
        // gesture, test mode, policy violations.
        LinkedHashMap map2 = new LinkedHashMap<>(HashMapSizes.capacity(8));
        map2.put("setCookie", this.setCookieProvider);
        map2.put("setRenderInBrowser", this.renderInBrowserProvider);
        map2.put("contentUrlOptedOutSetting", this.contentUrlOptedOutProvider);
        map2.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutProvider);
        map2.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
        map2.put("setInspectorGesture", this.inspectorGestureProvider);
        map2.put("setTestMode", this.testModeProvider);
        map2.put("setPolicyViolations", this.policyViolationsProvider);
        this.settingsMapRegistry = new ProviderMapFactory(map2);
        // The NPA map is passed first and the eight-entry map second; the composite is one of
        // adLoaderSourceProvider's inputs.
        this.settingsComposite = new CompositeMapFactory(this.npaSettingsRegistry, this.settingsMapRegistry);
        this.requestBuilderProvider = new RequestBuilderFactory(component.requestParamsProvider, component.userAgentProvider, component.sessionProvider, component.platformProvider);
        ValueProvider requestDefaults = RequestDefaults.INSTANCE;
        this.consentProviderHolder = requestDefaults instanceof MemoizingProvider ? requestDefaults : new MemoizingProvider(requestDefaults);
        // adLoaderProvider takes adConfig, the environment, the request builder,
        // consentProviderHolder and version info; it feeds both requestPipelineProvider and
        // mediaMonitorProvider.
        ValueProvider adLoaderFactory = new AdLoaderFactory(adConfig, component.environmentProvider, this.requestBuilderProvider, this.consentProviderHolder, component.versionInfoProvider);
        this.adLoaderProvider = adLoaderFactory instanceof MemoizingProvider ? adLoaderFactory : new MemoizingProvider(adLoaderFactory);
        ValueProvider signalInfoFactory = new SignalInfoFactory(this.signalsProvider, this.clockProvider, 23);
        this.signalInfoProvider = signalInfoFactory instanceof MemoizingProvider ? signalInfoFactory : new MemoizingProvider(signalInfoFactory);
        // This is the only use of loadedModule; the result becomes the first entry of the list
        // behind mediaCounterProvider.
        this.adLoadedProvider = new LoadedFactory(loadedModule, this.signalInfoProvider);
        // Wraps the possibly null chainConfig argument; mediaClockProvider reads it too, through
        // ChainStateFactory.
        this.wrappedChainProvider = ProviderHolder.ofNullable(chainConfig);
        // viewStateProvider feeds viewDataProvider here and, later, the view, view-data, open,
        // close and reward listener providers, all through the executor.
        ValueProvider viewStateFactory = new SignalInfoFactory(this.viewProvider, this.wrappedChainProvider, 9);
        this.viewStateProvider = viewStateFactory instanceof MemoizingProvider ? viewStateFactory : new MemoizingProvider(viewStateFactory);
        ValueProvider viewDataFactory = new SignalInfoFactory(this.viewStateProvider, executor, 7);
        this.viewDataProvider = viewDataFactory instanceof MemoizingProvider ? viewDataFactory : new MemoizingProvider(viewDataFactory);
        // firstPartyRequestProvider and rendererDataProvider are used as a pair three times: in
        // rendererRequestProvider (26), firstPartyListenerProvider (25) and rewardArgProvider
        // (27), where only the number differs.
        ValueProvider firstPartyRequestFactory = new DataFactory(this.requestProvider, component.requestSourceProvider, 17);
        this.firstPartyRequestProvider = firstPartyRequestFactory instanceof MemoizingProvider ? firstPartyRequestFactory : new MemoizingProvider(firstPartyRequestFactory);
        ValueProvider rendererDataFactory = new SelectorFactory(this.bridgeConfigProvider, component.platformProvider, this.clockProvider, 1);
        this.rendererDataProvider = rendererDataFactory instanceof MemoizingProvider ? rendererDataFactory : new MemoizingProvider(rendererDataFactory);
        ValueProvider rendererRequestFactory = new ArgFactory(this.firstPartyRequestProvider, executor, this.rendererDataProvider, 26);
        this.rendererRequestProvider = rendererRequestFactory instanceof MemoizingProvider ? rendererRequestFactory : new MemoizingProvider(rendererRequestFactory);
        this.htmlRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 1);
        // AdIdFactory is built nine times over adConfig, with the numbers 0 through 8 each used
        // once; this one and htmlRequestProvider make up the second list of mediaCounterProvider.
        this.adChoicesProvider = new AdIdFactory(adConfig, 2);
        ValueProvider configSettingsFactory = new DataFactory(component.settingsStoreProvider, this.appStateProvider, 20);
        this.configSettingsProvider = configSettingsFactory instanceof MemoizingProvider ? configSettingsFactory : new MemoizingProvider(configSettingsFactory);
        this.rendererFactoryProvider = new SignalInfoFactory(this.configSettingsProvider, executor, 11);
        // lazyAdSignals wraps the memoized adSignalsProvider. adSignalsFactory gets both the
        // direct and the lazy form, and mediaTimerProvider and mediaSocketProvider likewise take
        // lazyAdSignals together with adSignalsFactory.
        this.lazyAdSignals = new LazyHolder(this.adSignalsProvider);
        ValueProvider adSignalsListener = new ListenerFactory(this.adSignalsProvider, this.lazyAdSignals, 20);
        this.adSignalsFactory = adSignalsListener instanceof MemoizingProvider ? adSignalsListener : new MemoizingProvider(adSignalsListener);
        // Despite its name, this field holds a memoized SignalInfoFactory over the signal handler
        // and ad signals, not a LazyHolder.
        ValueProvider signalHandlerSource = new SignalInfoFactory(this.signalHandlerProvider, this.adSignalsProvider, 13);
        this.lazySignalHandler = signalHandlerSource instanceof MemoizingProvider ? signalHandlerSource : new MemoizingProvider(signalHandlerSource);
        // The signals cache feeds adEnvironmentProvider, which in turn backs mediaProvider,
        // mediaRequestProvider and every listenerModule-based adapter, mediation and load-adapter
        // factory below.
        ValueProvider signalsCacheFactory = new ArgFactory(component.environmentProvider, this.clockProvider, this.appStateProvider, 11);
        this.signalsCacheProvider = signalsCacheFactory instanceof MemoizingProvider ? signalsCacheFactory : new MemoizingProvider(signalsCacheFactory);
        ValueProvider adEnvironmentFactory = new DataFactory(component.environmentProvider, this.signalsCacheProvider, 1);
        this.adEnvironmentProvider = adEnvironmentFactory instanceof MemoizingProvider ? adEnvironmentFactory : new MemoizingProvider(adEnvironmentFactory);
        // mediaProvider is shared by mediaRequestProvider and mediaMonitorProvider.
        this.mediaProvider = new EnvFactory(signals, this.adEnvironmentProvider);
        this.mediaRequestProvider = new ViewFactory(this.mediaProvider, component.connectivityProvider, this.adEnvironmentProvider, this.signalInfoProvider, this.appStateProvider, 10);
        this.mediaDataProvider = new CompositeFactory(component.deviceInfoProvider, this.appStateProvider, this.signalsProvider, component.consentSourceProvider, 22);
        this.mediaListProvider = new ListenerFactory(component.environmentProvider, this.appStateProvider, 23);
        // A one-entry list holding bannerProvider; mediaStateProvider and mediaSinkProvider both
        // read the resulting ListFactory.
        List list6 = new ArrayList<>(1);
        List list7 = Collections.emptyList();
        list6.add(this.bannerProvider);
        this.mediaConfigProvider = new ListFactory(list6, list7);
        this.mediaStateProvider = new SelectorFactory(executor, this.signalsProvider, this.mediaConfigProvider, 9);
        this.mediaFactoryProvider = new CompositeFactory(executor, component.identifierSourceProvider, component.headerProvider, component.appInfoProvider, 23);
        this.mediaOutputProvider = new DataFactory(this.adSignalsProvider, executor, 26);
        this.mediaSinkProvider = new ProviderFactory(this.mediaConfigProvider, 29);
        this.mediaHandlerProvider = new AdHandlerFactory(signals);
        this.mediaViewProvider = new ListenerFactory(executor, this.mediaHandlerProvider, 26);
        this.mediaEventProvider = new SignalInfoFactory(this.signalsProvider, executor, 19);
        this.mediaTimerProvider = new DataFactory(this.lazyAdSignals, this.adSignalsFactory, 28);
        this.mediaClockProvider = new ChainStateFactory(this.wrappedChainProvider, 0);
        this.mediaLoaderProvider = new CompositeFactory(executor, this.appStateProvider, component.clockSourceProvider, this.clockProvider, 24);
        this.mediaBridgeProvider = new SignalInfoFactory(executor, this.signalsProvider, 18);
        // Memoized because mediaConfigSetProvider reads it right after; most other media providers
        // in this block are left unwrapped.
        ValueProvider mediaThreadFactory = new SelectorFactory(component.storageProvider, this.signalsProvider, executor, 0);
        this.mediaThreadProvider = mediaThreadFactory instanceof MemoizingProvider ? mediaThreadFactory : new MemoizingProvider(mediaThreadFactory);
        this.mediaConfigSetProvider = new SignalInfoFactory(this.mediaThreadProvider, executor, 17);
        this.mediaResultProvider = new SelectorFactory(executor, this.signalsProvider, component.clockSourceProvider, 11);
        this.mediaCallbackProvider = new SignalInfoFactory(executor, this.signalsProvider, 22);
        this.mediaSessionProvider = new IndexedFactory(executor, 26);
        this.mediaStoreProvider = new SelectorFactory(component.installInfoProvider, executor, this.signalsProvider, 10);
        this.mediaCacheProvider = new IndexedFactory(executor, 25);
        this.mediaPolicyProvider = new DataFactory(executor, component.browserSettingsProvider, 27);
        this.mediaFlagProvider = new DataFactory(executor, component.consentSourceProvider, 24);
        // Memoized and shared by mediaSettingsProvider and mediaPlayerProvider.
        ValueProvider identifierFactory = new ProviderFactory(component.identifierSourceProvider, 26);
        this.mediaIdentifierProvider = identifierFactory instanceof MemoizingProvider ? identifierFactory : new MemoizingProvider(identifierFactory);
        // RenderPipelineFactory is used three times with different inputs and numbers: 1 here, 3
        // for mediaMonitorProvider and 0 for mediaFilterProvider.
        this.mediaSettingsProvider = new RenderPipelineFactory(executor, component.scheduledExecutorProvider, this.bannerProvider, component.experimentProvider, this.adSignalsProvider, this.appStateProvider, this.mediaIdentifierProvider, component.identifierSourceProvider, 1);
        this.mediaLoggerProvider = new SignalInfoFactory(executor, this.signalsProvider, 21);
        // Wraps the possibly null executorConfig argument; only mediaNetworkProvider reads it.
        this.mediaExecutorProvider = ProviderHolder.ofNullable(executorConfig);
        this.mediaNetworkProvider = new IndexedFactory(this.mediaExecutorProvider, 23);
        this.mediaStorageProvider = new ListenerFactory(this.configProvider, this.rendererRegistry, 27);
        this.mediaScheduledProvider = new CompositeFactory(executor, component.rendererConfigProvider, this.appStateProvider, this.bannerProvider, 26);
        this.mediaTokenProvider = new SignalInfoFactory(executor, component.settingsStoreProvider, 20);
        this.mediaApplicationProvider = new SettingsUpdateFactory(executor, component.scheduledExecutorProvider, this.bannerProvider, this.adSignalsProvider, this.appStateProvider, component.backgroundExecutorProvider, 4);
        this.mediaContextProvider = new ListenerFactory(executor, this.appStateProvider, 25);
        this.mediaPipelineProvider = new CompositeFactory(this.signalsProvider, component.consentSourceProvider, component.scheduledExecutorProvider, executor, 25);
        this.mediaDispatcherProvider = new SelectorFactory(executor, this.appStateProvider, component.cookieProvider, 8);
        this.mediaSchedulerProvider = new ProviderFactory(this.signalsProvider, 28);
        // The list is presized to 34, and exactly 34 providers are added below. Thirty-two are
        // fields built above and two, deviceInfoProvider and keyValueProvider, come straight from
        // the parent; the add order is the list order, and the second list is empty.
        List list8 = new ArrayList<>(34);
        List list9 = Collections.emptyList();
        list8.add(this.mediaRequestProvider);
        list8.add(this.mediaDataProvider);
        list8.add(this.mediaListProvider);
        list8.add(this.mediaStateProvider);
        list8.add(this.mediaFactoryProvider);
        list8.add(this.mediaOutputProvider);
        list8.add(this.mediaSinkProvider);
        list8.add(this.mediaViewProvider);
        list8.add(this.mediaEventProvider);
        list8.add(this.mediaTimerProvider);
        list8.add(this.mediaClockProvider);
        list8.add(this.mediaLoaderProvider);
        list8.add(this.mediaBridgeProvider);
        list8.add(this.mediaConfigSetProvider);
        list8.add(this.mediaResultProvider);
        list8.add(component.deviceInfoProvider);
        list8.add(this.mediaCallbackProvider);
        list8.add(component.keyValueProvider);
        list8.add(this.mediaSessionProvider);
        list8.add(this.mediaStoreProvider);
        list8.add(this.mediaCacheProvider);
        list8.add(this.mediaPolicyProvider);
        list8.add(this.mediaFlagProvider);
        list8.add(this.mediaSettingsProvider);
        list8.add(this.mediaLoggerProvider);
        list8.add(this.mediaNetworkProvider);
        list8.add(this.mediaStorageProvider);
        list8.add(this.mediaScheduledProvider);
        list8.add(this.mediaTokenProvider);
        list8.add(this.mediaApplicationProvider);
        list8.add(this.mediaContextProvider);
        list8.add(this.mediaPipelineProvider);
        list8.add(this.mediaDispatcherProvider);
        list8.add(this.mediaSchedulerProvider);
        this.mediaCodecProvider = new ListFactory(list8, list9);
        // Gathers the 34-entry list together with context, executor, uiState and the parent's
        // session provider; mediaSocketProvider receives the result as its last input.
        this.mediaTransportProvider = new SignalCollectorFactory(component.contextProvider, executor, this.mediaCodecProvider, this.uiStateProvider, component.sessionProvider);
        EventBusFactory eventBus = EventBusHolder.INSTANCE;
        // Ten inputs, including a static event bus instance; the result feeds mediaRouterProvider
        // and adLoaderSourceProvider.
        this.mediaSocketProvider = new AdLifecycleFactory(this.signalHandlerProvider, component.clockSourceProvider, this.lazyAdSignals, this.bridgeProvider, eventBus, this.adSignalsFactory, this.lazySignalHandler, this.consentProvider, this.configProvider, this.mediaTransportProvider);
        // Three steps in a row: the session factory feeds the session-state factory with the
        // reporter, which feeds the lifecycle tracker along with the socket, record and consent
        // providers.
        this.mediaHostProvider = new SessionFactory(this.signalsProvider);
        this.mediaProxyProvider = new SessionStateFactory(this.mediaHostProvider, component.reporterProvider);
        this.mediaRouterProvider = new LifecycleTrackerFactory(this.signalsProvider, this.mediaSocketProvider, this.recordProvider, this.mediaProxyProvider, this.consentProvider);
        // mediaSwitchProvider is memoized because both mediaMeterProvider and videoDataProvider
        // read it.
        ValueProvider switchFactory = new SignalInfoFactory(this.mediaRouterProvider, this.consentProvider, 15);
        this.mediaSwitchProvider = switchFactory instanceof MemoizingProvider ? switchFactory : new MemoizingProvider(switchFactory);
        ValueProvider meterFactory = new SignalInfoFactory(this.mediaSwitchProvider, executor, 14);
        this.mediaMeterProvider = meterFactory instanceof MemoizingProvider ? meterFactory : new MemoizingProvider(meterFactory);
        // The adds interleave again; list10 ends as adLoaded, viewData, rendererRequest,
        // rendererFactory, mediaMeter (five, matching its capacity) and list11 as htmlRequest,
        // adChoices (two).
        List list10 = new ArrayList<>(5);
        List list11 = new ArrayList<>(2);
        list10.add(this.adLoadedProvider);
        list10.add(this.viewDataProvider);
        list10.add(this.rendererRequestProvider);
        list11.add(this.htmlRequestProvider);
        list11.add(this.adChoicesProvider);
        list10.add(this.rendererFactoryProvider);
        list10.add(this.mediaMeterProvider);
        this.mediaCounterProvider = new ListFactory(list10, list11);
        // The same LoadedFactory class as adLoadedProvider, but built over adConfig and the
        // counter list rather than loadedModule; adLoadedDispatcher() returns what this provider
        // yields.
        ValueProvider gaugeFactory = new LoadedFactory(adConfig, this.mediaCounterProvider);
        this.mediaGaugeProvider = gaugeFactory instanceof MemoizingProvider ? gaugeFactory : new MemoizingProvider(gaugeFactory);
        this.mediaTimelineProvider = new MediaLoaderFactory(signals);
        ValueProvider monitorFactory = new RenderPipelineFactory(this.adLoaderProvider, component.clockSourceProvider, this.mediaProvider, component.connectivityProvider, this.adSignalsProvider, this.mediaTimelineProvider, component.environmentProvider, component.storageProvider, 3);
        this.mediaMonitorProvider = monitorFactory instanceof MemoizingProvider ? monitorFactory : new MemoizingProvider(monitorFactory);
        // Lets mediaSensorProvider, mediaWriterProvider, mediaDrawerProvider and
        // mediaProcessorProvider receive this component itself.
        this.mediaProbeProvider = ProviderHolder.of(this.self);
        // The sensor (7) and writer (6) selectors take identical inputs. Their
        // RendererAdapterFactory consumers differ only in the third argument, webViewProvider or
        // preloadConfigProvider, and mediaPainterProvider then joins the two adapters.
        this.mediaSensorProvider = new SelectorFactory(this.adSignalsProvider, component.queueProvider, this.mediaProbeProvider, 7);
        this.mediaReaderProvider = new RendererAdapterFactory(this.signalHandlerProvider, component.flagsProvider, component.webViewProvider, this.mediaSensorProvider);
        this.mediaWriterProvider = new SelectorFactory(this.adSignalsProvider, component.queueProvider, this.mediaProbeProvider, 6);
        this.mediaEditorProvider = new RendererAdapterFactory(this.signalHandlerProvider, component.flagsProvider, component.preloadConfigProvider, this.mediaWriterProvider);
        this.mediaPainterProvider = new ArgFactory(this.mediaReaderProvider, this.mediaEditorProvider, this.appStateProvider, 24);
        // The RTB renderer and RTB settings factories are combined, with the signal handler and
        // flags, into mediaRecorderProvider.
        this.mediaDrawerProvider = new RtbRendererFactory(this.adSignalsProvider, this.mediaProbeProvider);
        this.mediaPlayerProvider = new RtbSettingsFactory(this.mediaIdentifierProvider);
        this.mediaRecorderProvider = new CompositeFactory(this.signalHandlerProvider, component.flagsProvider, this.mediaDrawerProvider, this.mediaPlayerProvider, 11);
        // Capturer, filter and processor build on each other in that order; the processor also
        // takes two static instances, probe and release, and it becomes the "FirstPartyRenderer"
        // entry.
        ValueProvider capturerFactory = new CompositeFactory(this.signalsProvider, component.scheduledExecutorProvider, component.offlineProvider, this.uiStateProvider, 0);
        this.mediaCapturerProvider = capturerFactory instanceof MemoizingProvider ? capturerFactory : new MemoizingProvider(capturerFactory);
        this.mediaMixerProvider = new IndexedFactory(component.windowProvider, 6);
        ProbeFactory probe = ProbeDefaults.INSTANCE;
        ValueProvider filterFactory = new RenderPipelineFactory(probe, this.adSignalsProvider, component.storageProvider, this.mediaCapturerProvider, component.clockSourceProvider, component.telemetryProvider, this.viewProvider, this.mediaMixerProvider, 0);
        this.mediaFilterProvider = filterFactory instanceof MemoizingProvider ? filterFactory : new MemoizingProvider(filterFactory);
        ReleaseFactory release = ReleaseHolder.INSTANCE;
        this.mediaProcessorProvider = new RendererSelectorFactory(this.adSignalsProvider, component.clockSourceProvider, this.appStateProvider, component.queueProvider, this.mediaProbeProvider, this.mediaFilterProvider, release, 5);
        this.moduleSignalProvider = new ModuleSignalFactory(signals);
        this.configSignalProvider = new ConfigSignalFactory(adConfig);
        // The recursive renderer combines a signals-based and an adConfig-based factory through
        // the parent's background executor.
        this.recursiveRendererProvider = new SelectorFactory(component.backgroundExecutorProvider, this.moduleSignalProvider, this.configSignalProvider, 5);
        // Four renderer names, each mapped to the top provider of one of the chains above, in
        // insertion order.
        LinkedHashMap map3 = new LinkedHashMap<>(HashMapSizes.capacity(4));
        map3.put("ThirdPartyRenderer", this.mediaPainterProvider);
        map3.put("RtbRendererRewarded", this.mediaRecorderProvider);
        map3.put("FirstPartyRenderer", this.mediaProcessorProvider);
        map3.put("RecursiveRenderer", this.recursiveRendererProvider);
        this.rendererMapRegistry = new ProviderMapFactory(map3);
        // The renderer map is wrapped once more so requestPipelineProvider receives a single
        // memoized provider rather than the map.
        this.rendererSelectorProvider = MemoizingProvider.wrap(new ProviderFactory(this.rendererMapRegistry, 9));
        // Eleven inputs. AdsComponent.versionSource(component) is read here and again for
        // validatedRendererProvider, both times through the static accessor and not through a
        // stored field.
        this.requestPipelineProvider = new RequestPipelineFactory(this.signalsProvider, this.signalHandlerProvider, this.adLoaderProvider, this.mediaGaugeProvider, this.mediaMonitorProvider, component.versionInfoProvider, this.rendererSelectorProvider, executor, AdsComponent.versionSource(component), this.consentProviderHolder, this.uiStateProvider);
        this.adapterListenerProvider = new AdapterFactory(listenerModule, this.adEnvironmentProvider, 1);
        this.viewListenerProvider = MemoizingProvider.wrap(new ListenerFactory(this.viewStateProvider, executor, 14));
        // The builder counts (2, 0) match the two j calls and zero h calls that follow.
        w2_2 loadListeners = ListFactory.builder(2, 0);
        loadListeners.j(this.adapterListenerProvider);
        loadListeners.j(this.viewListenerProvider);
        this.loadListenerSet = loadListeners.l();
        this.loadListenerProvider = MemoizingProvider.wrap(new ProviderFactory(this.loadListenerSet, 16));
        // A holder for null, passed to adLoaderSourceProvider in the slot right after
        // loadListenerProvider.
        this.emptyProvider = ProviderHolder.ofNullable(null);
        // trackerSource is read twice from the parent, once for TrackerFactory and once as the
        // first of the nine sources of trackerConfigProvider; eventSourceProvider and
        // validatorProvider both take trackerConfigProvider.
        this.trackerProvider = new TrackerFactory(AdsComponent.trackerSource(component));
        ValueProvider trackerSource = AdsComponent.trackerSource(component);
        ValueProvider callbackSource = AdsComponent.callbackSource(component);
        TimerFactory timer = TimerDefaults.INSTANCE;
        ValueProvider timerSource = AdsComponent.timerSource(component);
        ValueProvider preloadSource = AdsComponent.preloadSource(component);
        ValueProvider jsonSource = AdsComponent.jsonSource(component);
        DefaultsFactory trackerDefaults = TrackerDefaults.INSTANCE;
        ValueProvider metricsSource = AdsComponent.metricsSource(component);
        this.trackerConfigProvider = new MultiArgFactory(trackerSource, callbackSource, executor, timer, timerSource, preloadSource, jsonSource, trackerDefaults, metricsSource, 2);
        this.eventSourceProvider = new EventSourceFactory(executor, this.trackerProvider, this.trackerConfigProvider);
        this.callbackProvider = new CallbackFactory(this.adSignalsProvider);
        CallbackDefaultsFactory callbackDefaults = CallbackDefaults.INSTANCE;
        this.validatorProvider = new ValidatorFactory(callbackDefaults, executor, this.callbackProvider, this.trackerConfigProvider);
        this.validatedRendererProvider = new RendererSelectorFactory(this.signalsProvider, this.appStateProvider, this.validatorProvider, executor, AdsComponent.versionSource(component), this.recordProvider, this.uiStateProvider, 1);
        // A one-entry list builder holding only the validated renderer; resolverProvider receives
        // the built set.
        SingleListBuilder validatedRenderers = SingleListFactory.builder(1);
        validatedRenderers.add(this.validatedRendererProvider);
        this.validatedRendererSet = validatedRenderers.build();
        this.mediationListenerProvider = new MediationFactory(listenerModule, this.adEnvironmentProvider, 1);
        this.viewDataListenerProvider = MemoizingProvider.wrap(new DataFactory(this.viewStateProvider, executor, 16));
        // settingsUpdateProvider takes six inputs and is memoized before preloadProvider wraps it
        // with preloadModule.
        this.settingsUpdateProvider = MemoizingProvider.wrap(new SettingsUpdateFactory(this.signalsProvider, this.appStateProvider, AdsComponent.settingsSource(component), this.consentProvider, AdsComponent.analyticsSource(component), AdsComponent.metricsSource(component), 0));
        this.preloadProvider = MemoizingProvider.wrap(new PreloadFactory(preloadModule, this.settingsUpdateProvider));
        this.firstPartyListenerProvider = MemoizingProvider.wrap(new ArgFactory(this.firstPartyRequestProvider, executor, this.rendererDataProvider, 25));
        this.requestListenerProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 4);
        this.configListenerProvider = new ConfigFactory(adConfig, 7);
        this.settingsListenerProvider = new ListenerFactory(this.configSettingsProvider, executor, 18);
        this.resolverSourceProvider = new ResolverSourceFactory(this.signalsProvider, AdsComponent.resolverSource(component));
        this.resolverListenerProvider = MemoizingProvider.wrap(new DataFactory(this.resolverSourceProvider, executor, 21));
        // The counts (6, 2) match the six j calls and the two h calls below; the two h entries are
        // the request listener and the config listener.
        w2_2 adListeners = ListFactory.builder(6, 2);
        adListeners.j(this.mediationListenerProvider);
        adListeners.j(this.viewDataListenerProvider);
        adListeners.j(this.preloadProvider);
        adListeners.j(this.firstPartyListenerProvider);
        adListeners.h(this.requestListenerProvider);
        adListeners.h(this.configListenerProvider);
        adListeners.j(this.settingsListenerProvider);
        adListeners.j(this.resolverListenerProvider);
        this.adListenerSet = adListeners.l();
        this.adListenerListProvider = new ListenerListFactory(this.adListenerSet);
        // Joins the validated renderer set and the ad listener list through the executor;
        // adLoaderSourceProvider takes the result as its second-to-last provider.
        this.resolverProvider = new ResolverFactory(this.validatedRendererSet, executor, this.adListenerListProvider);
        // The root of the load path: all twelve dependencies are fields built above, so this line
        // has to stay after all of them. adLoader() returns what it yields.
        this.adLoaderSourceProvider = MemoizingProvider.wrap(new AdRequestFactory(this.loaderProvider, this.appStateProvider, this.signalHandlerProvider, this.settingsComposite, this.requestPipelineProvider, this.loadListenerProvider, this.emptyProvider, this.eventSourceProvider, this.mediaSocketProvider, executor, this.resolverProvider, this.consentProviderHolder, 1));
        // The providers from here to the end are not inputs of adLoaderSourceProvider; they are
        // public fields, reachable from outside through this component.
        this.clickRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 2);
        this.clickConfigProvider = new ConfigFactory(adConfig, 0);
        this.impressionMediationProvider = new MediationFactory(listenerModule, this.adEnvironmentProvider, 0);
        this.impressionRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 0);
        this.impressionConfigProvider = new ConfigFactory(adConfig, 4);
        this.appEventDefaultsProvider = MemoizingProvider.wrap(ListenerDefaults.INSTANCE);
        this.appEventProvider = new IndexedFactory(this.appEventDefaultsProvider, 17);
        this.openAdapterProvider = new AdapterFactory(listenerModule, this.adEnvironmentProvider, 0);
        this.openDataProvider = MemoizingProvider.wrap(new DataFactory(this.viewStateProvider, executor, 15));
        this.openRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 7);
        this.openAdIdProvider = new AdIdFactory(adConfig, 3);
        this.closeAdIdProvider = new AdIdFactory(adConfig, 6);
        this.closeLoadAdapterProvider = new LoadAdapterFactory(listenerModule, this.adEnvironmentProvider, 0);
        this.closeListenerProvider = MemoizingProvider.wrap(new ListenerFactory(this.viewStateProvider, executor, 13));
        this.closeRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 6);
        this.closeConfigProvider = new ConfigFactory(adConfig, 2);
        this.leaveConfigProvider = new ConfigFactory(adConfig, 9);
        this.rewardConfigProvider = new ConfigFactory(adConfig, 8);
        this.rewardLoadAdapterProvider = MemoizingProvider.wrap(new LoadAdapterFactory(listenerModule, this.adEnvironmentProvider, 1));
        this.rewardSignalInfoProvider = MemoizingProvider.wrap(new SignalInfoFactory(this.viewStateProvider, executor, 8));
        this.rewardArgProvider = MemoizingProvider.wrap(new ArgFactory(this.firstPartyRequestProvider, executor, this.rendererDataProvider, 27));
        this.rewardRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 3);
        this.rewardAdIdProvider = new AdIdFactory(adConfig, 4);
        this.videoAdIdProvider = new AdIdFactory(adConfig, 0);
        this.videoDataProvider = MemoizingProvider.wrap(new DataFactory(this.mediaSwitchProvider, executor, 23));
        this.adMetadataRequestProvider = new RequestFactory(requestModule, this.adRequestProvider, executor, 5);
        this.adMetadataAdIdProvider = new AdIdFactory(adConfig, 7);
        // Counts (0, 2) match the two h calls: the metadata request provider and the metadata
        // ad-id provider.
        w2_2 adMetadataListeners = ListFactory.builder(0, 2);
        adMetadataListeners.h(this.adMetadataRequestProvider);
        adMetadataListeners.h(this.adMetadataAdIdProvider);
        this.adMetadataListenerSet = adMetadataListeners.l();
        this.adMetadataProvider = MemoizingProvider.wrap(new ProviderFactory(this.adMetadataListenerSet, 15));
        this.failureConfigProvider = new ConfigFactory(adConfig, 1);
        this.adInfoProvider = new AdInfoFactory(adConfig);
        this.physicalClickConfigProvider = new ConfigFactory(adConfig, 3);
        this.skipAdIdProvider = new AdIdFactory(adConfig, 5);
        // Counts (0, 1) match the single h call for the skip ad-id provider.
        w2_2 skipListeners = ListFactory.builder(0, 1);
        skipListeners.h(this.skipAdIdProvider);
        this.skipListenerSet = skipListeners.l();
        this.skipProvider = MemoizingProvider.wrap(new IndexedFactory(this.skipListenerSet, 10));
        this.customClickAdIdProvider = new AdIdFactory(adConfig, 8);
        this.viewabilityAdIdProvider = new AdIdFactory(adConfig, 1);
    }

    @Override
    public final AdLoader adLoader() {
        // Calls get on the memoized root provider; the cast throws ClassCastException if that
        // provider yields anything other than an AdLoader.
        return (AdLoader) this.adLoaderSourceProvider.get();
    }

    @Override
    public final AdLoadedDispatcher adLoadedDispatcher() {
        // Reads the memoized LoadedFactory built over adConfig and the five-plus-two entry counter
        // list.
        return (AdLoadedDispatcher) this.mediaGaugeProvider.get();
    }

    @Override
    public final AdEventSource eventSource() {
        // Returns the module's field directly; no provider in the graph is involved.
        return this.adConfig.eventSource;
    }

    @Override
    public final UiState uiState() {
        // The same memoized provider that is passed into loaderProvider, mediaTransportProvider,
        // mediaCapturerProvider and the request pipeline.
        return (UiState) this.uiStateProvider.get();
    }

    @Override
    public final RenderSubcomponent newSubcomponent(a1_2 request, SubcomponentModule module) {
        // Creates a new subcomponent on each call and gives it the parent component, this
        // component and the caller's request and module.
        return new RenderSubcomponentImpl(this.component, this.self, request, module);
    }

    @Override
    public final AppState appState() {
        // Computed from signals through the static helper on every call, without going through
        // appStateProvider.
        return AppStateFactory.appState(this.signals);
    }
}
