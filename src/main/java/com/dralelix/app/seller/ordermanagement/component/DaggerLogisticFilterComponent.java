/*
 * Builds the object graph for LogisticFilterActivity and injects both its view-model factory and a
 * list adapter. ModuleProvider exposes the account graph's getHistoryUseCase result as a
 * WishlistRepository. That repository feeds two cached interactors, GetLogisticBySearch and
 * GetLogisticFromServerInteractor. Those feed the view-model factory, then a one-entry map keyed
 * by LogisticFilterViewModel.class, then a ViewModelMapFactory, and finally a cached
 * ViewModelProvider.Factory. Builder.build must succeed, with the app marker and the account graph
 * set, before inject can be used.
 */
package com.dralelix.app.seller.ordermanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.logistic.GetLogisticBySearch;
import com.dralelix.app.module.biz.logistic.GetLogisticFromServerInteractor;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.seller.ordermanagement.factory.LogisticFilterModule;
import com.dralelix.app.seller.ordermanagement.factory.FrameworkRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideFilterUseCaseFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideLogisticFromServerUseCaseFactory;
import com.dralelix.app.seller.ordermanagement.presentation.LogisticFilterActivity;
import com.dralelix.app.seller.ordermanagement.presentation.LogisticFilterMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.LogisticFilterAdapter;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModelFactory;
import com.dralelix.framework.core.factory.ViewModelMapFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLogisticFilterComponent
        implements LogisticFilterComponent {
    /**
     * Shared by both interactor factories. Each get asks the account graph again.
     */
    private ModuleProvider
            moduleProvider;
    /**
     * Both interactors are wrapped in DoubleCheck, so each is created once on its first get and
     * reused.
     */
    private Provider<GetLogisticBySearch>
            bySearchProvider;
    private Provider<GetLogisticFromServerInteractor>
            fromServerProvider;
    private LogisticFilterViewModelFactory
            viewModelFactory;
    private Provider<ViewModel>
            viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            viewModelMap;
    private ViewModelMapFactory
            viewModelFactoryHolder;
    private Provider<ViewModelProvider.Factory>
            activityInjectorProvider;

    private DaggerLogisticFilterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each field is built from ones assigned earlier, so reordering these lines would pass a null
     * provider into a factory.
     */
    private void initialize(final Builder builder) {
        this.moduleProvider = new ModuleProvider(builder.baseComponent);
        this.bySearchProvider = DoubleCheck.provider(ProvideFilterUseCaseFactory.create(builder.module, moduleProvider));
        this.fromServerProvider = DoubleCheck.provider(ProvideLogisticFromServerUseCaseFactory.create(builder.module, moduleProvider));
        this.viewModelFactory = LogisticFilterViewModelFactory.create(bySearchProvider, fromServerProvider);
        // The module-side factory carries its full package name because the imported
        // LogisticFilterViewModelFactory is a different class with the same simple name.
        this.viewModelProvider = DoubleCheck.provider(com.dralelix.app.seller.ordermanagement.factory.LogisticFilterViewModelFactory.create(builder.module, viewModelFactory));
        this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LogisticFilterViewModel.class, viewModelProvider).build();
        // Here the map becomes a factory through the framework's ViewModelMapFactory, not the
        // ViewModelFactoryFactory used by the neighbouring components.
        this.viewModelFactoryHolder = ViewModelMapFactory.create(viewModelMap);
        // Cached, so every inject call receives the same ViewModelProvider.Factory.
        this.activityInjectorProvider = DoubleCheck.provider(FrameworkRepositoryFactory.create(builder.module, viewModelFactoryHolder));
    }


    @Override
    public void inject(LogisticFilterActivity activity) {
        injectLogisticFilterActivity(activity);
    }


    /**
     * The view-model factory is shared across inject calls, but each call creates a new
     * LogisticFilterAdapter, so two injected activities never share an adapter.
     */
    private LogisticFilterActivity injectLogisticFilterActivity(LogisticFilterActivity instance) {
        LogisticFilterMembersInjector.injectViewModelFactory(instance, activityInjectorProvider.get());
        LogisticFilterMembersInjector.injectListAdapter(instance, new LogisticFilterAdapter());
        return instance;
    }

    /**
     * Adapts the account graph's getHistoryUseCase into a Provider<WishlistRepository> without
     * caching.
     */
    private static class ModuleProvider implements Provider<WishlistRepository> {
        private final AccountGraph baseComponent;

        ModuleProvider(AccountGraph accountComponent) {
            this.baseComponent = accountComponent;
        }

        @Override
        public WishlistRepository get() {
            return provideModule();
        }

        /**
         * A null result from the account graph throws NullPointerException with the message below.
         */
        public WishlistRepository provideModule() {
            return Preconditions.checkNotNull(
                    baseComponent.getHistoryUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Collects the component's inputs. Setters reject null immediately.
     */
    public static final class Builder {
        private LogisticFilterModule module;
        private RequestMarker
                frameworkComponent;
        private AccountGraph baseComponent;

        private Builder() {
        }

        public LogisticFilterComponent build() {
            // There is no setter for module, so build always supplies a new LogisticFilterModule.
            if (module == null) this.module = new LogisticFilterModule();
            // The app marker and the account graph are required. A missing one makes build throw
            // IllegalStateException naming its type.
            if (frameworkComponent == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerLogisticFilterComponent(this);
        }

        public Builder appComponent(RequestMarker frameworkComponent) {
            this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
            return this;
        }

        public Builder accountGraph(AccountGraph baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
