/*
 * Adapts WebviewModule.provideWebviewViewModel to a Factory<ViewModel>. get() reads a
 * WebviewViewModel from the provider, passes it through the module and rejects a null result. No
 * instance is kept here. In WebviewComponentImpl this factory is wrapped in DoubleCheck and
 * registered under WebviewViewModel.class, so that key resolves to one instance per component.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.presentation.viewmodel.WebviewViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewViewModelProvider implements Factory<ViewModel> {
    private final WebviewModule module;

    private final Provider<WebviewViewModel> provider;

    public WebviewViewModelProvider(WebviewModule module,
                                    Provider<WebviewViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ViewModel get() {
        return provide();
    }

    public ViewModel provide() {
        return provideFromProvider(module, provider);
    }

    public static ViewModel provideFromProvider(
            WebviewModule module, Provider<WebviewViewModel> provider) {
        // The view model is taken from the provider before the module method is called.
        return provideChecked(module, provider.get());
    }

    public static WebviewViewModelProvider create(
            WebviewModule module, Provider<WebviewViewModel> provider) {
        return new WebviewViewModelProvider(module, provider);
    }

    public static ViewModel provideChecked(
            WebviewModule module, WebviewViewModel webviewViewModel) {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
                module.provideWebviewViewModel(webviewViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
