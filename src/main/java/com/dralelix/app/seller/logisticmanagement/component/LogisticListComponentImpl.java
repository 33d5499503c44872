/*
 * Builds the object graph for the logistic list screen by hand, using Dagger's provider helpers,
 * and injects it into the list activity. A Builder collects the two parent graphs. initialize then
 * chains providers in this order: the app-level MainGraph supplies a WishlistRepository, which
 * feeds the repository and use-case providers, which feed the view-model factory. That factory
 * goes into a one-entry class-to-provider map that backs the ViewModelProvider.Factory. inject
 * hands that factory and a new adapter to the activity, and each DoubleCheck-wrapped provider
 * keeps its first result, so those objects are shared by every later injection from the same
 * component.
 */
package com.dralelix.app.seller.logisticmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.logistic.GetLogisticByConfirm;
import com.dralelix.app.module.biz.logistic.GetLogisticProviderInteractor;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.seller.logisticmanagement.module.LogisticModule;
import com.dralelix.app.seller.logisticmanagement.module.LogisticRepositoryProvider;
import com.dralelix.app.seller.logisticmanagement.module.LogisticUseCaseProvider;
import com.dralelix.app.seller.logisticmanagement.module.LogisticViewModelProvider;
import com.dralelix.app.seller.logisticmanagement.module.ViewModelFactoryProvider;
import com.dralelix.app.seller.logisticmanagement.factory.ViewModelFactoryCreator;
import com.dralelix.app.seller.logisticmanagement.presentation.LogisticListAcivity;
import com.dralelix.app.seller.logisticmanagement.presentation.LogisticListInjector;
import com.dralelix.app.seller.logisticmanagement.presentation.adapter.LogisticListAdapter;
import com.dralelix.app.seller.logisticmanagement.presentation.viewmodel.LogisticListViewModel;
import com.dralelix.app.seller.logisticmanagement.presentation.viewmodel.LogisticListViewModelFactory;
import com.dralelix.app.seller.logisticmanagement.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LogisticListComponentImpl implements LogisticComponent{
    private Provider<GetLogisticByConfirm> logisticUseCaseProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<ViewModel> viewModelProvider;
    /**
     * Maps each ViewModel class to the provider that builds it. It holds only the
     * LogisticListViewModel entry, and the entry is the caching provider rather than an instance.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;
    private Provider<GetLogisticProviderInteractor> logisticRepositoryProvider;
    /**
     * Unscoped: each get builds a new LogisticListViewModel, although the DoubleCheck provider
     * wrapped around it in initialize keeps only the first one.
     */
    private LogisticListViewModelFactory logisticViewModelFactory;
    /**
     * Reads the WishlistRepository from MainGraph; both the repository provider and the use-case
     * provider take their input from this one object.
     */
    private ApiServiceProvider logisticModule;
    private ViewModelFactoryCreator viewModelFactoryModule;

    /**
     * Only reachable through Builder.build, which has already checked that both parent graphs were
     * set.
     */
    private LogisticListComponentImpl(Builder builder){
        this.initialize(builder);
    }

    /**
     * Callers must set both the RequestMarker and the MainGraph on the returned builder before
     * calling build, or build throws.
     */
    public static Builder builder(){
        return new Builder();
    }

    /**
     * Order matters: each provider is created from fields assigned on earlier lines, so moving a
     * line up would pass a still-null field into a create call. No object is taken from the graph
     * here; each one is made on its first get.
     */
    private void initialize(final Builder builder){
        this.logisticModule = new ApiServiceProvider(builder.appComponent);
        // The repository and the use case are each cached after their first get, so every view
        // model built later receives the same two instances.
        this.logisticRepositoryProvider = DoubleCheck.provider(LogisticRepositoryProvider.create(builder.logisticModule, this.logisticModule));
        this.logisticUseCaseProvider = DoubleCheck.provider(LogisticUseCaseProvider.create(builder.logisticModule, this.logisticModule));
        this.logisticViewModelFactory = LogisticListViewModelFactory.create(this.logisticRepositoryProvider, this.logisticUseCaseProvider);
        this.viewModelProvider = DoubleCheck.provider(LogisticViewModelProvider.create(builder.logisticModule, this.logisticViewModelFactory));
        // The capacity of 1 matches the single entry put into the map.
        this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LogisticListViewModel.class, this.viewModelProvider).build();
        this.viewModelFactoryModule = ViewModelFactoryCreator.create(this.viewModelMap);
        // The outermost provider. Its first get builds the ViewModelProvider.Factory from the map,
        // but the view model and its repository and use case are created only when the map's
        // provider is called. Later gets return the cached factory.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(builder.logisticModule, this.viewModelFactoryModule));
    }

    @Override
    public void inject(LogisticListAcivity acivity){
        // The activity is filled in place, so the instance that injectActivity returns is not
        // needed here.
        this.injectActivity(acivity);
    }

    /**
     * Sets the activity's two fields: the shared cached factory and a new adapter for each
     * injection. Two activities injected from one component therefore share the factory but not
     * the adapter.
     */
    private LogisticListAcivity injectActivity(LogisticListAcivity instance){
        LogisticListInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        LogisticListInjector.injectAdapter(instance, new LogisticListAdapter());

        return instance;
    }

    @Override
    public void inject(PreferenceReceiver receiver){}

    // Exposes the repository provided by the app-level graph.
    private static class ApiServiceProvider implements Provider<WishlistRepository>{
        private final MainGraph appComponent;

        ApiServiceProvider(MainGraph appComponent){
            this.appComponent = appComponent;
        }

        @Override
        public WishlistRepository get(){
            return this.provideApiService();
        }

        /**
         * If MainGraph returns null, this throws NullPointerException with the message below,
         * before the value can reach the repository and use-case providers.
         */
        public WishlistRepository provideApiService(){
            return Preconditions.checkNotNull(this.appComponent.getOrderUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the module and the two parent graphs until build. The setters reject null at once, so
     * a missing graph shows up only as an unset field in build.
     */
    public static final class Builder{
        private LogisticModule logisticModule;
        private RequestMarker coreComponent;
        private MainGraph appComponent;

        private Builder(){

        }

        /**
         * A missing RequestMarker is checked before a missing MainGraph, so when both are absent
         * the error names RequestMarker.
         */
        public LogisticComponent build(){
            // Falls back to a default LogisticModule when none was set on this builder.
            if(this.logisticModule == null){
                this.logisticModule = new LogisticModule();
            }

            if(this.coreComponent == null){
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }else if(this.appComponent == null){
                throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
            }else{
                 return new LogisticListComponentImpl(this);
            }
        }

        /**
         * Stores the given RequestMarker in coreComponent. build requires it, but initialize does
         * not read it.
         */
        public Builder appComponent(RequestMarker component){
            this.coreComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Stores the MainGraph that ApiServiceProvider later reads the repository from.
         */
        public Builder mainGraph(MainGraph component){
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
