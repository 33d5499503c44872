/*
 * Builds the object graph for ExtendTimeActivity and injects its view-model factory.
 * ModuleProvider pulls a DocumentRepository from the account graph. That repository feeds a cached
 * ScheduleOrderDelivery interactor, which feeds the view-model factory, then a one-entry map keyed
 * by ExtendTimeViewModel.class, and last a cached ViewModelProvider.Factory. Builder.build
 * requires the app marker and the account graph. After that, inject can run as often as needed and
 * always delivers the same factory.
 */
package com.dralelix.app.seller.ordermanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.ScheduleOrderDelivery;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ExtendTimeModule;
import com.dralelix.app.seller.ordermanagement.factory.ExtendTimeRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideExtendTimeUseCaseFactory;
import com.dralelix.app.seller.ordermanagement.presentation.ExtendTimeActivity;
import com.dralelix.app.seller.ordermanagement.presentation.ExtendTimeMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerExtendTimeComponent
        implements ExtendTimeComponent {
    /**
     * Source of the repository for the interactor factory. Its get asks the account graph again on
     * every call.
     */
    private ModuleProvider
            moduleProvider;
    /**
     * Cached by DoubleCheck, so the interactor is created on first use and reused afterward.
     */
    private Provider<ScheduleOrderDelivery>
            extendTimeInteractorProvider;
    private ExtendTimeViewModelFactory
            viewModelFactory;
    private Provider<ViewModel>
            viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            viewModelMap;
    private ViewModelFactoryFactory
            viewModelFactoryHolder;
    private Provider<ViewModelProvider.Factory>
            activityInjectorProvider;

    private DaggerExtendTimeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each step reads fields assigned above it. Reordering would hand a null provider to a
     * factory.
     */
    private void initialize(final Builder builder) {
        this.moduleProvider = new ModuleProvider(builder.baseComponent);
        this.extendTimeInteractorProvider = DoubleCheck.provider(ProvideExtendTimeUseCaseFactory.create(builder.module, moduleProvider));
        this.viewModelFactory = ExtendTimeViewModelFactory.create(extendTimeInteractorProvider);
        // The module-side factory carries its full package name because the imported
        // ExtendTimeViewModelFactory is a different class with the same simple name.
        this.viewModelProvider = DoubleCheck.provider(com.dralelix.app.seller.ordermanagement.factory.ExtendTimeViewModelFactory.create(builder.module, viewModelFactory));
        this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ExtendTimeViewModel.class, viewModelProvider).build();
        this.viewModelFactoryHolder = ViewModelFactoryFactory.create(viewModelMap);
        // Cached, so repeated inject calls all receive the first factory created.
        this.activityInjectorProvider = DoubleCheck.provider(ExtendTimeRepositoryFactory.create(builder.module, viewModelFactoryHolder));
    }


    @Override
    public void inject(ExtendTimeActivity activity) {
        injectExtendTimeActivity(activity);
    }


    /**
     * Writes the shared factory into the activity and returns that same activity.
     */
    private ExtendTimeActivity injectExtendTimeActivity(ExtendTimeActivity instance) {
        ExtendTimeMembersInjector.injectViewModelFactory(instance, activityInjectorProvider.get());
        return instance;
    }

    /**
     * Turns the account graph's getAddressUseCase result into a Provider<DocumentRepository>. It
     * does not cache the result itself.
     */
    private static class ModuleProvider implements Provider<DocumentRepository> {
        private final AccountGraph baseComponent;

        ModuleProvider(AccountGraph accountComponent) {
            this.baseComponent = accountComponent;
        }

        @Override
        public DocumentRepository get() {
            return provideModule();
        }

        /**
         * Throws NullPointerException with the given message when the account graph returns null.
         */
        public DocumentRepository provideModule() {
            return Preconditions.checkNotNull(
                    baseComponent.getAddressUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Collects inputs for build. Each setter fails fast on null.
     */
    public static final class Builder {
        private ExtendTimeModule module;
        private RequestMarker
                frameworkComponent;
        private AccountGraph baseComponent;

        private Builder() {
        }

        public ExtendTimeComponent build() {
            // Builder has no module setter, so build always creates a default ExtendTimeModule.
            if (module == null) this.module = new ExtendTimeModule();
            // Both graphs must be set before build, or it throws IllegalStateException naming the
            // missing type.
            if (frameworkComponent == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerExtendTimeComponent(this);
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
