/*
 * Turns a ViewModelFactory provider into the ViewModelProvider.Factory that the chat screens use,
 * by way of ChatModule.bindViewModelFactory. Each get reads one ViewModelFactory from the stored
 * provider and binds it again. The component caches the result with DoubleCheck.
 */
package com.dralelix.app.chat.di.module;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.chat.factory.ViewModelFactory;

import javax.inject.Provider;

public final class ChatViewModelFactoryProvider implements dagger.internal.Factory<ViewModelProvider.Factory> {
    private final ChatModule module;

    private final Provider<ViewModelFactory> factoryProvider;

    public ViewModelProvider.Factory provide() {
        return provide(this.module, this.factoryProvider);
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provide();
    }

    public ChatViewModelFactoryProvider(ChatModule module, Provider<ViewModelFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Two static overloads share the name provide. This one unwraps the provider, and its call
     * resolves to the ViewModelFactory overload by argument type.
     */
    public static ViewModelProvider.Factory provide(ChatModule instance, Provider<ViewModelFactory> factoryProvider) {
        return provide(instance, factoryProvider.get());
    }

    public static ChatViewModelFactoryProvider create(ChatModule module, Provider<ViewModelFactory> factoryProvider) {
        return new ChatViewModelFactoryProvider(module, factoryProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the given message.
     */
    public static ViewModelProvider.Factory provide(ChatModule instance, ViewModelFactory factory) {
        return dagger.internal.Preconditions.checkNotNull(instance.bindViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
