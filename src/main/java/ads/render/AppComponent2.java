/*
 * Builds a fixed graph of ys1 providers in the constructor from two component objects, a context
 * module and a kj0 settings object, then serves values from that graph through the overriding
 * methods of ij0. Construction order is the only dependency mechanism: each provider receives
 * earlier fields as arguments, so every field must be assigned before any later line reads it.
 * Related providers are grouped into two lists per ws1 set, and each set is handed to one wrapping
 * provider whose value the public methods later fetch with a() and cast. createSessionConfig and
 * createSessionState read the same ten providers. createRequestBuilder also pulls repositories
 * from contextModule and assembles transport and processor collections through w6_2 builders.
 */
package ads.render;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// Component wiring: providers that must be created once are wrapped in os1 unless they already are one.
public final class AppComponent2 extends ij0 {

    /**
     * Supplies the networkModule providers (q, j, U, V, W, S and others) that are passed unchanged
     * into local providers; createRequestBuilder also reads its z0 directly.
     */
    public final RenderComponent networkModule;
    /**
     * Source of the appModule providers placed into the ws1 lists; the factory methods also read
     * its a, i1, x, Q and J2 directly.
     */
    public final AdsComponent appModule;
    /**
     * Built here with argument 2 and shared by authProvider, sessionListenerProvider and
     * policyEventListenerProvider, so all three receive this same instance.
     */
    public final com.google.android.gms.internal.ads.k1_2 requestFactory;
    /**
     * Read by clientProvider, timeoutProvider and cancellationProvider; its r, s and t fields and
     * its c() method supply repositories to createRequestBuilder.
     */
    public final com.google.android.gms.internal.ads.a1_2 contextModule;
    /**
     * Feeds the qj0, k7.e_2, pj0, oj0, bc0, xb0, mj0, nj0 and lj0 providers; createRequestBuilder
     * reads its fields a and b and calls its method b(...).
     */
    public final kj0 settingsProvider;
    /**
     * Created with 1 and read only by storageContextProvider.
     */
    public final gy storageHelper;
    /**
     * Created with 3 and read only by dispatcherContextProvider.
     */
    public final d7.m_2 dispatcherHelper;

    /**
     * Assigned without the os1 check, yet passed into many providers below, including the
     * combinator, params, validator and context providers.
     */
    public final ys1 clientProvider;
    public final ys1 sessionProvider;
    public final ys1 authProvider;
    public final ys1 scopeProvider;
    public final ys1 configProvider;
    public final ys1 envProvider;
    public final ys1 headerProvider;
    public final ys1 builderProvider;
    public final ys1 requestProvider;
    public final ys1 transformerProvider;
    public final ys1 settingsValueProvider;
    public final ys1 settingsWrapperProvider;
    public final ys1 settingsListenerProvider;
    public final ys1 loadListenerSet;
    public final ys1 loadEmitterProvider;
    public final ys1 signalSourceProvider;
    public final ys1 signalListenerProvider;
    public final ys1 timeoutProvider;
    public final ys1 cancellationProvider;
    public final ys1 timeoutRequestProvider;
    public final ys1 settingsOptionsProvider;
    public final ys1 combinatorProvider;
    public final ys1 combinatorListenerProvider;
    public final ys1 paramsProvider;
    public final ys1 paramsExtrasProvider;
    public final ys1 processedParamsProvider;
    public final ys1 locationListenerProvider;
    public final ys1 errorGateProvider;
    public final ys1 errorFilterSet;
    public final ys1 retryManagerProvider;
    public final ys1 faultListenerProvider;
    public final ys1 combinatorGateProvider;
    public final ys1 requestListenerProvider;
    public final ys1 dispatcherListenerSet;
    public final ys1 dispatcherEmitterProvider;
    public final ys1 dispatcherMonitorProvider;
    public final ys1 monitorListenerProvider;
    public final ys1 policyProvider;
    public final ys1 policyOptionsProvider;
    public final ys1 policyCheckerProvider;
    public final ys1 policyListenerProvider;
    public final ys1 policyListenerSet;
    public final ys1 policyEmitterProvider;
    public final ys1 paramsListenerProvider;
    public final ys1 signalGateProvider;
    public final ys1 combinatorEventProvider;
    public final ys1 eventListenerSet;
    public final ys1 eventEmitterProvider;
    public final ys1 clientStateProvider;
    public final ys1 clientStateListenerProvider;
    public final ys1 clientStateListenerSet;
    public final ys1 clientStateEmitterProvider;
    public final ys1 signalCallbackProvider;
    public final ys1 signalCallbackSet;
    public final ys1 signalEmitterProvider;
    public final ys1 sessionListenerProvider;
    public final ys1 combinatorCallbackProvider;
    public final ys1 validatorProvider;
    public final ys1 validatorListenerProvider;
    public final ys1 contextListenerProvider;
    public final ys1 lifecycleListenerSet;
    public final ys1 lifecycleEmitterProvider;
    public final ys1 policyEventProvider;
    public final ys1 policyEventListenerProvider;
    public final ys1 signalEventProvider;
    public final ys1 requestEventProvider;
    public final ys1 validatorEventProvider;
    public final ys1 completionListenerSet;
    public final ys1 completionEmitterProvider;
    public final ys1 trackingListenerSet;
    public final ys1 trackingEmitterProvider;
    public final ys1 paramsEventProvider;
    public final ys1 monitorEventProvider;
    public final ys1 paramsEventSet;
    public final ys1 paramsEmitterProvider;
    public final ys1 signalStateProvider;
    public final ys1 combinatorStateProvider;
    public final ys1 monitorStateProvider;
    public final ys1 displayProvider;
    public final ys1 displayListenerProvider;
    public final ys1 stateListenerSet;
    public final ys1 stateEmitterProvider;
    public final ys1 paramsStateProvider;
    public final ys1 paramsStateSet;
    public final ys1 statePreconditionsProvider;
    public final ys1 loadEventProvider;
    public final ys1 loadCallbackProvider;
    public final ys1 displayEventProvider;
    public final ys1 loadCallbackSet;
    public final ys1 loadCallbackEmitterProvider;
    public final ys1 resultProvider;
    public final ys1 requestStateProvider;
    public final ys1 requestStateSet;
    public final ys1 contextStateProvider;
    public final ys1 dispatcherContextProvider;
    public final ys1 storageContextProvider;
    public final ys1 settingsEventProvider;
    public final ys1 settingsEventSet;
    public final ys1 settingsEmitterProvider;
    /**
     * Holds the value that getRenderer returns.
     */
    public final ys1 rendererProvider;

    /**
     * Assigns every field in dependency order. Each ws1 set is built from a pair of lists whose
     * initial capacities match the number of adds that follow, or from Collections.emptyList()
     * when one side is empty.
     */
    public AppComponent2(RenderComponent networkModule,
                         AdsComponent appModule,
                         com.google.android.gms.internal.ads.a1_2 contextModule,
                         kj0 settingsProvider) {

        this.networkModule = networkModule;
        this.appModule = appModule;
        this.requestFactory = new com.google.android.gms.internal.ads.k1_2(2);
        // Local y5_2 read only by settingsListenerProvider.
        y5_2 listenerModule = new y5_2(1);
        this.contextModule = contextModule;
        this.settingsProvider = settingsProvider;
        this.storageHelper = new gy(1);
        this.dispatcherHelper = new d7.m_2(3);

        this.clientProvider = new ed0(contextModule);

        ys1 sessionFactory = new k7.f_2(
                appModule.Q,
                this.clientProvider,
                networkModule.t0,
                17
        );
        Object uninitializedMarker = os1.c;
        // From here on, fields assigned through this instanceof test never hold one os1 nested
        // inside another. Fields assigned with a bare new, such as clientProvider or
        // timeoutProvider, skip the wrap entirely.
        this.sessionProvider = (sessionFactory instanceof os1) ? sessionFactory : new os1(sessionFactory);

        ys1 authInner = new sd0(this.requestFactory, this.sessionProvider, 1);
        // Depends on requestFactory and sessionProvider, both assigned above; this wrapped value
        // is what enters the first list of loadListenerSet.
        this.authProvider = (authInner instanceof os1) ? authInner : new os1(authInner);

        ys1 scopeHolder = new k7.n_2(networkModule.u0, 5);
        this.scopeProvider = (scopeHolder instanceof os1) ? scopeHolder : new os1(scopeHolder);

        ys1 storageFactory = new e90(this.clientProvider, 7);
        // Assigned before envProvider because the mn constructor below reads it.
        this.configProvider = (storageFactory instanceof os1) ? storageFactory : new os1(storageFactory);

        ys1 envFactory = new mn(
                this.clientProvider,
                networkModule.j,
                this.configProvider,
                wj0.a,
                1
        );
        // envProvider now feeds both headerProvider and builderProvider.
        this.envProvider = (envFactory instanceof os1) ? envFactory : new os1(envFactory);

        ys1 headerModule = new n70(appModule.d, this.envProvider, 3);
        this.headerProvider = (headerModule instanceof os1) ? headerModule : new os1(headerModule);

        ys1 builderAdapter = new k7.f_2(this.envProvider, this.scopeProvider, h61.a, 3);
        this.builderProvider = (builderAdapter instanceof os1) ? builderAdapter : new os1(builderAdapter);

        // Reads scopeProvider, headerProvider and builderProvider, so it must follow all three;
        // the transformer, requestListener, requestEvent, requestState and renderer providers then
        // reuse its value.
        ys1 requestAdapter = new jk0(this.scopeProvider, this.headerProvider, networkModule.q, this.builderProvider, networkModule.s, 1);
        this.requestProvider = (requestAdapter instanceof os1) ? requestAdapter : new os1(requestAdapter);

        // The same requestProvider, i61.a and configProvider arguments are reused for
        // requestListener, requestEvent and requestState with integers 4, 7 and 6; only the
        // integer tells these k7.f_2 instances apart.
        ys1 transformer = new k7.f_2(this.requestProvider, i61.a, this.configProvider, 5);
        this.transformerProvider = (transformer instanceof os1) ? transformer : new os1(transformer);

        // Both settings providers are stored bare; settingsValueProvider also reaches the
        // combinator and the validator.
        this.settingsValueProvider = new qj0(settingsProvider);
        this.settingsWrapperProvider = new lo0(this.settingsValueProvider);

        // Stays bare and joins authProvider in the first list of loadListenerSet.
        this.settingsListenerProvider = new o70(listenerModule, this.settingsWrapperProvider);

        int setMarker = ws1.c;
        List<ys1> interceptorsAssembled = new ArrayList<>(2);
        List<ys1> eventListeners = new ArrayList<>(3);
        eventListeners.add(appModule.h2);
        eventListeners.add(appModule.i2);
        interceptorsAssembled.add(this.authProvider);
        eventListeners.add(this.transformerProvider);
        interceptorsAssembled.add(this.settingsListenerProvider);
        // The add calls interleave, but each list keeps its own order: the first holds
        // [authProvider, settingsListenerProvider] and the second holds [appModule.h2,
        // appModule.i2, transformerProvider].
        this.loadListenerSet = new ws1(interceptorsAssembled, eventListeners);

        // The only consumer of loadListenerSet; its value backs getLoadEmitter, the eventCatalog
        // in createRequestBuilder and loadEventProvider.
        ys1 loadEmitterFactory = new k7.n_2(this.loadListenerSet, 8);
        this.loadEmitterProvider = (loadEmitterFactory instanceof os1) ? loadEmitterFactory : new os1(loadEmitterFactory);

        ys1 executorSource = zg0.a;
        // zg0.a is a static value; once wrapped it feeds seven providers below and the signalSrc
        // in createRequestBuilder.
        this.signalSourceProvider = (executorSource instanceof os1) ? executorSource : new os1(executorSource);

        ys1 repetitionGate = new n10(this.signalSourceProvider, networkModule.q, 3);
        this.signalListenerProvider = (repetitionGate instanceof os1) ? repetitionGate : new os1(repetitionGate);

        this.timeoutProvider = new hd0(contextModule);

        this.cancellationProvider = new gd0(contextModule);

        // Reads cancellationProvider and clientProvider, so both must stay above this line.
        ys1 timeoutRequestFactory = new jk0(
                networkModule.U,
                networkModule.V,
                this.clientProvider,
                this.cancellationProvider,
                appModule.K0,
                13
        );
        this.timeoutRequestProvider = (timeoutRequestFactory instanceof os1) ? timeoutRequestFactory : new os1(timeoutRequestFactory);

        this.settingsOptionsProvider = new k7.e_2(settingsProvider);

        // Takes fourteen arguments and no trailing integer; every local dependency (timeout,
        // client, timeoutRequest, settingsOptions, settingsValue) is assigned above.
        ys1 combinatorInner = new ha0(
                appModule.d,
                i61.a,
                networkModule.q,
                networkModule.o,
                this.timeoutProvider,
                this.clientProvider,
                appModule.l1,
                this.timeoutRequestProvider,
                this.settingsOptionsProvider,
                this.settingsValueProvider,
                networkModule.S,
                appModule.s1,
                networkModule.o0,
                appModule.K0
        );
        // Five bare providers reuse this value: combinatorListener, combinatorGate,
        // combinatorEvent, combinatorCallback and combinatorState.
        this.combinatorProvider = (combinatorInner instanceof os1) ? combinatorInner : new os1(combinatorInner);

        this.combinatorListenerProvider = new jd0(this.combinatorProvider, i61.a, 2);

        ys1 paramsAdapter = new ud0(
                appModule.d,
                networkModule.n0,
                networkModule.W,
                this.timeoutProvider,
                this.clientProvider,
                networkModule.U,
                2
        );
        this.paramsProvider = (paramsAdapter instanceof os1) ? paramsAdapter : new os1(paramsAdapter);

        ys1 paramsExtras = new mn0(
                appModule.d,
                networkModule.n0,
                this.timeoutProvider,
                this.clientProvider,
                networkModule.U,
                networkModule.p,
                appModule.i,
                2
        );
        this.paramsExtrasProvider = (paramsExtras instanceof os1) ? paramsExtras : new os1(paramsExtras);

        // The same paramsProvider and paramsExtrasProvider pair is reused for paramsListener,
        // paramsEvent and paramsState with integers 14, 13 and 12; this instance uses 15.
        ys1 processedAdapter = new k7.f_2(this.paramsProvider, i61.a, this.paramsExtrasProvider, 15);
        this.processedParamsProvider = (processedAdapter instanceof os1) ? processedAdapter : new os1(processedAdapter);

        ys1 locationDecorator = new n70(this.signalSourceProvider, networkModule.q, 8);
        this.locationListenerProvider = (locationDecorator instanceof os1) ? locationDecorator : new os1(locationDecorator);

        // Same n10 type and inputs as signalListenerProvider, but with integer 5 instead of 3, so
        // the two are separate instances.
        ys1 errorGate = new n10(this.signalSourceProvider, networkModule.q, 5);
        this.errorGateProvider = (errorGate instanceof os1) ? errorGate : new os1(errorGate);

        List<ys1> filterOrder = new ArrayList<>(1);
        List<ys1> errorRequestFilters = new ArrayList<>(1);
        errorRequestFilters.add(appModule.s2);
        filterOrder.add(this.errorGateProvider);
        // The first list holds [errorGateProvider] and the second holds [appModule.s2].
        this.errorFilterSet = new ws1(filterOrder, errorRequestFilters);

        ys1 retryManager = new jd0(this.errorFilterSet, this.clientProvider, 7);
        // Depends on errorFilterSet, so that set must be complete before this line.
        this.retryManagerProvider = (retryManager instanceof os1) ? retryManager : new os1(retryManager);

        // Stored bare, wraps retryManagerProvider and goes into the dispatcher's first list.
        this.faultListenerProvider = new jd0(this.retryManagerProvider, i61.a, 0);

        this.combinatorGateProvider = new n10(this.combinatorProvider, i61.a, 2);

        ys1 requestListener = new k7.f_2(this.requestProvider, i61.a, this.configProvider, 4);
        this.requestListenerProvider = (requestListener instanceof os1) ? requestListener : new os1(requestListener);

        List<ys1> dispatcherInterceptors = new ArrayList<>(6);
        List<ys1> dispatcherEventListeners = new ArrayList<>(3);

        dispatcherInterceptors.add(appModule.o2);
        dispatcherInterceptors.add(appModule.p2);

        dispatcherEventListeners.add(appModule.q2);
        dispatcherEventListeners.add(appModule.r2);

        dispatcherInterceptors.add(this.processedParamsProvider);
        dispatcherInterceptors.add(this.locationListenerProvider);
        dispatcherInterceptors.add(this.faultListenerProvider);
        dispatcherInterceptors.add(this.combinatorGateProvider);
        dispatcherEventListeners.add(this.requestListenerProvider);
        // The first list ends up as appModule.o2, appModule.p2, processedParams, location,
        // faultListener, combinatorGate; the second as appModule.q2, appModule.r2,
        // requestListener.
        this.dispatcherListenerSet = new ws1(dispatcherInterceptors, dispatcherEventListeners);

        ys1 dispatcherEmitter = new k7.n_2(this.dispatcherListenerSet, 7);
        this.dispatcherEmitterProvider = (dispatcherEmitter instanceof os1) ? dispatcherEmitter : new os1(dispatcherEmitter);

        // Read by monitorListener, monitorEvent and monitorState (mj0 and lj0 with integers 2, 1,
        // 0) and by createRequestBuilder through settingsProvider.b(...).
        ys1 dispatcherMonitor = new mn(this.dispatcherEmitterProvider, this.clientProvider, networkModule.o, i61.a, 5);
        this.dispatcherMonitorProvider = (dispatcherMonitor instanceof os1) ? dispatcherMonitor : new os1(dispatcherMonitor);

        this.monitorListenerProvider = new mj0(settingsProvider, this.dispatcherMonitorProvider, 2);

        // Both policy inputs are stored bare; the policyChecker below needs them.
        this.policyProvider = new pj0(settingsProvider, appModule.d, appModule.n);
        this.policyOptionsProvider = new oj0(settingsProvider);

        ys1 policyChecker = new jk0(this.policyProvider, appModule.d, networkModule.I, this.policyOptionsProvider, tj0.a, 3);
        // createRequestBuilder also casts this value to v2_2 and passes it to kj0.d.
        this.policyCheckerProvider = (policyChecker instanceof os1) ? policyChecker : new os1(policyChecker);

        this.policyListenerProvider = new bc0(settingsProvider, this.policyCheckerProvider, i61.a);

        List<ys1> policyItems = new ArrayList<>(5);
        List<ys1> policyCollections = new ArrayList<>(3);
        policyItems.add(appModule.j2);
        policyCollections.add(appModule.k2);
        policyCollections.add(appModule.l2);
        policyItems.add(appModule.n2);
        policyItems.add(this.signalListenerProvider);
        policyItems.add(this.combinatorListenerProvider);
        policyCollections.add(this.monitorListenerProvider);
        policyItems.add(this.policyListenerProvider);
        // The first list holds appModule.j2, appModule.n2, signalListener, combinatorListener,
        // policyListener; the second holds appModule.k2, appModule.l2, monitorListener.
        this.policyListenerSet = new ws1(policyItems, policyCollections);

        ys1 policyEmitter = new e90(this.policyListenerSet, 12);
        // Read by both session objects, by the renderer and by policyEventProvider.
        this.policyEmitterProvider = (policyEmitter instanceof os1) ? policyEmitter : new os1(policyEmitter);

        ys1 paramsListener = new k7.f_2(this.paramsProvider, i61.a, this.paramsExtrasProvider, 14);
        this.paramsListenerProvider = (paramsListener instanceof os1) ? paramsListener : new os1(paramsListener);

        ys1 signalGate = new n70(this.signalSourceProvider, networkModule.q, 7);
        this.signalGateProvider = (signalGate instanceof os1) ? signalGate : new os1(signalGate);

        this.combinatorEventProvider = new n10(this.combinatorProvider, i61.a, 1);

        List<ys1> assemblyTier = new ArrayList<>(5);
        List<ys1> callbackTier = new ArrayList<>(2);
        assemblyTier.add(appModule.t2);
        assemblyTier.add(appModule.u2);

        callbackTier.add(appModule.v2);
        callbackTier.add(appModule.w2);

        assemblyTier.add(this.paramsListenerProvider);
        assemblyTier.add(this.signalGateProvider);
        assemblyTier.add(this.combinatorEventProvider);
        // The first list holds appModule.t2, appModule.u2, paramsListener, signalGate,
        // combinatorEvent; the second holds appModule.v2, appModule.w2.
        this.eventListenerSet = new ws1(assemblyTier, callbackTier);

        ys1 eventEmitter = new e90(this.eventListenerSet, 11);
        this.eventEmitterProvider = (eventEmitter instanceof os1) ? eventEmitter : new os1(eventEmitter);

        ys1 clientState = new jd0(this.clientProvider, networkModule.V, 8);
        // Read only by the bare n70 listener on the next line.
        this.clientStateProvider = (clientState instanceof os1) ? clientState : new os1(clientState);

        this.clientStateListenerProvider = new n70(this.clientStateProvider, i61.a, 5);

        List<ys1> clientStateItems = new ArrayList<>(1);
        List<ys1> clientStateCollections = new ArrayList<>(1);
        clientStateCollections.add(appModule.x2);
        clientStateItems.add(this.clientStateListenerProvider);
        this.clientStateListenerSet = new ws1(clientStateItems, clientStateCollections);

        ys1 clientStateEmitter = new k7.n_2(this.clientStateListenerSet, 13);
        // Backs getClientStateEmitter and is not passed to either session object.
        this.clientStateEmitterProvider = (clientStateEmitter instanceof os1) ? clientStateEmitter : new os1(clientStateEmitter);

        ys1 signalCallback = new jd0(this.signalSourceProvider, networkModule.q, 6);
        this.signalCallbackProvider = (signalCallback instanceof os1) ? signalCallback : new os1(signalCallback);

        List<ys1> systemTier = new ArrayList<>(1);
        List<ys1> errorTier = new ArrayList<>(1);
        errorTier.add(appModule.y2);
        systemTier.add(this.signalCallbackProvider);
        // The first list holds [signalCallbackProvider] and the second holds [appModule.y2]; the
        // e90 built from this set goes to both session objects and to the renderer.
        this.signalCallbackSet = new ws1(systemTier, errorTier);

        ys1 signalEmitter = new e90(this.signalCallbackSet, 18);
        this.signalEmitterProvider = (signalEmitter instanceof os1) ? signalEmitter : new os1(signalEmitter);

        ys1 sessionListener = new o70(this.requestFactory, this.sessionProvider);
        // Reuses the requestFactory and sessionProvider pair behind authProvider, but through o70
        // instead of sd0.
        this.sessionListenerProvider = (sessionListener instanceof os1) ? sessionListener : new os1(sessionListener);

        this.combinatorCallbackProvider = new jd0(this.combinatorProvider, i61.a, 3);

        ys1 validator = new jk0(appModule.d, this.settingsValueProvider, this.clientProvider, networkModule.j, tj0.a, 2);
        this.validatorProvider = (validator instanceof os1) ? validator : new os1(validator);

        this.validatorListenerProvider = new mj0(settingsProvider, this.validatorProvider, 1);
        // Stored bare and built from settingsProvider, appModule.Q, networkModule.j,
        // clientProvider and appModule.n.
        this.contextListenerProvider = new xb0(settingsProvider, appModule.Q, networkModule.j, this.clientProvider, appModule.n);

        List<ys1> extendedAssembly = new ArrayList<>(8);
        List<ys1> extendedCallback = new ArrayList<>(3);

        extendedAssembly.add(appModule.z2);
        extendedAssembly.add(appModule.A2);
        extendedAssembly.add(appModule.B2);

        extendedCallback.add(appModule.C2);
        extendedCallback.add(appModule.D2);
        extendedCallback.add(appModule.E2);

        extendedAssembly.add(appModule.F2);
        extendedAssembly.add(this.sessionListenerProvider);
        extendedAssembly.add(this.combinatorCallbackProvider);
        extendedAssembly.add(this.validatorListenerProvider);
        extendedAssembly.add(this.contextListenerProvider);
        // The first list holds appModule.z2, A2, B2, F2, sessionListener, combinatorCallback,
        // validatorListener, contextListener; the second holds appModule.C2, D2, E2.
        this.lifecycleListenerSet = new ws1(extendedAssembly, extendedCallback);

        ys1 lifecycleEmitter = new k7.n_2(this.lifecycleListenerSet, 9);
        this.lifecycleEmitterProvider = (lifecycleEmitter instanceof os1) ? lifecycleEmitter : new os1(lifecycleEmitter);

        ys1 policyEvent = new e90(this.policyEmitterProvider, 10);
        // Wraps policyEmitterProvider, so it must follow that field; createRequestBuilder reads
        // its value as id0.
        this.policyEventProvider = (policyEvent instanceof os1) ? policyEvent : new os1(policyEvent);

        // Same sd0 type and requestFactory as authProvider, but with integer 0 instead of 1.
        this.policyEventListenerProvider = new sd0(this.requestFactory, this.policyEventProvider, 0);

        ys1 signalEvent = new jd0(this.signalSourceProvider, networkModule.q, 5);
        this.signalEventProvider = (signalEvent instanceof os1) ? signalEvent : new os1(signalEvent);

        ys1 requestEvent = new k7.f_2(this.requestProvider, i61.a, this.configProvider, 7);
        this.requestEventProvider = (requestEvent instanceof os1) ? requestEvent : new os1(requestEvent);

        this.validatorEventProvider = new nj0(settingsProvider, this.validatorProvider, 1);

        List<ys1> decisionTier = new ArrayList<>(3);
        List<ys1> decisionCallback = new ArrayList<>(2);
        decisionCallback.add(appModule.K2);
        decisionTier.add(this.policyEventListenerProvider);
        decisionTier.add(this.signalEventProvider);
        decisionCallback.add(this.requestEventProvider);
        decisionTier.add(this.validatorEventProvider);
        // The first list holds [policyEventListener, signalEvent, validatorEvent]; the second
        // holds [appModule.K2, requestEvent].
        this.completionListenerSet = new ws1(decisionTier, decisionCallback);

        ys1 completionEmitter = new k7.n_2(this.completionListenerSet, 11);
        this.completionEmitterProvider = (completionEmitter instanceof os1) ? completionEmitter : new os1(completionEmitter);

        List<ys1> trackingItems = Collections.emptyList();
        List<ys1> trackingCollections = new ArrayList<>(1);
        trackingCollections.add(appModule.L2);
        // The first list is the immutable Collections.emptyList(), so nothing can be added to it
        // later; the second holds only appModule.L2.
        this.trackingListenerSet = new ws1(trackingItems, trackingCollections);

        ys1 trackingEmitter = new gj0(this.trackingListenerSet);
        // This set is wrapped by gj0 rather than by k7.n_2 or e90.
        this.trackingEmitterProvider = (trackingEmitter instanceof os1) ? trackingEmitter : new os1(trackingEmitter);

        ys1 paramsEvent = new k7.f_2(this.paramsProvider, i61.a, this.paramsExtrasProvider, 13);
        this.paramsEventProvider = (paramsEvent instanceof os1) ? paramsEvent : new os1(paramsEvent);

        this.monitorEventProvider = new lj0(settingsProvider, this.dispatcherMonitorProvider, 1);

        List<ys1> paramsEventItems = new ArrayList<>(1);
        List<ys1> paramsEventCollections = new ArrayList<>(1);
        paramsEventItems.add(this.paramsEventProvider);
        paramsEventCollections.add(this.monitorEventProvider);
        // The first list holds [paramsEventProvider] and the second holds [monitorEventProvider].
        this.paramsEventSet = new ws1(paramsEventItems, paramsEventCollections);

        ys1 paramsEmitter = new k7.n_2(this.paramsEventSet, 12);
        this.paramsEmitterProvider = (paramsEmitter instanceof os1) ? paramsEmitter : new os1(paramsEmitter);

        ys1 signalState = new jd0(this.signalSourceProvider, networkModule.q, 4);
        this.signalStateProvider = (signalState instanceof os1) ? signalState : new os1(signalState);

        this.combinatorStateProvider = new n70(this.combinatorProvider, i61.a, 6);
        this.monitorStateProvider = new lj0(settingsProvider, this.dispatcherMonitorProvider, 0);

        ys1 display = new p71(appModule.d, appModule.K0, 0);
        this.displayProvider = (display instanceof os1) ? display : new os1(display);

        this.displayListenerProvider = new mj0(settingsProvider, this.displayProvider, 0);

        List<ys1> stateItems = new ArrayList<>(3);
        List<ys1> stateCollections = new ArrayList<>(2);
        stateCollections.add(appModule.M2);
        stateItems.add(this.signalStateProvider);
        stateItems.add(this.combinatorStateProvider);
        stateCollections.add(this.monitorStateProvider);
        stateItems.add(this.displayListenerProvider);
        // The first list holds [signalState, combinatorState, displayListener]; the second holds
        // [appModule.M2, monitorState].
        this.stateListenerSet = new ws1(stateItems, stateCollections);

        // Stored bare and read only by statePreconditions.
        this.stateEmitterProvider = new ye0(this.stateListenerSet);

        ys1 paramsState = new k7.f_2(this.paramsProvider, i61.a, this.paramsExtrasProvider, 12);
        this.paramsStateProvider = (paramsState instanceof os1) ? paramsState : new os1(paramsState);

        List<ys1> paramsStateItems = new ArrayList<>(1);
        List<ys1> paramsStateCollections = Collections.emptyList();
        paramsStateItems.add(this.paramsStateProvider);
        // The first list holds only paramsStateProvider and the second is empty.
        this.paramsStateSet = new ws1(paramsStateItems, paramsStateCollections);

        ys1 statePreconditions = new mn(this.stateEmitterProvider, this.paramsStateSet, i61.a, networkModule.o, 6);
        // Reads stateEmitterProvider and paramsStateSet; its value is the last argument to both
        // session objects and to u2_2.
        this.statePreconditionsProvider = (statePreconditions instanceof os1) ? statePreconditions : new os1(statePreconditions);

        ys1 loadEvent = new k7.n_2(this.loadEmitterProvider, 15);
        // Wraps loadEmitterProvider, so the load chain built near the start of the constructor is
        // reused here.
        this.loadEventProvider = (loadEvent instanceof os1) ? loadEvent : new os1(loadEvent);

        this.loadCallbackProvider = new e90(this.loadEventProvider, 19);
        this.displayEventProvider = new nj0(settingsProvider, this.displayProvider, 0);

        List<ys1> loadCallbackItems = new ArrayList<>(1);
        List<ys1> loadCallbackCollections = new ArrayList<>(1);
        loadCallbackCollections.add(this.loadCallbackProvider);
        loadCallbackItems.add(this.displayEventProvider);
        // The first list holds [displayEventProvider] and the second holds [loadCallbackProvider].
        this.loadCallbackSet = new ws1(loadCallbackItems, loadCallbackCollections);

        ys1 loadCallbackEmitter = new e90(this.loadCallbackSet, 17);
        this.loadCallbackEmitterProvider = (loadCallbackEmitter instanceof os1) ? loadCallbackEmitter : new os1(loadCallbackEmitter);

        ys1 result = new n70(this.completionEmitterProvider, this.loadCallbackEmitterProvider, 9);
        // Needs both completionEmitterProvider and loadCallbackEmitterProvider, so it must follow
        // them; it backs getResultHandler.
        this.resultProvider = (result instanceof os1) ? result : new os1(result);

        ys1 requestState = new k7.f_2(this.requestProvider, i61.a, this.configProvider, 6);
        this.requestStateProvider = (requestState instanceof os1) ? requestState : new os1(requestState);

        List<ys1> requestStateItems = Collections.emptyList();
        List<ys1> requestStateCollections = new ArrayList<>(2);
        requestStateCollections.add(appModule.Q2);
        requestStateCollections.add(this.requestStateProvider);
        // Both entries sit in the second list; the first is empty.
        this.requestStateSet = new ws1(requestStateItems, requestStateCollections);

        ys1 contextState = new k7.f_2(appModule.Q, this.requestStateSet, this.clientProvider, 18);
        // Reads appModule.Q, requestStateSet and clientProvider.
        this.contextStateProvider = (contextState instanceof os1) ? contextState : new os1(contextState);

        ys1 dispatcherContext = new xb0(this.dispatcherHelper, appModule.Q, networkModule.j, this.clientProvider, networkModule.v0);
        this.dispatcherContextProvider = (dispatcherContext instanceof os1) ? dispatcherContext : new os1(dispatcherContext);

        ys1 storageContext = new bc0(this.storageHelper, appModule.Q, this.dispatcherContextProvider);
        // Takes the wrapped dispatcherContextProvider, so dispatcherContext must be assigned
        // first.
        this.storageContextProvider = (storageContext instanceof os1) ? storageContext : new os1(storageContext);

        this.settingsEventProvider = new nj0(settingsProvider, networkModule.q, 2);

        List<ys1> settingsEventItems = new ArrayList<>(1);
        List<ys1> settingsEventCollections = new ArrayList<>(1);
        settingsEventCollections.add(appModule.R2);
        settingsEventItems.add(this.settingsEventProvider);
        this.settingsEventSet = new ws1(settingsEventItems, settingsEventCollections);

        ys1 settingsEmitter = new e90(this.settingsEventSet, 14);
        this.settingsEmitterProvider = (settingsEmitter instanceof os1) ? settingsEmitter : new os1(settingsEmitter);

        // Built last because its seventeen arguments include the event, policy, completion,
        // settings and signal emitters plus contextState, storageContext and dispatcherContext,
        // all assigned above.
        ys1 renderer = new go0(
                this.eventEmitterProvider,
                this.policyEmitterProvider,
                appModule.P2,
                this.completionEmitterProvider,
                appModule.J2,
                networkModule.q,
                this.contextStateProvider,
                this.requestProvider,
                this.storageContextProvider,
                this.dispatcherContextProvider,
                networkModule.S,
                this.settingsEmitterProvider,
                networkModule.U,
                networkModule.V,
                networkModule.W,
                networkModule.p,
                this.signalEmitterProvider
        );
        this.rendererProvider = (renderer instanceof os1) ? renderer : new os1(renderer);
    }

    @Override
    public final sw0 createSessionConfig() {
        return new sw0(
                (le0) eventEmitterProvider.a(),
                (ti0) signalEmitterProvider.a(),
                (bf0) dispatcherEmitterProvider.a(),
                (mf0) policyEmitterProvider.a(),
                (pf0) lifecycleEmitterProvider.a(),
                (jh0) appModule.J2.a(),
                (eg0) completionEmitterProvider.a(),
                (com.google.android.gms.internal.ads.t2_2) trackingEmitterProvider.a(),
                (gh0) paramsEmitterProvider.a(),
                (xe0) statePreconditionsProvider.a()
        );
    }

    @Override
    public final xw0 createSessionState() {
        return new xw0(
                (le0) eventEmitterProvider.a(),
                (ti0) signalEmitterProvider.a(),
                (bf0) dispatcherEmitterProvider.a(),
                (mf0) policyEmitterProvider.a(),
                (pf0) lifecycleEmitterProvider.a(),
                (jh0) appModule.J2.a(),
                (eg0) completionEmitterProvider.a(),
                (com.google.android.gms.internal.ads.t2_2) trackingEmitterProvider.a(),
                (gh0) paramsEmitterProvider.a(),
                (xe0) statePreconditionsProvider.a()
        );
    }

    @Override
    public final com.google.android.gms.internal.ads.u2_2 createRequestBuilder() {
        q41 tagRepo = (q41) this.contextModule.r;
        Objects.requireNonNull(tagRepo, "Cannot return null from a non-@Nullable @Provides method");
        k41 mainRepo = (k41) this.contextModule.s;
        Objects.requireNonNull(mainRepo, "Cannot return null from a non-@Nullable @Provides method");
        ff0 eventCatalog = (ff0) loadEmitterProvider.a();
        pf0 metrics = (pf0) lifecycleEmitterProvider.a();
        // appModule.a.o is taken without a null check, unlike the contextModule fields.
        o31 configSrc = this.appModule.a.o;

        // contextModule.s is read and checked a second time; this copy goes into ie0, while the
        // first goes into c7.j_2.
        k41 mainRepo2 = (k41) this.contextModule.s;
        Objects.requireNonNull(mainRepo2, "Cannot return null from a non-@Nullable @Provides method");
        String appKey = (String) this.contextModule.t;
        fu0 fingerprint = (fu0) this.appModule.i1.a();

        // contextModule.c() runs once for each call of this method.
        m41 envBundle = this.contextModule.c();

        ie0 appRepo = new ie0(mainRepo2, appKey, fingerprint, envBundle);

        com.google.android.gms.internal.ads.q2_2 signalSrc = (com.google.android.gms.internal.ads.q2_2) this.signalSourceProvider.a();

        int builderMarker = com.google.android.gms.internal.ads.x6_2.s;
        // The builder is created with 2, receives appModule.a.g through g and one qi0 through f,
        // and h() then yields the x6_2 that rf0 wraps.
        com.google.android.gms.internal.ads.w6_2 transportBuilder = new com.google.android.gms.internal.ads.w6_2(2);
        transportBuilder.g(this.appModule.a.g);
        iq0 inspector = (iq0) this.appModule.x.a();
        // y20.a is checked for null before qi0 receives it together with the inspector taken from
        // appModule.x.
        ke1 executor = y20.a;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        transportBuilder.f(new qi0(inspector, executor));
        com.google.android.gms.internal.ads.x6_2 transportConfig = transportBuilder.h();

        rf0 metricsAdapter = new rf0(transportConfig);

        c7.j_2 configCtx = new c7.j_2(
                tagRepo,
                mainRepo,
                eventCatalog,
                metrics,
                configSrc,
                appRepo,
                signalSrc,
                metricsAdapter
        );

        Context androidContext = (Context) this.appModule.Q.a();

        // Reads the field b of settingsProvider; the b(...) call a few lines down is a separate
        // method that takes the dispatcher monitor value.
        com.google.android.gms.internal.ads.a2_2 policy = this.settingsProvider.b;

        // Created with 3: g adds the set from settingsProvider.b(...), then f adds the kj0.d
        // result for the policy checker value and the kj0.c result for the display value, in that
        // order.
        com.google.android.gms.internal.ads.w6_2 processorBuilder = new com.google.android.gms.internal.ads.w6_2(3);
        Set processorSet = this.settingsProvider.b((wd0) this.dispatcherMonitorProvider.a());
        Objects.requireNonNull(processorSet, "Cannot return null from a non-@Nullable @Provides method");
        processorBuilder.g(processorSet);
        processorBuilder.f(kj0.d((com.google.android.gms.internal.ads.v2_2) this.policyCheckerProvider.a()));
        processorBuilder.f(kj0.c((o71) this.displayProvider.a()));
        com.google.android.gms.internal.ads.x6_2 processors = processorBuilder.h();

        ii0 chain = new ii0(processors);

        // settingsProvider.a must be non-null, or this method throws before u2_2 is built.
        zj0 configBuilder = this.settingsProvider.a;
        Objects.requireNonNull(configBuilder, "Cannot return null from a non-@Nullable @Provides method");

        id0 optionsProvider = (id0) this.policyEventProvider.a();

        // networkModule.z0 is read only here.
        y91 baseDomain = (y91) this.networkModule.z0.a();

        xe0 preconditions = (xe0) this.statePreconditionsProvider.a();

        return new com.google.android.gms.internal.ads.u2_2(
                configCtx,
                androidContext,
                policy,
                chain,
                configBuilder,
                optionsProvider,
                baseDomain,
                preconditions
        );
    }

    @Override
    public final le0 getEventEmitter() {
        return (le0) eventEmitterProvider.a();
    }

    @Override
    public final bf0 getDispatcherEmitter() {
        return (bf0) dispatcherEmitterProvider.a();
    }

    @Override
    public final ff0 getLoadEmitter() {
        return (ff0) loadEmitterProvider.a();
    }

    @Override
    public final wi0 getClientStateEmitter() {
        return (wi0) clientStateEmitterProvider.a();
    }

    @Override
    public final eg0 getCompletionEmitter() {
        return (eg0) completionEmitterProvider.a();
    }

    @Override
    public final rj0 getResultHandler() {
        return (rj0) resultProvider.a();
    }

    @Override
    public final eo0 getRenderer() {
        return (eo0) rendererProvider.a();
    }
}
