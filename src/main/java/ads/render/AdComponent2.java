/*
 * Builds and holds the provider graph for a single ad view, then uses it to produce the two
 * listener components, the banner view controller and the input and output listener sets. The
 * constructor wires every provider from the parent graphs adsComponent and adComponentImpl, the
 * request data in requestHolder and the view data in viewModule. Each provider is built only after
 * the providers it takes, and most are wrapped in DoubleCheck. Several listener sets are gathered
 * through SetFactory, which takes one list of single providers and one list of set providers. The
 * public methods run only after construction and call get() on the finished providers, combining
 * those values with fields that some methods read straight from the modules.
 */
package ads.render;

import android.content.Context;
import android.view.View;

import core.AdRequestContext;
import factories.SingleFactory;
import factories.TripleFactory;
import modules.SignalModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provider graph for one ad view. Most providers are wrapped in {@link DoubleCheck}
 * so that each is created once per component.
 */
public final class AdComponent2 extends AdComponent {
    /**
     * adsComponent and adComponentImpl are the parent graphs. Their providers feed most factories
     * built here, and the build methods also read some of their fields directly, such as
     * appContext, config and hostComponent.
     */
    public final AdsComponent adsComponent;
    public final AdComponentImpl adComponentImpl;
    /**
     * A single instance is created in the constructor and passed to three factories:
     * loaderProvider, clientHolder and clientStorage. All three therefore work against the same
     * sourceMap object.
     */
    public final com.google.android.gms.internal.ads.k1_2 sourceMap;
    public final ViewModule viewModule;
    /**
     * requestHolder is the source for signalProvider, stateProvider, keyProvider and
     * clientFactoryProvider. createBannerAdView and buildAdapterSet also read its r, s and t
     * fields and call c() on it directly.
     */
    public final com.google.android.gms.internal.ads.a1_2 requestHolder;
    /**
     * counter and lockHolder are used only near the end of the constructor. lockHolder goes to
     * signalSessionProvider and counter goes to sessionBundleProvider.
     */
    public final BundleModule counter;
    public final SignalModule lockHolder;
    /**
     * Every provider field below is final and is assigned exactly once, in the constructor. The
     * ones assigned through the instanceof check are DoubleCheck wrappers. The rest, such as this
     * one, hold the factory object itself, so each get() on them goes straight to that factory.
     */
    public final Provider signalProvider;
    public final Provider adapterProvider;
    public final Provider loaderProvider;
    public final Provider cacheProvider;
    public final Provider configProvider;
    public final Provider dataProvider;
    public final Provider uriProvider;
    public final Provider resultProvider;
    public final Provider routerProvider;
    public final Provider outputProvider;
    public final Provider adapterHolder;
    public final Provider dispatchProvider;
    public final Provider chainProvider;
    public final Provider setProvider;
    public final Provider mapProvider;
    public final Provider emptyProvider;
    public final Provider enqueueProvider;
    public final Provider stateProvider;
    public final Provider keyProvider;
    public final Provider sourceProvider;
    public final Provider bindingProvider;
    public final Provider rendererProvider;
    public final Provider sinkProvider;
    public final Provider listProvider;
    public final Provider eventBundle;
    public final Provider taskProvider;
    public final Provider optionsProvider;
    public final Provider requestSetProvider;
    public final Provider gateProvider;
    public final Provider mediaProvider;
    public final Provider mediaSet;
    public final Provider mediaBundle;
    public final Provider tokenProvider;
    public final Provider clientBinding;
    public final Provider clientPipeline;
    public final Provider clientGate;
    public final Provider clientRoute;
    public final Provider clientSet;
    public final Provider clientChain;
    public final Provider clientLoader;
    public final Provider clientRouter;
    public final Provider clientCache;
    public final Provider clientCollection;
    public final Provider clientRegistry;
    public final Provider clientFactory;
    public final Provider clientListener;
    public final Provider clientListSet;
    public final Provider clientResult;
    public final Provider clientRecord;
    public final Provider clientRecordSet;
    public final Provider clientSelector;
    public final Provider clientBridge;
    public final Provider clientDispatch;
    public final Provider clientDispatchSet;
    public final Provider clientDispatchProvider;
    public final Provider clientHandler;
    public final Provider clientHolder;
    public final Provider clientHolderProvider;
    public final Provider clientStorage;
    public final Provider clientStorageProvider;
    public final Provider clientStorageSet;
    public final Provider clientStorageRegistry;
    public final Provider clientStorageEmptySet;
    public final Provider clientStorageProvider2;
    public final Provider clientInit;
    public final Provider clientReport;
    public final Provider clientReportSet;
    public final Provider clientReportProvider;
    public final Provider clientReportRoute;
    public final Provider clientReportNodes;
    public final Provider clientReportLoader;
    public final Provider clientReportFetch;
    public final Provider clientReportFetchSet;
    public final Provider clientReportCheck;
    public final Provider clientInit2;
    public final Provider clientBinder;
    public final Provider clientConfigurator;
    public final Provider clientProxy;
    public final Provider clientProxySet;
    public final Provider clientProxyProvider;
    public final Provider clientFactoryProvider;
    public final Provider clientMediator;
    public final Provider clientMediatorSet;
    public final Provider clientMediatorProvider;
    public final Provider clientCoordinator;
    public final Provider clientAlias;
    public final Provider clientAliasProvider;
    public final Provider clientGlobal;
    public final Provider clientGlobalProvider;
    public final Provider clientGlobalBinder;
    public final Provider clientInit2_2;
    public final Provider clientSession;
    public final Provider clientSessionProvider;
    public final Provider clientSessionBinder;
    public final Provider clientSessionFetch;
    public final Provider clientSessionSet;
    public final Provider clientSessionCache;
    public final Provider signalSessionProvider;
    public final Provider sessionBundleProvider;
    public final Provider clientStoreBinder;
    public final Provider clientStoreSet;
    public final Provider clientStoreProvider;
    public final Provider clientFinal;

    /**
     * The order of the statements follows the dependencies. Each factory is given provider fields
     * that were assigned earlier, so moving a line above the one that assigns its argument would
     * pass a field that has not been assigned yet. The one cycle in the graph is handled with
     * clientGlobal and DelegateFactory.setDelegate.
     */
    public AdComponent2(AdsComponent adsComponent, AdComponentImpl adComponentImpl,
                        com.google.android.gms.internal.ads.a1_2 requestHolder, ViewModule viewModule) {
        this.adsComponent = adsComponent;
        this.adComponentImpl = adComponentImpl;
        // sourceMap is assigned before loaderProvider is built, because loaderProvider is the
        // first factory that uses it.
        this.sourceMap = new com.google.android.gms.internal.ads.k1_2(2);
        // dispatchModule is a local variable and is used only to build chainProvider.
        DispatchModule dispatchModule = new DispatchModule(1);
        this.viewModule = viewModule;
        this.requestHolder = requestHolder;
        this.counter = new BundleModule(1);
        this.lockHolder = new SignalModule(3);
        // signalProvider is left unwrapped. It is passed to more factories than any other provider
        // in this constructor, including the bundle, data, token, renderer, task, options and
        // mediator factories.
        this.signalProvider = new RequestSignalProvider(requestHolder);
        Provider provider = new TripleFactory(adComponentImpl.contextProvider, this.signalProvider,
                adsComponent.bannerProvider, 17);
        Object sentinel = DoubleCheck.UNINITIALIZED;
        // This check pattern repeats throughout the constructor. A provider that is already a
        // DoubleCheck is kept as it is, so it is never wrapped twice. Any other provider gets a
        // new DoubleCheck around it.
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        // adapterProvider is read by loaderProvider and clientHolder. Both of those also take
        // sourceMap.
        this.adapterProvider = provider;
        provider = new SourceMapFactory(this.sourceMap, this.adapterProvider, 1);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.loaderProvider = provider;
        provider = new SingleFactory(adsComponent.tracingProvider, 5);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.cacheProvider = provider;
        // BundleFactory appears many times with a different trailing int. Here it is 7 over
        // signalProvider; elsewhere it is 12 over listProvider, 11 over mediaSet, and other
        // values. Each call produces its own wrapped provider.
        provider = new BundleFactory(this.signalProvider, 7);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.configProvider = provider;
        // The same ClockSources.INSTANCE object is passed in directly, not through a provider
        // field.
        ClockSource clockSource = ClockSources.INSTANCE;
        provider = new MultiFactory(this.signalProvider, adsComponent.threadProvider, this.configProvider,
                clockSource, 1);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.dataProvider = provider;
        // uriProvider depends on dataProvider, so dataProvider must be assigned first.
        // routerProvider then takes both uriProvider and resultProvider.
        provider = new PairFactory(adComponentImpl.requestFetcher, this.dataProvider, 3);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.uriProvider = provider;
        ResultSource resultSource = ResultSources.INSTANCE;
        provider = new TripleFactory(this.dataProvider, this.cacheProvider, resultSource, 3);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.resultProvider = provider;
        // routerProvider combines five inputs. It is reused by outputProvider, clientCache and
        // clientSessionFetch, each with a different trailing int, and it is also passed to
        // AssemblyFactory.
        provider = new QuintupleFactory(this.cacheProvider, this.uriProvider, adsComponent.executorService,
                this.resultProvider, adsComponent.sessionProvider, 1);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.routerProvider = provider;
        // executorSource is a local variable reused throughout the constructor. It is the second
        // argument of the TripleFactory and PairFactory calls and of many LinkFactory and
        // DualFactory calls.
        ExecutorSource executorSource = ExecutorSources.INSTANCE;
        provider = new TripleFactory(this.routerProvider, executorSource, this.configProvider, 5);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.outputProvider = provider;
        // adapterHolder, dispatchProvider and chainProvider form an unwrapped chain from
        // viewModule: the view adapter provider feeds DispatchFactory, which feeds ChainFactory.
        this.adapterHolder = new ViewAdapterProvider(viewModule);
        this.dispatchProvider = new DispatchFactory(this.adapterHolder);
        this.chainProvider = new ChainFactory(dispatchModule, this.dispatchProvider);
        int sizeHint = SetFactory.SIZE_HINT;
        // The initial capacities, 2 and 3, equal the number of entries added below. The same holds
        // for every list pair in this constructor. ArrayList grows if more entries are added, so
        // the number is only a starting size.
        List<Provider> inputProviders = new ArrayList<>(2);
        List<Provider> inputSetProviders = new ArrayList<>(3);
        inputSetProviders.add(adComponentImpl.inputSetProvider);
        inputSetProviders.add(adComponentImpl.extraInputSetProvider);
        inputProviders.add(this.loaderProvider);
        inputSetProviders.add(this.outputProvider);
        inputProviders.add(this.chainProvider);
        // The single list holds loaderProvider and chainProvider. The set list holds the two input
        // set providers from adComponentImpl plus outputProvider.
        this.setProvider = new SetFactory(inputProviders, inputSetProviders);
        // mapProvider is the wrapped value that getInputs returns and that createBannerAdView
        // passes to AdRequestContext as its inputs.
        provider = new SingleFactory(this.setProvider, 8);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.mapProvider = provider;
        // emptyProvider starts from EmptyProviders.INSTANCE and is wrapped unless that instance is
        // already a DoubleCheck. It is later paired with executorService in several Dual, Pair and
        // Link factories, and createBannerAdView also reads it directly.
        provider = EmptyProviders.INSTANCE;
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.emptyProvider = provider;
        provider = new DualFactory(this.emptyProvider, adsComponent.executorService, 3);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.enqueueProvider = provider;
        // stateProvider and keyProvider read from requestHolder and are left unwrapped.
        // stateProvider feeds the renderer, task, options and coordinator factories. keyProvider
        // feeds sourceProvider and clientMediator.
        this.stateProvider = new RequestStateProvider(requestHolder);
        this.keyProvider = new RequestKeyProvider(requestHolder);
        provider = new QuintupleFactory(adsComponent.clockProvider, adsComponent.fileProvider, this.signalProvider,
                this.keyProvider, adComponentImpl.eventSource, 13);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.sourceProvider = provider;
        this.bindingProvider = new ViewBindingProvider(viewModule);
        // rendererProvider takes fourteen inputs from all three sources: adComponentImpl,
        // adsComponent and this graph. It later feeds sinkProvider, mediaProvider, clientRouter,
        // clientReportRoute and clientProxy, and buildAdapterSet reads it directly.
        provider = new RendererFactory(adComponentImpl.requestFetcher, executorSource, adsComponent.executorService,
                adsComponent.scheduledExecutorProvider, this.stateProvider, this.signalProvider,
                adComponentImpl.bundleFetcher, this.sourceProvider, this.bindingProvider, this.adapterHolder,
                adsComponent.dispatcherProvider, adComponentImpl.rendererMediator,
                adsComponent.cacheProvider, adComponentImpl.eventSource);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.rendererProvider = provider;
        this.sinkProvider = new LinkFactory(this.rendererProvider, executorSource, 2);
        // The single list holds eventListenerProvider, enqueueProvider and sinkProvider. The set
        // list holds the two event set providers from adComponentImpl.
        List<Provider> eventProviders = new ArrayList<>(3);
        List<Provider> eventSetProviders = new ArrayList<>(2);
        eventProviders.add(adComponentImpl.eventListenerProvider);
        eventSetProviders.add(adComponentImpl.eventSetProvider);
        eventSetProviders.add(adComponentImpl.extraEventSetProvider);
        eventProviders.add(this.enqueueProvider);
        eventProviders.add(this.sinkProvider);
        this.listProvider = new SetFactory(eventProviders, eventSetProviders);
        // eventBundle is read by buildPrimaryComponent and buildSecondaryComponent, by
        // AssemblyFactory, and by clientHolderProvider, which wraps it once more with
        // BundleFactory and trailing int 10.
        provider = new BundleFactory(this.listProvider, 12);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.eventBundle = provider;
        // taskProvider and optionsProvider draw on mostly the same inputs. optionsProvider also
        // takes settingsProvider and executorProvider, and taskProvider also takes renderProvider.
        provider = new TaskFactory(this.adComponentImpl.requestFetcher, this.adsComponent.storageProvider,
                this.adsComponent.renderProvider, this.stateProvider, this.signalProvider,
                this.adsComponent.clockProvider, 2);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.taskProvider = provider;
        provider = new OptionsFactory(this.adComponentImpl.requestFetcher, this.adsComponent.storageProvider,
                this.stateProvider, this.signalProvider, this.adsComponent.clockProvider,
                this.adsComponent.settingsProvider, this.adComponentImpl.executorProvider, 2);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.optionsProvider = provider;
        // This is the first of four TripleFactory(taskProvider, executorSource, optionsProvider,
        // n) providers. The others are clientPipeline with 15, clientInit with 13 and
        // clientReportFetch with 12. They differ only in n, and each is a separate DoubleCheck,
        // not one shared provider.
        provider = new TripleFactory(this.taskProvider, executorSource, this.optionsProvider, 14);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.requestSetProvider = provider;
        // gateProvider uses PairFactory with 7. clientGate uses the same arguments with 8. The two
        // are distinct wrapped providers.
        provider = new PairFactory(this.emptyProvider, this.adsComponent.executorService, 7);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.gateProvider = provider;
        this.mediaProvider = new DualFactory(this.rendererProvider, executorSource, 1);
        // The single list holds two media listeners from adComponentImpl plus requestSetProvider,
        // gateProvider and mediaProvider, five in total. The set list holds two media set
        // providers.
        List<Provider> mediaProviders = new ArrayList<>(5);
        List<Provider> mediaSetProviders = new ArrayList<>(2);
        mediaProviders.add(this.adComponentImpl.mediaListenerProvider);
        mediaProviders.add(this.adComponentImpl.extraMediaListenerProvider);
        mediaSetProviders.add(this.adComponentImpl.mediaSetProvider);
        mediaSetProviders.add(this.adComponentImpl.extraMediaSetProvider);
        mediaProviders.add(this.requestSetProvider);
        mediaProviders.add(this.gateProvider);
        mediaProviders.add(this.mediaProvider);
        this.mediaSet = new SetFactory(mediaProviders, mediaSetProviders);
        provider = new BundleFactory(this.mediaSet, 11);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.mediaBundle = provider;
        // tokenProvider is used by clientBinding (ViewTokenFactory with 0), by clientBinder
        // (ViewSetFactory with 1), and directly by buildAdapterSet, which pairs it with
        // secondaryExecutor.
        provider = new MultiFactory(this.adComponentImpl.requestFetcher, this.adapterHolder, this.signalProvider,
                this.adsComponent.threadProvider, 4);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.tokenProvider = provider;
        this.clientBinding = new ViewTokenFactory(viewModule, this.tokenProvider, 0);
        provider = new TripleFactory(this.taskProvider, executorSource, this.optionsProvider, 15);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientPipeline = provider;
        provider = new PairFactory(this.emptyProvider, this.adsComponent.executorService, 8);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientGate = provider;
        provider = new DualFactory(this.emptyProvider, this.adsComponent.executorService, 5);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientRoute = provider;
        // The route list holds only clientRoute, and the set list holds only
        // adComponentImpl.chainSetProvider.
        List<Provider> chainProviders = new ArrayList<>(1);
        List<Provider> chainSetProviders = new ArrayList<>(1);
        chainSetProviders.add(this.adComponentImpl.chainSetProvider);
        chainProviders.add(this.clientRoute);
        this.clientSet = new SetFactory(chainProviders, chainSetProviders);
        // clientChain is read by clientLoader, which pairs it with executorSource using
        // LinkFactory with 0, and by clientDispatch, which pairs it with executorSource using
        // PairFactory with 4.
        provider = new LinkFactory(this.clientSet, this.signalProvider, 7);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientChain = provider;
        this.clientLoader = new LinkFactory(this.clientChain, executorSource, 0);
        this.clientRouter = new DualFactory(this.rendererProvider, executorSource, 2);
        provider = new TripleFactory(this.routerProvider, executorSource, this.configProvider, 4);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientCache = provider;
        // The single list holds two output listeners from adComponentImpl plus clientBinding,
        // clientPipeline, clientGate, clientLoader and clientRouter, seven in total. The set list
        // holds two output set providers plus clientCache.
        List<Provider> outputProviders = new ArrayList<>(7);
        List<Provider> outputSetProviders = new ArrayList<>(3);
        outputProviders.add(this.adComponentImpl.outputListenerProvider);
        outputProviders.add(this.adComponentImpl.extraOutputListenerProvider);
        outputSetProviders.add(this.adComponentImpl.outputSetProvider);
        outputSetProviders.add(this.adComponentImpl.extraOutputSetProvider);
        outputProviders.add(this.clientBinding);
        outputProviders.add(this.clientPipeline);
        outputProviders.add(this.clientGate);
        outputProviders.add(this.clientLoader);
        outputProviders.add(this.clientRouter);
        outputSetProviders.add(this.clientCache);
        this.clientCollection = new SetFactory(outputProviders, outputSetProviders);
        // clientRegistry is the OutputListenerSet that getOutputs returns and that both component
        // builders pass on. clientHandler also takes it.
        provider = new SingleFactory(this.clientCollection, 7);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientRegistry = provider;
        provider = new LinkFactory(this.signalProvider, this.adsComponent.fileProvider, 8);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientFactory = provider;
        // clientListener pairs clientFactory with executorSource. It is the only single entry in
        // the result set, which leads to clientResult. clientResult is used by
        // clientGlobalProvider and createBannerAdView.
        this.clientListener = new PairFactory(this.clientFactory, executorSource, 5);
        List<Provider> resultProviders = new ArrayList<>(1);
        List<Provider> resultSetProviders = new ArrayList<>(1);
        resultSetProviders.add(this.adComponentImpl.resultSetProvider);
        resultProviders.add(this.clientListener);
        this.clientListSet = new SetFactory(resultProviders, resultSetProviders);
        provider = new SingleFactory(this.clientListSet, 13);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientResult = provider;
        provider = new LinkFactory(this.emptyProvider, this.adsComponent.executorService, 6);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientRecord = provider;
        // In the selector set, clientRecord is the only single entry and selectorSetProvider the
        // only set entry. The wrapped result, clientSelector, goes to both component builders and
        // to AssemblyFactory.
        List<Provider> selectorProviders = new ArrayList<>(1);
        List<Provider> selectorSetProviders = new ArrayList<>(1);
        selectorSetProviders.add(this.adComponentImpl.selectorSetProvider);
        selectorProviders.add(this.clientRecord);
        this.clientRecordSet = new SetFactory(selectorProviders, selectorSetProviders);
        provider = new BundleFactory(this.clientRecordSet, 18);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientSelector = provider;
        provider = new DualFactory(this.emptyProvider, this.adsComponent.executorService, 4);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientBridge = provider;
        this.clientDispatch = new PairFactory(this.clientChain, executorSource, 4);
        List<Provider> dispatchProviders = new ArrayList<>(2);
        List<Provider> dispatchSetProviders = new ArrayList<>(1);
        dispatchSetProviders.add(this.adComponentImpl.dispatchSetProvider);
        dispatchProviders.add(this.clientBridge);
        dispatchProviders.add(this.clientDispatch);
        this.clientDispatchSet = new SetFactory(dispatchProviders, dispatchSetProviders);
        provider = new BundleFactory(this.clientDispatchSet, 13);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientDispatchProvider = provider;
        // clientHandler combines signalProvider, the output registry and the dispatch bundle. It
        // is used by clientInit2, clientInit2_2 and buildAdapterSet, so it must be assigned before
        // all three.
        provider = new TripleFactory(this.signalProvider, this.clientRegistry, this.clientDispatchProvider, 10);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientHandler = provider;
        // clientHolder takes the same sourceMap and adapterProvider as loaderProvider.
        // buildAdapterSet adds its value to the adapter listeners as a ListenerPair.
        provider = new ChainFactory(this.sourceMap, this.adapterProvider);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientHolder = provider;
        provider = new BundleFactory(this.eventBundle, 10);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientHolderProvider = provider;
        // clientStorage is unwrapped and reads sourceMap through clientHolderProvider. It is one
        // of the two single entries in the storage set.
        this.clientStorage = new SourceMapFactory(this.sourceMap, this.clientHolderProvider, 0);
        provider = new LinkFactory(this.emptyProvider, this.adsComponent.executorService, 5);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientStorageProvider = provider;
        List<Provider> storageProviders = new ArrayList<>(2);
        List<Provider> storageSetProviders = new ArrayList<>(1);
        storageSetProviders.add(this.adComponentImpl.storageSetProvider);
        storageProviders.add(this.clientStorage);
        storageProviders.add(this.clientStorageProvider);
        this.clientStorageSet = new SetFactory(storageProviders, storageSetProviders);
        provider = new SingleFactory(this.clientStorageSet, 11);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientStorageRegistry = provider;
        // The single list is empty, so clientStorageEmptySet draws only from auxiliarySetProvider.
        // Its wrapped StorageSetFactory result, clientStorageProvider2, goes to both component
        // builders.
        List<Provider> auxiliaryProviders = Collections.emptyList();
        List<Provider> auxiliarySetProviders = new ArrayList<>(1);
        auxiliarySetProviders.add(this.adComponentImpl.auxiliarySetProvider);
        this.clientStorageEmptySet = new SetFactory(auxiliaryProviders, auxiliarySetProviders);
        provider = new StorageSetFactory(this.clientStorageEmptySet);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientStorageProvider2 = provider;
        provider = new TripleFactory(this.taskProvider, executorSource, this.optionsProvider, 13);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientInit = provider;
        List<Provider> initProviders = new ArrayList<>(1);
        // Here the set list is empty instead, so clientReport holds only the clientInit value.
        // clientReportSet wraps it for the component builders.
        List<Provider> initSetProviders = Collections.emptyList();
        initProviders.add(this.clientInit);
        this.clientReport = new SetFactory(initProviders, initSetProviders);
        provider = new SingleFactory(this.clientReport, 12);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientReportSet = provider;
        provider = new LinkFactory(this.emptyProvider, this.adsComponent.executorService, 4);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientReportProvider = provider;
        this.clientReportRoute = new PairFactory(this.rendererProvider, executorSource, 6);
        List<Provider> reportProviders = new ArrayList<>(2);
        List<Provider> reportSetProviders = new ArrayList<>(1);
        reportSetProviders.add(this.adComponentImpl.reportSetProvider);
        reportProviders.add(this.clientReportProvider);
        reportProviders.add(this.clientReportRoute);
        this.clientReportNodes = new SetFactory(reportProviders, reportSetProviders);
        // clientReportLoader is unwrapped and reads the report node set. clientReportCheck
        // combines it with clientReportFetchSet, executorSource and the scheduled executor, and
        // both component builders read clientReportCheck.
        this.clientReportLoader = new ReportLoaderFactory(this.clientReportNodes);
        provider = new TripleFactory(this.taskProvider, executorSource, this.optionsProvider, 12);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientReportFetch = provider;
        List<Provider> fetchProviders = new ArrayList<>(1);
        List<Provider> fetchSetProviders = Collections.emptyList();
        fetchProviders.add(this.clientReportFetch);
        this.clientReportFetchSet = new SetFactory(fetchProviders, fetchSetProviders);
        provider = new MultiFactory(this.clientReportLoader, this.clientReportFetchSet, executorSource,
                this.adsComponent.scheduledExecutorProvider, 6);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientReportCheck = provider;
        // clientInit2 uses ViewHandlerFactory with 0 and clientInit2_2 uses it with 1, both over
        // clientHandler. The first goes into the adapter set list and the second into the session
        // set list.
        this.clientInit2 = new ViewHandlerFactory(viewModule, this.clientHandler, 0);
        this.clientBinder = new ViewSetFactory(viewModule, this.tokenProvider, 1);
        this.clientConfigurator = new ContextFactory(viewModule, this.adComponentImpl.contextProvider,
                this.adsComponent.threadProvider, this.signalProvider, this.adComponentImpl.scopeProvider);
        this.clientProxy = new LinkFactory(this.rendererProvider, executorSource, 3);
        // The single list holds four adapter listeners from adComponentImpl plus clientBinder,
        // clientConfigurator, clientHolder and clientProxy, eight in total. The set list holds
        // three adapter set providers plus clientInit2.
        List<Provider> adapterProviders = new ArrayList<>(8);
        List<Provider> adapterSetProviders = new ArrayList<>(4);
        adapterProviders.add(this.adComponentImpl.adapterListenerProvider);
        adapterProviders.add(this.adComponentImpl.extraAdapterListenerProvider);
        adapterProviders.add(this.adComponentImpl.additionalAdapterListenerProvider);
        adapterSetProviders.add(this.adComponentImpl.adapterSetProvider);
        adapterSetProviders.add(this.adComponentImpl.extraAdapterSetProvider);
        adapterSetProviders.add(this.adComponentImpl.additionalAdapterSetProvider);
        adapterProviders.add(this.adComponentImpl.lateAdapterListenerProvider);
        adapterSetProviders.add(this.clientInit2);
        adapterProviders.add(this.clientBinder);
        adapterProviders.add(this.clientConfigurator);
        adapterProviders.add(this.clientHolder);
        adapterProviders.add(this.clientProxy);
        this.clientProxySet = new SetFactory(adapterProviders, adapterSetProviders);
        // clientProxyProvider passes the adapter set through viewModule. clientCoordinator is the
        // only provider that takes it.
        this.clientProxyProvider = new ViewSetFactory(viewModule, this.clientProxySet, 0);
        this.clientFactoryProvider = new RequestFactoryProvider(requestHolder);
        this.clientMediator = new MediatorFactory(this.signalProvider, this.clientFactoryProvider,
                this.adComponentImpl.nullProvider, this.keyProvider);
        List<Provider> mediatorProviders = new ArrayList<>(1);
        List<Provider> mediatorSetProviders = new ArrayList<>(1);
        mediatorSetProviders.add(this.adComponentImpl.mediatorSetProvider);
        mediatorProviders.add(this.adComponentImpl.mediatorListenerProvider);
        this.clientMediatorSet = new SetFactory(mediatorProviders, mediatorSetProviders);
        this.clientMediatorProvider = new MediatorSetFactory(this.clientMediatorSet);
        // clientCoordinator is unwrapped and takes eight inputs, including mapProvider,
        // clientMediator and clientMediatorProvider. clientGlobalProvider is the only provider
        // that reads it.
        this.clientCoordinator = new CoordinatorFactory(this.stateProvider, this.signalProvider, this.mapProvider,
                this.clientProxyProvider, this.adComponentImpl.coordinatorProvider, this.clientMediator,
                this.emptyProvider, this.clientMediatorProvider);
        this.clientAlias = new ViewAliasProvider(viewModule);
        this.clientAliasProvider = new ViewAliasSourceProvider(viewModule);
        // clientGlobal starts as an empty DelegateFactory because the graph is circular.
        // clientGlobalProvider takes clientGlobal, clientGlobalBinder takes clientGlobalProvider,
        // and the delegate set below takes clientGlobalBinder. The delegate is therefore set only
        // after clientGlobalBinder exists, and nothing in the constructor calls get() on
        // clientGlobal.
        this.clientGlobal = new DelegateFactory();
        this.clientGlobalProvider = new GlobalFactory(this.clientCoordinator, this.adComponentImpl.contextProvider,
                this.clientAlias, this.bindingProvider, this.adapterHolder, this.clientAliasProvider,
                this.adComponentImpl.loggingSerializerFactory, this.clientResult, this.clientGlobal,
                this.adsComponent.executorService);
        this.clientGlobalBinder = new ViewGlobalFactory(viewModule, this.clientGlobalProvider);
        // clientGlobal is used by clientGlobalProvider before its delegate exists, so it is bound last.
        DelegateFactory.setDelegate(this.clientGlobal, new MultiFactory(this.adComponentImpl.contextProvider,
                this.adComponentImpl.loggingFactory, this.adComponentImpl.scopeProvider, this.clientGlobalBinder, 21));
        this.clientInit2_2 = new ViewHandlerFactory(viewModule, this.clientHandler, 1);
        this.clientSession = new ViewSessionFactory(viewModule, this.adComponentImpl.requestFetcher,
                this.adComponentImpl.scopeProvider);
        provider = new BundleFactory(this.clientSession, 8);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientSessionProvider = provider;
        this.clientSessionBinder = new SessionBinderFactory(viewModule, this.clientSessionProvider, executorSource);
        provider = new TripleFactory(this.routerProvider, executorSource, this.configProvider, 6);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientSessionFetch = provider;
        // The session set takes clientSessionBinder as its only single entry. Its set entries are
        // sessionSetProvider, clientInit2_2 and clientSessionFetch.
        List<Provider> sessionProviders = new ArrayList<>(1);
        List<Provider> sessionSetProviders = new ArrayList<>(3);
        sessionSetProviders.add(this.adComponentImpl.sessionSetProvider);
        sessionSetProviders.add(this.clientInit2_2);
        sessionProviders.add(this.clientSessionBinder);
        sessionSetProviders.add(this.clientSessionFetch);
        this.clientSessionSet = new SetFactory(sessionProviders, sessionSetProviders);
        provider = new TripleFactory(this.adComponentImpl.contextProvider, this.clientSessionSet,
                this.signalProvider, 18);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientSessionCache = provider;
        // signalSessionProvider is built from lockHolder with ContextFactory, the same factory
        // class clientConfigurator builds from viewModule. sessionBundleProvider and
        // AssemblyFactory depend on it.
        provider = new ContextFactory(this.lockHolder, this.adComponentImpl.contextProvider,
                this.adsComponent.threadProvider, this.signalProvider, this.adsComponent.sessionSourceProvider);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.signalSessionProvider = provider;
        provider = new SessionBinderFactory(this.counter, this.adComponentImpl.contextProvider,
                this.signalSessionProvider);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.sessionBundleProvider = provider;
        // clientStoreBinder uses ViewTokenFactory with trailing int 1 over
        // adComponentImpl.rendererFactory, while clientBinding uses 0 over tokenProvider. It is
        // the only single entry in the store set.
        this.clientStoreBinder = new ViewTokenFactory(viewModule, this.adComponentImpl.rendererFactory, 1);
        List<Provider> storeProviders = new ArrayList<>(1);
        List<Provider> storeSetProviders = new ArrayList<>(1);
        storeSetProviders.add(this.adComponentImpl.storeSetProvider);
        storeProviders.add(this.clientStoreBinder);
        this.clientStoreSet = new SetFactory(storeProviders, storeSetProviders);
        provider = new BundleFactory(this.clientStoreSet, 14);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientStoreProvider = provider;
        // AssemblyFactory is built last because its seventeen inputs come from across the whole
        // graph, among them mediaBundle, eventBundle, clientStorageRegistry, clientSessionCache,
        // routerProvider, clientStoreProvider and clientSelector.
        provider = new AssemblyFactory(
                this.mediaBundle,
                this.eventBundle,
                this.adComponentImpl.loggingDispatcherProvider,
                this.clientStorageRegistry,
                this.adComponentImpl.loggingSetProvider,
                this.adsComponent.executorService,
                this.clientSessionCache,
                this.routerProvider,
                this.sessionBundleProvider,
                this.signalSessionProvider,
                this.adsComponent.dispatcherProvider,
                this.clientStoreProvider,
                this.adsComponent.clockProvider,
                this.adsComponent.fileProvider,
                this.adsComponent.renderProvider,
                this.adsComponent.settingsProvider,
                this.clientSelector
        );
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck(provider);
        }
        this.clientFinal = provider;
    }

    @Override
    public final PrimaryComponent buildPrimaryComponent() {
        // The argument order must match the PrimaryComponent constructor. Each value is cast from
        // get() on a provider built in the constructor. buildAdapterSet runs again on every call,
        // so each component receives a newly built adapter set.
        return new PrimaryComponent(
                (MediaListenerSet) mediaBundle.get(),
                (SelectorListenerSet) clientSelector.get(),
                (OutputListenerSet) clientRegistry.get(),
                (EventListenerSet) eventBundle.get(),
                buildAdapterSet(),
                (LoggingListenerSet) adComponentImpl.loggingSetProvider.get(),
                (StorageListenerSet) clientStorageRegistry.get(),
                (com.google.android.gms.internal.ads.t2_2) clientStorageProvider2.get(),
                (ReportListenerSet) clientReportSet.get(),
                (ReportChecker) clientReportCheck.get()
        );
    }

    @Override
    public final SecondaryComponent buildSecondaryComponent() {
        // This takes the same ten values in the same order as buildPrimaryComponent, but builds a
        // SecondaryComponent. Both components get their values from the same provider fields.
        return new SecondaryComponent(
                (MediaListenerSet) mediaBundle.get(),
                (SelectorListenerSet) clientSelector.get(),
                (OutputListenerSet) clientRegistry.get(),
                (EventListenerSet) eventBundle.get(),
                buildAdapterSet(),
                (LoggingListenerSet) adComponentImpl.loggingSetProvider.get(),
                (StorageListenerSet) clientStorageRegistry.get(),
                (com.google.android.gms.internal.ads.t2_2) clientStorageProvider2.get(),
                (ReportListenerSet) clientReportSet.get(),
                (ReportChecker) clientReportCheck.get()
        );
    }

    @Override
    public final AdViewController createBannerAdView() {
        // requestSource and fetchSource are read straight from requestHolder, not through a
        // provider. Each requireNonNull throws NullPointerException with the given message when
        // the field is null.
        RequestSource requestSource = (RequestSource) this.requestHolder.r;
        Objects.requireNonNull(requestSource, "Cannot return null from a non-@Nullable @Provides method");
        FetchSource fetchSource = (FetchSource) this.requestHolder.s;
        Objects.requireNonNull(fetchSource, "Cannot return null from a non-@Nullable @Provides method");
        InputListenerSet inputs = (InputListenerSet) mapProvider.get();
        AdapterListenerSet adapters = buildAdapterSet();
        RequestOptions requestOptions = adComponentImpl.appContext.o;
        // The s field is read a second time and null-checked again, this time for RequestInfo. It
        // is the same field as fetchSource above.
        FetchSource infoFetchSource = (FetchSource) this.requestHolder.s;
        Objects.requireNonNull(infoFetchSource, "Cannot return null from a non-@Nullable @Provides method");
        // tag, tracker and loaderInfo are not null-checked before they go into RequestInfo.
        String tag = (String) this.requestHolder.t;
        RequestTracker tracker = (RequestTracker) adComponentImpl.nullProvider.get();
        LoaderInfo loaderInfo = this.requestHolder.c();
        RequestInfo requestInfo = new RequestInfo(infoFetchSource, tag, tracker, loaderInfo);
        com.google.android.gms.internal.ads.q2_2 emptyInfo =
                (com.google.android.gms.internal.ads.q2_2) emptyProvider.get();

        // Two contributions follow: g receives appContext.g, and f receives one ListenerPair that
        // joins adRequestBuilder with defaultExecutor. h() then yields the value that
        // RequestListenerSet wraps.
        com.google.android.gms.internal.ads.w6_2 listenerBuilder = new com.google.android.gms.internal.ads.w6_2(2);
        listenerBuilder.g(adComponentImpl.appContext.g);
        AdRequestBuilder requestBuilder = (AdRequestBuilder) adComponentImpl.adRequestBuilder.get();
        AdExecutor executor = AdExecutors.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.f(new ListenerPair(requestBuilder, executor));
        com.google.android.gms.internal.ads.x6_2 listeners = listenerBuilder.h();
        RequestListenerSet requestListeners = new RequestListenerSet(listeners);

        // The argument order must match the AdRequestContext constructor: the two sources, the
        // inputs from mapProvider, the adapter set, the options, the request info, the empty info
        // and the request listeners.
        AdRequestContext requestContext = new AdRequestContext(requestSource, fetchSource, inputs, adapters,
                requestOptions, requestInfo, emptyInfo, requestListeners);

        // The view side comes from viewModule. state, view and controller are null-checked, but
        // viewAdapter is passed on unchecked.
        Context context = (Context) adComponentImpl.contextProvider.get();
        ViewState viewState = this.viewModule.state;
        Objects.requireNonNull(viewState, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.viewModule.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ViewModule module = this.viewModule;
        com.google.android.gms.internal.ads.a2_2 viewAdapter = module.viewAdapter;
        ViewController controller = module.controller;
        Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        // adapterRegistry comes from the r field of adComponentImpl.adapterFactory, not from a
        // get() call.
        AdapterRegistry adapterRegistry = (AdapterRegistry) adComponentImpl.adapterFactory.r;
        Objects.requireNonNull(adapterRegistry, "Cannot return null from a non-@Nullable @Provides method");
        ResultListenerSet results = (ResultListenerSet) clientResult.get();
        // clientGlobal is wrapped with DoubleCheck.lazy, not read with get(). Its delegate was set
        // at the end of the constructor, so it is already bound when this runs.
        Lazy lazyGlobal = DoubleCheck.lazy(clientGlobal);
        Executor backgroundExecutor = (Executor) adsComponent.executorService.get();

        // AdViewControllerImpl receives the assembled request context together with the view
        // values, the registry, the result listeners, the lazy global value and the executor from
        // executorService.
        return new AdViewControllerImpl(requestContext, context, viewState, view, viewAdapter, controller,
                adapterRegistry, results, lazyGlobal, backgroundExecutor);
    }

    public final AdapterListenerSet buildAdapterSet() {
        // This builds the adapter listener set directly from provider values. It is called by
        // buildPrimaryComponent, buildSecondaryComponent and createBannerAdView, and each call
        // creates a new builder and a new set.
        ViewModule module = viewModule;
        int sizeField = com.google.android.gms.internal.ads.x6_2.s;
        // The 12 equals the number of contributions that follow: eight single ListenerPair values
        // through f and four sets through g.
        com.google.android.gms.internal.ads.w6_2 listenerBuilder = new com.google.android.gms.internal.ads.w6_2(12);
        // The first three contributions are the adapter listener pairs from adComponentImpl, added
        // in this order.
        listenerBuilder.f((ListenerPair) adComponentImpl.adapterListenerProvider.get());
        listenerBuilder.f((ListenerPair) adComponentImpl.extraAdapterListenerProvider.get());
        listenerBuilder.f((ListenerPair) adComponentImpl.additionalAdapterListenerProvider.get());

        // viewSource and defaultExecutor are combined by ViewListeners.create into a set, which is
        // null-checked and added through g.
        com.google.android.gms.internal.ads.h3_2 viewSource =
                (com.google.android.gms.internal.ads.h3_2) adComponentImpl.viewProvider.get();
        AdExecutor executor = AdExecutors.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set viewListeners = ViewListeners.create(viewSource, executor);
        Objects.requireNonNull(viewListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(viewListeners);

        // The set in appContext.f goes in as it is, with no null check here.
        listenerBuilder.g(adComponentImpl.appContext.f);

        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(emptyListeners);

        // The late adapter listener is added after the three set contributions above.
        listenerBuilder.f((ListenerPair) adComponentImpl.lateAdapterListenerProvider.get());

        // The handler value from clientHandler is paired with tertiaryExecutor and added as a
        // one-element set through g.
        HandlerListener handlerListener = (HandlerListener) clientHandler.get();
        Set handlerListeners = Collections.singleton(new ListenerPair(handlerListener, AdExecutors.tertiaryExecutor));
        Objects.requireNonNull(handlerListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(handlerListeners);

        // The token from tokenProvider is paired with secondaryExecutor, unlike the renderer
        // below, which reuses defaultExecutor.
        com.google.android.gms.internal.ads.m2_2 token =
                (com.google.android.gms.internal.ads.m2_2) tokenProvider.get();
        listenerBuilder.f(new ListenerPair(token, AdExecutors.secondaryExecutor));

        // The config listener needs the context, hostInfo from the r field of
        // adsComponent.hostComponent, the s field of requestHolder and the response configs made
        // from adComponentImpl.config. hostInfo and the fetch source are null-checked.
        Context context = (Context) adComponentImpl.contextProvider.get();
        HostInfo hostInfo = (HostInfo) adsComponent.hostComponent.r;
        Objects.requireNonNull(hostInfo, "Cannot return null from a non-@Nullable @Provides method");
        FetchSource fetchSource = (FetchSource) requestHolder.s;
        Objects.requireNonNull(fetchSource, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.f(ViewModule.createConfigListener(context, hostInfo, fetchSource,
                ResponseConfigs.of(adComponentImpl.config)));

        // The value from clientHolder is already a ListenerPair, so it is added without wrapping.
        listenerBuilder.f((ListenerPair) clientHolder.get());

        // The renderer from rendererProvider is the last contribution, paired with the same
        // defaultExecutor that was checked earlier in this method.
        com.google.android.gms.internal.ads.i2_2 renderer =
                (com.google.android.gms.internal.ads.i2_2) rendererProvider.get();
        listenerBuilder.f(new ListenerPair(renderer, executor));

        // h() finishes the builder, and viewModule turns the result into the AdapterListenerSet
        // that is returned.
        return module.createAdapterSet(listenerBuilder.h());
    }

    @Override
    public final OutputListenerSet getOutputs() {
        // This returns the same clientRegistry value that both component builders pass as their
        // OutputListenerSet.
        return (OutputListenerSet) clientRegistry.get();
    }

    @Override
    public final InputListenerSet getInputs() {
        // This returns the same mapProvider value that createBannerAdView passes to
        // AdRequestContext as its inputs.
        return (InputListenerSet) mapProvider.get();
    }
}
