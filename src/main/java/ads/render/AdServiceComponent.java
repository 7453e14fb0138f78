/*
 * Builds a fixed graph of providers in its constructor and keeps each node in a public final
 * field. The inputs are the providers of an AdsComponent and an AdSessionComponent, a
 * SessionParams value and an a1_2 instance. Most nodes are wrapped in CachingProvider. Listener
 * groups are gathered into SetProviders from single listener providers and listener collection
 * providers, and several of those sets feed a further node. Each step takes providers assigned on
 * earlier lines, so the constructor is one ordered pass. getResult reads the impression chain's
 * node.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import factory.SessionParamsFactory;
import factory.SingleSourceFactory;
import factory.TripleSourceFactory;
import modules.SwitchModule;

public final class AdServiceComponent extends BaseComponent {
    /**
     * Parent component whose clock, context, version, device, network, settings, preferences and
     * executor providers are passed into many nodes below.
     */
    public final AdsComponent appModule;
    /**
     * Session-level parent component: it supplies the session and event providers and every
     * configModule listener or listener collection added to the sets below.
     */
    public final AdSessionComponent configModule;
    /**
     * Handed unchanged to SessionParamsFactory, SessionValueProvider, SessionBoundProvider and
     * BoundValueProvider (provider17, provider18, provider52 and provider74).
     */
    public final SessionParams dispatcher;
    /**
     * Created once per component with argument 2 and shared by provider2, provider53 and
     * provider58, so all three are bound to the same object.
     */
    public final com.google.android.gms.internal.ads.k1_2 executor;
    /**
     * Given to ModuleContextProvider, ModuleParamsProvider and ModuleInfoProvider, which back
     * contextProvider, provider14 and provider15.
     */
    public final com.google.android.gms.internal.ads.a1_2 adsFactory;
    /**
     * Built with 1 here; within this class it is passed only to the CounterBackedProvider behind
     * provider79.
     */
    public final Counter counter;
    /**
     * Stored without a CachingProvider and passed straight into many later steps, from provider to
     * provider78.
     */
    public final Provider contextProvider;
    /**
     * Session, context and request root; provider2 binds it to the executor with
     * ExecutorBoundProvider, and provider53 with BoundValueProvider.
     */
    public final Provider provider;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider30;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider40;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider50;
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider55;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider77;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider80;
    public final Provider provider81;
    public final Provider provider82;
    /**
     * Built with 3 and passed only to the ModuleBackedProvider behind provider78.
     */
    public final SwitchModule switchModule;

    /**
     * appModule and configModule are dereferenced at once, so a null one fails with
     * NullPointerException; adsFactory and dispatcher are only handed on to the providers that
     * take them.
     */
    public AdServiceComponent(AdsComponent appModule, AdSessionComponent configModule, com.google.android.gms.internal.ads.a1_2 adsFactory, SessionParams dispatcher) {
        super();
        this.appModule = appModule;
        this.configModule = configModule;
        this.executor = new com.google.android.gms.internal.ads.k1_2(2);
        this.adsFactory = adsFactory;
        this.dispatcher = dispatcher;
        this.counter = new Counter(1);
        this.switchModule = new SwitchModule(3);
        this.contextProvider = new ModuleContextProvider(adsFactory);
        // Providers that are not already cached get wrapped in a CachingProvider.
        Provider step = new TripleSourceFactory(configModule.sessionProvider, this.contextProvider, appModule.requestProvider, 17);
        Object uninitialized = CachingProvider.EMPTY;
        // The same ternary guards every wrapped field below. A node assigned without it, such as
        // provider10, provider14 or provider20, is stored bare, and later steps receive that bare
        // object.
        this.provider = step instanceof CachingProvider ? step : new CachingProvider(step);
        // provider58 uses the same class with the same executor but with 0 in place of 1.
        step = new ExecutorBoundProvider(this.executor, this.provider, 1);
        this.provider2 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new SingleSourceFactory(appModule.configProvider, 5);
        this.provider3 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new WrappingProvider(this.contextProvider, 7);
        this.provider4 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Takes the wrapped provider4 rather than a new WrappingProvider, so this step and
        // provider9, provider37 and provider75 share one wrapper instance.
        step = new QuadSourceProvider(this.contextProvider, appModule.contextProvider, this.provider4, SharedProviderHolder.INSTANCE, 1);
        this.provider5 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new PairProvider(configModule.eventProvider, this.provider5, 3);
        this.provider6 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new TripleSourceFactory(this.provider5, this.provider3, StaticProviderHolder.INSTANCE, 3);
        this.provider7 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Five sources go in this order. provider9, provider37 and provider75 each reuse this node
        // with shared and provider4 and differ only in the trailing int: 5, 4 and 6.
        step = new FiveSourceProvider(this.provider3, this.provider6, appModule.clockProvider, this.provider7, appModule.storageProvider, 1);
        this.provider8 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Read once into a local so that every later step receives the same holder object as its
        // shared source.
        SharedProvider shared = CommonProviderHolder.INSTANCE;
        step = new TripleSourceFactory(this.provider8, shared, this.provider4, 5);
        this.provider9 = step instanceof CachingProvider ? step : new CachingProvider(step);
        int setMarker = SetProvider.MARKER;
        // Loaded listeners: the individual list gets provider2, and the collection list gets the
        // two configModule entries and provider9. The capacities 1 and 3 equal the number of adds.
        ArrayList<Provider> loadedIndividual = new ArrayList<>(1);
        ArrayList<Provider> loadedCollections = new ArrayList<>(3);
        loadedCollections.add(configModule.loadedListeners);
        loadedCollections.add(configModule.loadedListenerSet);
        loadedIndividual.add(this.provider2);
        loadedCollections.add(this.provider9);
        // Stored bare; within this class only provider11 reads it, through a SingleSourceFactory
        // with 8.
        this.provider10 = new SetProvider(loadedIndividual, loadedCollections);
        step = new SingleSourceFactory(this.provider10, 8);
        this.provider11 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = DefaultProviderHolder.INSTANCE;
        // The holder instance is wrapped unless it is already a CachingProvider. provider12 is
        // then paired with appModule.clockProvider in eight nodes: 13, 26, 31, 32, 44, 47, 59 and
        // 67.
        this.provider12 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new DualSourceProvider(this.provider12, appModule.clockProvider, 3);
        this.provider13 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider14 = new ModuleParamsProvider(adsFactory);
        this.provider15 = new ModuleInfoProvider(adsFactory);
        step = new FiveSourceProvider(appModule.versionProvider, appModule.deviceProvider, this.contextProvider, this.provider15, configModule.stateProvider, 13);
        this.provider16 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Both dispatcher-backed nodes are stored bare and go into provider19 next to each other.
        this.provider17 = new SessionParamsFactory(dispatcher);
        this.provider18 = new SessionValueProvider(dispatcher);
        // Fourteen sources go in this order. provider19 is then reused with shared by provider20,
        // 27, 36, 54 and 68, so all five draw on one wrapped node.
        step = new CompositeProvider(configModule.eventProvider, shared, appModule.clockProvider, appModule.executorProvider, this.provider14, this.contextProvider, configModule.mediationProvider, this.provider16, this.provider17, this.provider18, appModule.settingsProvider, configModule.optionsProvider, appModule.loggerProvider, configModule.stateProvider);
        this.provider19 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider20 = new LinkedProvider(this.provider19, shared, 2);
        // Click listeners: three individual sources (configModule.clickListener, provider13 and
        // provider20) and two configModule collections.
        ArrayList<Provider> clickIndividual = new ArrayList<>(3);
        ArrayList<Provider> clickCollections = new ArrayList<>(2);
        clickIndividual.add(configModule.clickListener);
        clickCollections.add(configModule.clickListeners);
        clickCollections.add(configModule.clickListenerSet);
        clickIndividual.add(this.provider13);
        clickIndividual.add(this.provider20);
        this.provider21 = new SetProvider(clickIndividual, clickCollections);
        step = new WrappingProvider(this.provider21, 12);
        this.provider22 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // provider23 and provider24 share the event, ad unit, params, context and version sources.
        // The pair then feeds provider25, 30, 64 and 71 with shared, differing only in the
        // trailing int: 14, 15, 13 and 12.
        step = new SixSourceProvider(configModule.eventProvider, appModule.adUnitProvider, appModule.networkProvider, this.provider14, this.contextProvider, appModule.versionProvider, 2);
        this.provider23 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new SevenSourceProvider(configModule.eventProvider, appModule.adUnitProvider, this.provider14, this.contextProvider, appModule.versionProvider, appModule.preferencesProvider, configModule.metricsProvider, 2);
        this.provider24 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new TripleSourceFactory(this.provider23, shared, this.provider24, 14);
        this.provider25 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new PairProvider(this.provider12, appModule.clockProvider, 7);
        this.provider26 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider27 = new DualSourceProvider(this.provider19, shared, 1);
        // Open and close listeners land in one set: five individual sources (two from
        // configModule, plus provider25, 26 and 27) and two configModule collections.
        ArrayList<Provider> openCloseIndividual = new ArrayList<>(5);
        ArrayList<Provider> openCloseCollections = new ArrayList<>(2);
        openCloseIndividual.add(this.configModule.openListener);
        openCloseIndividual.add(this.configModule.closeListener);
        openCloseCollections.add(this.configModule.openListeners);
        openCloseCollections.add(this.configModule.closeListeners);
        openCloseIndividual.add(this.provider25);
        openCloseIndividual.add(this.provider26);
        openCloseIndividual.add(this.provider27);
        this.provider28 = new SetProvider(openCloseIndividual, openCloseCollections);
        step = new WrappingProvider(this.provider28, 11);
        this.provider29 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new TripleSourceFactory(this.provider23, shared, this.provider24, 15);
        this.provider30 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new PairProvider(this.provider12, this.appModule.clockProvider, 8);
        this.provider31 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new DualSourceProvider(this.provider12, this.appModule.clockProvider, 5);
        this.provider32 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // App events: one collection from configModule and one individual node, provider32. The
        // set is then linked with contextProvider in provider34.
        ArrayList<Provider> appEventIndividual = new ArrayList<>(1);
        ArrayList<Provider> appEventCollections = new ArrayList<>(1);
        appEventCollections.add(this.configModule.appEventListeners);
        appEventIndividual.add(this.provider32);
        this.provider33 = new SetProvider(appEventIndividual, appEventCollections);
        // Wrapped once and reused by provider35 and provider48, so the impression set and the
        // error set both reach the same wrapper instance.
        step = new LinkedProvider(this.provider33, this.contextProvider, 7);
        this.provider34 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider35 = new LinkedProvider(this.provider34, shared, 0);
        this.provider36 = new DualSourceProvider(this.provider19, shared, 2);
        step = new TripleSourceFactory(this.provider8, shared, this.provider4, 4);
        this.provider37 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Impression and view listeners share one set with six individual and three collection
        // sources. provider37 is added as a collection source, not as an individual one.
        ArrayList<Provider> impressionIndividual = new ArrayList<>(6);
        ArrayList<Provider> impressionCollections = new ArrayList<>(3);
        impressionIndividual.add(this.configModule.impressionListener);
        impressionIndividual.add(this.configModule.viewListener);
        impressionCollections.add(this.configModule.impressionListeners);
        impressionCollections.add(this.configModule.viewListeners);
        impressionIndividual.add(this.provider30);
        impressionIndividual.add(this.provider31);
        impressionIndividual.add(this.provider35);
        impressionIndividual.add(this.provider36);
        impressionCollections.add(this.provider37);
        this.provider38 = new SetProvider(impressionIndividual, impressionCollections);
        // getResult reads this node, so any change to the impression set or to this step changes
        // what getResult returns.
        step = new SingleSourceFactory(this.provider38, 7);
        this.provider39 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new LinkedProvider(this.contextProvider, this.appModule.deviceProvider, 8);
        this.provider40 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider41 = new PairProvider(this.provider40, shared, 5);
        // Video listeners: provider41 pairs the device-linked provider40 with shared, and one
        // configModule collection is added.
        ArrayList<Provider> videoIndividual = new ArrayList<>(1);
        ArrayList<Provider> videoCollections = new ArrayList<>(1);
        videoCollections.add(this.configModule.videoListeners);
        videoIndividual.add(this.provider41);
        this.provider42 = new SetProvider(videoIndividual, videoCollections);
        step = new SingleSourceFactory(this.provider42, 13);
        this.provider43 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new LinkedProvider(this.provider12, this.appModule.clockProvider, 6);
        this.provider44 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Reward listeners: one configModule collection and provider44. The result goes through
        // WrappingProvider into provider46, one of the AggregateProvider inputs.
        ArrayList<Provider> rewardIndividual = new ArrayList<>(1);
        ArrayList<Provider> rewardCollections = new ArrayList<>(1);
        rewardCollections.add(this.configModule.rewardListeners);
        rewardIndividual.add(this.provider44);
        this.provider45 = new SetProvider(rewardIndividual, rewardCollections);
        step = new WrappingProvider(this.provider45, 18);
        this.provider46 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new DualSourceProvider(this.provider12, this.appModule.clockProvider, 4);
        this.provider47 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider48 = new PairProvider(this.provider34, shared, 4);
        // Error listeners: provider47 and provider48 are individual sources, and one configModule
        // collection is added. provider50 then feeds provider51.
        ArrayList<Provider> errorIndividual = new ArrayList<>(2);
        ArrayList<Provider> errorCollections = new ArrayList<>(1);
        errorCollections.add(this.configModule.errorListeners);
        errorIndividual.add(this.provider47);
        errorIndividual.add(this.provider48);
        this.provider49 = new SetProvider(errorIndividual, errorCollections);
        step = new WrappingProvider(this.provider49, 13);
        this.provider50 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Joins the impression chain (provider39) and the error chain (provider50). provider51 is
        // then handed with dispatcher to both SessionBoundProvider and BoundValueProvider.
        step = new TripleSourceFactory(this.contextProvider, this.provider39, this.provider50, 10);
        this.provider51 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider52 = new SessionBoundProvider(dispatcher, this.provider51);
        step = new BoundValueProvider(this.executor, this.provider);
        this.provider53 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider54 = new LinkedProvider(this.provider19, shared, 3);
        // Failure listeners have ten sources in all: six individual and four collections, with
        // provider52 counted among the collections.
        ArrayList<Provider> failureIndividual = new ArrayList<>(6);
        ArrayList<Provider> failureCollections = new ArrayList<>(4);
        failureIndividual.add(this.configModule.failureListener);
        failureIndividual.add(this.configModule.failureReporter);
        failureIndividual.add(this.configModule.failureLogger);
        failureCollections.add(this.configModule.failureListeners);
        failureCollections.add(this.configModule.failureReporters);
        failureCollections.add(this.configModule.failureLoggers);
        failureIndividual.add(this.configModule.failureTracker);
        failureCollections.add(this.provider52);
        failureIndividual.add(this.provider53);
        failureIndividual.add(this.provider54);
        this.provider55 = new SetProvider(failureIndividual, failureCollections);
        step = new SingleSourceFactory(this.provider55, 9);
        this.provider56 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Wraps the already wrapped click chain (provider22) again with 10. provider58 binds the
        // result to the shared executor for the load-finished set.
        step = new WrappingProvider(this.provider22, 10);
        this.provider57 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider58 = new ExecutorBoundProvider(this.executor, this.provider57, 0);
        step = new LinkedProvider(this.provider12, this.appModule.clockProvider, 5);
        this.provider59 = step instanceof CachingProvider ? step : new CachingProvider(step);
        ArrayList<Provider> loadFinishedIndividual = new ArrayList<>(2);
        ArrayList<Provider> loadFinishedCollections = new ArrayList<>(1);
        loadFinishedCollections.add(this.configModule.loadFinishedListeners);
        loadFinishedIndividual.add(this.provider58);
        loadFinishedIndividual.add(this.provider59);
        this.provider60 = new SetProvider(loadFinishedIndividual, loadFinishedCollections);
        step = new SingleSourceFactory(this.provider60, 11);
        this.provider61 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Collections.emptyList() is immutable, so nothing can be added here. The paid-event set
        // gets no individual sources, only configModule.paidEventListeners.
        List<Provider> paidEventIndividual = Collections.emptyList();
        ArrayList<Provider> paidEventCollections = new ArrayList<>(1);
        paidEventCollections.add(this.configModule.paidEventListeners);
        this.provider62 = new SetProvider(paidEventIndividual, paidEventCollections);
        step = new SetConsumerProvider(this.provider62);
        this.provider63 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new TripleSourceFactory(this.provider23, shared, this.provider24, 13);
        this.provider64 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // One individual source (provider64) and an immutable empty collection list. The format
        // set at provider72 follows the same shape with provider71.
        ArrayList<Provider> componentIndividual = new ArrayList<>(1);
        List<Provider> componentCollections = Collections.emptyList();
        componentIndividual.add(this.provider64);
        this.provider65 = new SetProvider(componentIndividual, componentCollections);
        step = new SingleSourceFactory(this.provider65, 12);
        this.provider66 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new LinkedProvider(this.provider12, this.appModule.clockProvider, 4);
        this.provider67 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider68 = new PairProvider(this.provider19, shared, 6);
        ArrayList<Provider> metadataIndividual = new ArrayList<>(2);
        ArrayList<Provider> metadataCollections = new ArrayList<>(1);
        metadataCollections.add(this.configModule.metadataListeners);
        metadataIndividual.add(this.provider67);
        metadataIndividual.add(this.provider68);
        this.provider69 = new SetProvider(metadataIndividual, metadataCollections);
        // The metadata set is wrapped by SetHolderProvider, not by CachingProvider. provider73
        // then takes it with the format set, shared and the app executor provider.
        this.provider70 = new SetHolderProvider(this.provider69);
        step = new TripleSourceFactory(this.provider23, shared, this.provider24, 12);
        this.provider71 = step instanceof CachingProvider ? step : new CachingProvider(step);
        ArrayList<Provider> formatIndividual = new ArrayList<>(1);
        List<Provider> formatCollections = Collections.emptyList();
        formatIndividual.add(this.provider71);
        this.provider72 = new SetProvider(formatIndividual, formatCollections);
        step = new QuadSourceProvider(this.provider70, this.provider72, shared, this.appModule.executorProvider, 6);
        this.provider73 = step instanceof CachingProvider ? step : new CachingProvider(step);
        this.provider74 = new BoundValueProvider(dispatcher, this.provider51);
        step = new TripleSourceFactory(this.provider8, shared, this.provider4, 6);
        this.provider75 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Visibility has no individual sources and three collection sources, two of them built
        // here: provider74 from dispatcher and provider51, and provider75 from provider8.
        List<Provider> visibilityIndividual = Collections.emptyList();
        ArrayList<Provider> visibilityCollections = new ArrayList<>(3);
        visibilityCollections.add(this.configModule.visibilityListeners);
        visibilityCollections.add(this.provider74);
        visibilityCollections.add(this.provider75);
        this.provider76 = new SetProvider(visibilityIndividual, visibilityCollections);
        step = new TripleSourceFactory(this.configModule.sessionProvider, this.provider76, this.contextProvider, 18);
        this.provider77 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // provider78 feeds both provider79 and AggregateProvider. Because it is wrapped first,
        // both receive the same wrapper instance.
        step = new ModuleBackedProvider(this.switchModule, this.configModule.sessionProvider, this.appModule.contextProvider, this.contextProvider, this.appModule.trackerProvider);
        this.provider78 = step instanceof CachingProvider ? step : new CachingProvider(step);
        step = new CounterBackedProvider(this.counter, this.configModule.sessionProvider, this.provider78);
        this.provider79 = step instanceof CachingProvider ? step : new CachingProvider(step);
        List<Provider> readyIndividual = Collections.emptyList();
        ArrayList<Provider> readyCollections = new ArrayList<>(1);
        readyCollections.add(this.configModule.readyListeners);
        this.provider80 = new SetProvider(readyIndividual, readyCollections);
        step = new WrappingProvider(this.provider80, 14);
        this.provider81 = step instanceof CachingProvider ? step : new CachingProvider(step);
        // Local aliases of the two fields; they refer to the same objects and only shorten the
        // argument list below.
        AdSessionComponent configModule2 = this.configModule;
        AdsComponent appModule2 = this.appModule;
        // Seventeen sources go in this order. It draws together the open/close, click,
        // load-finished, visibility, reward and ready chains with provider8, provider78,
        // provider79 and several app providers.
        step = new AggregateProvider(this.provider29, this.provider22, configModule2.adFormatProvider, this.provider61, configModule2.adSizeProvider, appModule2.clockProvider, this.provider77, this.provider8, this.provider79, this.provider78, appModule2.settingsProvider, this.provider81, appModule2.versionProvider, appModule2.deviceProvider, appModule2.networkProvider, appModule2.preferencesProvider, this.provider46);
        this.provider82 = step instanceof CachingProvider ? step : new CachingProvider(step);
    }

    @Override
    public final AdResult getResult() {
        // Each call delegates to provider39.get() and casts the value to AdResult; a value of any
        // other type throws ClassCastException here.
        return (AdResult) this.provider39.get();
    }
}
