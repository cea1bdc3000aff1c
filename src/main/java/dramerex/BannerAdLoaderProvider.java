/*
 * Builds a BannerAdLoader each time get() is called, from nineteen injected providers. Seventeen
 * of them are resolved on the spot, and their values are cast to the types the loader constructor
 * expects. The lazy and passthrough providers are handed over unresolved, so the loader decides
 * when, or whether, to read them. The constructor only stores providers, so no dependency is
 * resolved until get() runs.
 */
package dramerex;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import kotlinx.coroutines.CoroutineScope;

public final class BannerAdLoaderProvider
implements ValueSupplier {
    /**
     * Each field keeps the provider for one loader argument, and the field order matches the
     * BannerAdLoader argument order used in get().
     */
    public final DependencyProvider contextProvider;
    public final DependencyProvider lazyProvider;
    public final DependencyProvider sessionTrackerProvider;
    public final DependencyProvider adUnitProviderProvider;
    public final DependencyProvider adStateProviderProvider;
    public final DependencyProvider scopeProvider;
    public final DependencyProvider dispatcherProvider;
    public final DependencyProvider environmentProvider;
    public final DependencyProvider traceMetaSetProvider;
    public final DependencyProvider baseRequestProvider;
    public final DependencyProvider requestTypeProvider;
    public final DependencyProvider longValueProvider;
    public final DependencyProvider intValueProvider;
    public final DependencyProvider adConfigurationProvider;
    public final DependencyProvider commonConfigurationProvider;
    public final DependencyProvider serverTransactionProvider;
    public final DependencyProvider stringValueProvider;
    public final DependencyProvider bannerRequestProvider;
    public final DependencyProvider passthroughProvider;

    /**
     * Arguments are bound by position, so swapping two parameters of the same declared type
     * compiles but feeds the loader the wrong dependency. The InstanceProvider, DelegateProvider
     * and ScopedProvider parameters are stored in DependencyProvider fields, so those types must
     * be assignable to it.
     */
    public BannerAdLoaderProvider(InstanceProvider dependencyProvider, DelegateProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7, DependencyProvider dependencyProvider8, DependencyProvider dependencyProvider9, DependencyProvider dependencyProvider10, DependencyProvider dependencyProvider11, DependencyProvider dependencyProvider12, DependencyProvider dependencyProvider13, DependencyProvider dependencyProvider14, DependencyProvider dependencyProvider15, DependencyProvider dependencyProvider16, DependencyProvider dependencyProvider17, InstanceProvider dependencyProvider18, ScopedProvider dependencyProvider19) {
        this.contextProvider = dependencyProvider;
        this.lazyProvider = dependencyProvider2;
        this.sessionTrackerProvider = dependencyProvider3;
        this.adUnitProviderProvider = dependencyProvider4;
        this.adStateProviderProvider = dependencyProvider5;
        this.scopeProvider = dependencyProvider6;
        this.dispatcherProvider = dependencyProvider7;
        this.environmentProvider = dependencyProvider8;
        this.traceMetaSetProvider = dependencyProvider9;
        this.baseRequestProvider = dependencyProvider10;
        this.requestTypeProvider = dependencyProvider11;
        this.longValueProvider = dependencyProvider12;
        this.intValueProvider = dependencyProvider13;
        this.adConfigurationProvider = dependencyProvider14;
        this.commonConfigurationProvider = dependencyProvider15;
        this.serverTransactionProvider = dependencyProvider16;
        this.stringValueProvider = dependencyProvider17;
        this.bannerRequestProvider = dependencyProvider18;
        this.passthroughProvider = dependencyProvider19;
    }

    /**
     * Returns a new BannerAdLoader on every call and caches nothing here, so whether loaders share
     * parts depends on what each provider returns.
     */
    @Override
    public Object get() {
        // Providers are read in the loader's argument order, with one get() each per call.
        Context context = (Context)this.contextProvider.get();
        // The provider itself is passed on rather than its value, which defers resolution to the
        // loader.
        DependencyProvider lazyDependency = this.lazyProvider;
        SessionTracker sessionTracker = (SessionTracker)this.sessionTrackerProvider.get();
        AdUnitProvider adUnitProvider = (AdUnitProvider)this.adUnitProviderProvider.get();
        AdStateProvider adStateProvider = (AdStateProvider)this.adStateProviderProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope)this.scopeProvider.get();
        AdDispatcher adDispatcher = (AdDispatcher)this.dispatcherProvider.get();
        AdEnvironment adEnvironment = (AdEnvironment)this.environmentProvider.get();
        TraceMetaSet traceMetaSet = (TraceMetaSet)this.traceMetaSetProvider.get();
        BaseRequest baseRequest = (BaseRequest)this.baseRequestProvider.get();
        RequestType requestType = (RequestType)this.requestTypeProvider.get();
        // Unboxing throws NullPointerException if the long or int provider yields null. Each cast
        // throws ClassCastException on a value of another type, so no loader is built in either
        // case.
        long l = (Long)this.longValueProvider.get();
        int n = (Integer)this.intValueProvider.get();
        AdConfiguration adConfiguration = (AdConfiguration)this.adConfigurationProvider.get();
        CommonConfiguration commonConfiguration = (CommonConfiguration)this.commonConfigurationProvider.get();
        ServerTransaction serverTransaction = (ServerTransaction)this.serverTransactionProvider.get();
        String string2 = (String)this.stringValueProvider.get();
        BannerRequest bannerRequest = (BannerRequest)this.bannerRequestProvider.get();
        // Like the lazy provider, this one is passed on unresolved.
        DependencyProvider dependencyProvider = this.passthroughProvider;
        return new BannerAdLoader(context, lazyDependency, sessionTracker, adUnitProvider, adStateProvider, coroutineScope, adDispatcher, adEnvironment, traceMetaSet, baseRequest, requestType, l, n, adConfiguration, commonConfiguration, serverTransaction, string2, bannerRequest, dependencyProvider);
    }
}
