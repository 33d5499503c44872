/*
 * Builds the object graph for ConsignDigitalProductActivity and injects the activity's view-model
 * factory. ModuleProvider supplies a DocumentRepository from the account graph. That repository
 * feeds two cached interactor providers. Those feed the view-model factory, then a one-entry map
 * from ConsignDigitalProductViewModel.class to its cached provider, and finally a cached
 * ViewModelProvider.Factory. Builder must receive both the app marker and the account graph before
 * build. After that, inject can run any number of times and always hands out the same factory
 * instance.
 */
package com.dralelix.app.seller.ordermanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.SubmitDigitalEvidence;
import com.dralelix.app.module.biz.interactors.upload.UploadOrderImageInteractor;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ConsignDigitalProductModule;
import com.dralelix.app.seller.ordermanagement.factory.SellerOrderRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideConsignDigitalProductUseCaseFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideUploadImageUseCaseFactory;
import com.dralelix.app.seller.ordermanagement.presentation.ConsignDigitalProductActivity;
import com.dralelix.app.seller.ordermanagement.presentation.ConsignDigitalProductMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ConsignDigitalProductViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ConsignDigitalProductViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerConsignDigitalProductComponent
        implements ConsignDigitalProductComponent {
    /**
     * One adapter over the account graph, shared by both interactor factories below. Its get asks
     * the graph again on every call.
     */
    private ModuleProvider
            moduleProvider;
    /**
     * Wrapped in DoubleCheck, so the interactor is created on the first get and the same instance
     * is returned afterward.
     */
    private Provider<SubmitDigitalEvidence>
            consignDigitalInteractorProvider;
    private Provider<UploadOrderImageInteractor>
            uploadImageInteractorProvider;
    private ConsignDigitalProductViewModelFactory
            viewModelFactory;
    private Provider<ViewModel>
            viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            viewModelMap;
    private ViewModelFactoryFactory
            viewModelFactoryHolder;
    private Provider<ViewModelProvider.Factory>
            activityInjectorProvider;

    /**
     * Private so instances come only from Builder.build, which has already checked the required
     * inputs.
     */
    private DaggerConsignDigitalProductComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters. Each field is built from fields assigned on earlier lines, so moving a line
     * up would pass a still-null provider into a factory.
     */
    private void initialize(final Builder builder) {
        this.moduleProvider = new ModuleProvider(builder.baseComponent);
        this.consignDigitalInteractorProvider = DoubleCheck.provider(ProvideConsignDigitalProductUseCaseFactory.create(builder.module, moduleProvider));
        this.uploadImageInteractorProvider = DoubleCheck.provider(ProvideUploadImageUseCaseFactory.create(builder.module, moduleProvider));
        this.viewModelFactory = ConsignDigitalProductViewModelFactory.create(consignDigitalInteractorProvider, uploadImageInteractorProvider);
        // The module-side factory is written with its full package name because the imported
        // ConsignDigitalProductViewModelFactory is a different class with the same simple name.
        this.viewModelProvider = DoubleCheck.provider(com.dralelix.app.seller.ordermanagement.factory.ConsignDigitalProductViewModelFactory.create(builder.module, viewModelFactory));
        // The map's only entry is ConsignDigitalProductViewModel.class, mapped to its cached
        // provider.
        this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ConsignDigitalProductViewModel.class, viewModelProvider).build();
        this.viewModelFactoryHolder = ViewModelFactoryFactory.create(viewModelMap);
        // Cached, so every inject call on this component receives the same
        // ViewModelProvider.Factory.
        this.activityInjectorProvider = DoubleCheck.provider(SellerOrderRepositoryFactory.create(builder.module, viewModelFactoryHolder));
    }


    @Override
    public void inject(ConsignDigitalProductActivity activity) {
        injectConsignDigitalProductActivity(activity);
    }


    /**
     * Writes the cached factory into the activity and returns that same activity. The first call
     * creates the factory, and later calls reuse it.
     */
    private ConsignDigitalProductActivity injectConsignDigitalProductActivity(ConsignDigitalProductActivity instance) {
        ConsignDigitalProductMembersInjector.injectViewModelFactory(instance, activityInjectorProvider.get());
        return instance;
    }

    /**
     * Exposes the account graph's getAddressUseCase result as a Provider<DocumentRepository>. It
     * does no caching of its own.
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
         * If the account graph returns null, this throws NullPointerException with the message
         * below, so the failure shows up here rather than inside an interactor.
         */
        public DocumentRepository provideModule() {
            return Preconditions.checkNotNull(
                    baseComponent.getAddressUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Collects the component's inputs. Setters reject null at once, while build reports any
     * required input that was never set.
     */
    public static final class Builder {
        private ConsignDigitalProductModule module;
        private RequestMarker
                frameworkComponent;
        private AccountGraph baseComponent;

        private Builder() {
        }

        public ConsignDigitalProductComponent build() {
            // Builder has no setter for module, so build always supplies a fresh
            // ConsignDigitalProductModule.
            if (module == null) this.module = new ConsignDigitalProductModule();
            // Both graphs are required. A missing one stops build with an IllegalStateException
            // naming its type.
            if (frameworkComponent == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerConsignDigitalProductComponent(this);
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
