/*
 * Builds the web-view object graph and injects a ViewModelProvider.Factory into WebviewActivity.
 * The MainGraph parent supplies a SessionStateRepository, which feeds an IsTokenExpiredInteractor,
 * which feeds the WebviewViewModel. That view model is the single entry of a class-to-provider map
 * behind the factory. All providers are wired in the constructor in dependency order. The cached
 * ones build their value on first get() and keep it for the life of the component.
 */
package com.dralelix.app.seller.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.base.di.IsTokenExpiredInteractorFactory;
import com.dralelix.app.module.base.di.UseCaseModule;
import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.seller.di.factory.WebviewFactoryProvider;
import com.dralelix.app.seller.di.factory.WebviewModule;
import com.dralelix.app.seller.di.factory.WebviewViewModelProvider;
import com.dralelix.app.seller.presentation.WebviewActivity;
import com.dralelix.app.seller.presentation.WebviewActivityInjector;
import com.dralelix.app.seller.presentation.viewmodel.WebviewViewModel;
import com.dralelix.app.seller.presentation.viewmodel.WebviewViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;
import com.dralelix.framework.core.factory.ViewModelMapFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class WebviewComponentImpl implements WebviewComponent {
    private ComponentMethodProvider componentMethodProvider;

    private Provider<IsTokenExpiredInteractor> isTokenExpiredInteractorProvider;

    private WebviewViewModelFactory webviewViewModelFactory;

    private Provider<ViewModel> webviewViewModelProvider;

    /**
     * Maps WebviewViewModel.class to its cached provider; it holds no other key.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

    private ViewModelMapFactory multiViewModelFactory;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private WebviewComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Created first because the interactor factory on the next statement takes this instance
        // as its repository source.
        this.componentMethodProvider = new ComponentMethodProvider(builder.mainGraph);
        // The interactor is built from the shared UseCaseModule and cached by DoubleCheck, so one
        // instance serves this component's view model.
        this.isTokenExpiredInteractorProvider =
                DoubleCheck.provider(IsTokenExpiredInteractorFactory.create(builder.useCaseModule,
                                                         componentMethodProvider));
        // Receives the field's current value, so this line must stay after the interactor provider
        // is assigned or it would get null.
        this.webviewViewModelFactory = WebviewViewModelFactory.create(isTokenExpiredInteractorProvider);
        // DoubleCheck means the WebviewViewModel is created at most once per component.
        this.webviewViewModelProvider =
                DoubleCheck.provider(WebviewViewModelProvider.create(builder.webviewModule, webviewViewModelFactory));
        // The size argument is the expected entry count, matching the one put().
        this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                .put(WebviewViewModel.class, webviewViewModelProvider).build();
        // Built after viewModelMap for the same ordering reason as the lines above.
        this.multiViewModelFactory = ViewModelMapFactory.create(viewModelMap);
        // Cached outer provider; every inject() through this component gets the same factory
        // object.
        this.viewModelFactoryProvider =
                DoubleCheck.provider(
                        WebviewFactoryProvider.create(
                                builder.webviewModule, multiViewModelFactory));
    }

    @Override
    public void inject(WebviewActivity activity) {
        injectWebview(activity);
    }

    private WebviewActivity injectWebview(WebviewActivity instance) {
        // On the first call WebviewModule's provideViewModelFactory runs, and later calls reuse
        // the stored result.
        WebviewActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    // Supplies the repository exposed by the parent component.
    private static class ComponentMethodProvider implements Provider<SessionStateRepository> {
        private final MainGraph mainGraph;

        ComponentMethodProvider(MainGraph mainGraph) {
            this.mainGraph = mainGraph;
        }

        @Override
        public SessionStateRepository get() {
            // Read from the parent on each get(); if the parent returns null, this throws
            // NullPointerException at that call, not at build().
            return Preconditions.checkNotNull(mainGraph.getMemberUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private UseCaseModule useCaseModule;

        private WebviewModule webviewModule;

        private RequestMarker requestMarker;

        private MainGraph mainGraph;

        private Builder() {
        }

        public WebviewComponent build() {
            // Neither module has a setter in this Builder, so build() always creates both with
            // their no-argument constructors.
            if (useCaseModule == null) {
                this.useCaseModule = new UseCaseModule();
            }
            if (webviewModule == null) {
                this.webviewModule = new WebviewModule();
            }
            // These two have no default. They are checked in this order, so the first missing one
            // is the one named in the exception.
            if (requestMarker == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }
            if (mainGraph == null) {
                throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
            }
            return new WebviewComponentImpl(this);
        }

        public Builder requestMarker(RequestMarker requestMarker) {
            // Rejects null at once, so build() fails only when a value was never set.
            this.requestMarker = Preconditions.checkNotNull(requestMarker);
            return this;
        }

        public Builder mainGraph(MainGraph mainGraph) {
            this.mainGraph = Preconditions.checkNotNull(mainGraph);
            return this;
        }
    }
}
