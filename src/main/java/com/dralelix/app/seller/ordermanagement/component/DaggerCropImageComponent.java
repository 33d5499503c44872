/*
 * Builds the object graph for CropImageActivity and injects its view-model factory. The crop view
 * model takes no outside dependency, so the chain starts from CropImageViewModelFactory.create().
 * From there it runs through a cached view-model provider, a one-entry class-to-provider map and a
 * cached ViewModelProvider.Factory. Builder.build still requires both the app marker and a module
 * graph, and inject may follow any number of times.
 */
package com.dralelix.app.seller.ordermanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.ModuleGraph;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.CropImageModule;
import com.dralelix.app.seller.ordermanagement.factory.CropImageRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.presentation.CropImageActivity;
import com.dralelix.app.seller.ordermanagement.presentation.CropImageMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCropImageComponent
        implements CropImageComponent {
    private Provider<ViewModel>
            viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            viewModelMap;
    private ViewModelFactoryFactory
            viewModelFactoryHolder;
    private Provider<ViewModelProvider.Factory>
            viewModelFactoryProvider;

    private DaggerCropImageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each line uses the field assigned on the line before, so the order must stay as is.
     */
    private void initialize(final Builder builder) {
        // The outer factory is written with its full package name because the imported
        // CropImageViewModelFactory is a different class with the same simple name.
        this.viewModelProvider = DoubleCheck.provider(com.dralelix.app.seller.ordermanagement.factory.CropImageViewModelFactory.create(builder.module, CropImageViewModelFactory.create()));
        // The map holds exactly one entry: CropImageViewModel.class mapped to its cached provider.
        this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(CropImageViewModel.class, viewModelProvider).build();
        this.viewModelFactoryHolder = ViewModelFactoryFactory.create(viewModelMap);
        // Cached, so every inject call on this component hands out the same factory instance.
        this.viewModelFactoryProvider = DoubleCheck.provider(CropImageRepositoryFactory.create(builder.module, viewModelFactoryHolder));
    }


    @Override
    public void inject(CropImageActivity activity) {
        injectCropImageActivity(activity);
    }


    /**
     * Sets the activity's view-model factory from the cached provider and returns the same
     * activity.
     */
    private CropImageActivity injectCropImageActivity(CropImageActivity instance) {
        CropImageMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }
    /**
     * Setters reject null immediately. Build fills in a default module and rejects any graph that
     * was never set.
     */
    public static final class Builder {
        private CropImageModule module;
        private RequestMarker
                frameworkComponent;
        private ModuleGraph baseComponent;

        private Builder() {
        }

        public CropImageComponent build() {
            // No setter exists for module, so a new CropImageModule is always created here.
            if (module == null) this.module = new CropImageModule();
            // The app marker and the module graph are both required. Build throws
            // IllegalStateException naming the missing type.
            if (frameworkComponent == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(ModuleGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerCropImageComponent(this);
        }

        public Builder appComponent(RequestMarker frameworkComponent) {
            this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
            return this;
        }

        public Builder moduleGraph(ModuleGraph baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
