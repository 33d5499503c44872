/*
 * Adapts a ChatDetailViewModel provider into a provider of plain ViewModel by passing each
 * instance through ChatModule.bindChatDetailViewModel. Both get and the instance provide call the
 * static provide, which pulls one view model and hands it to provideViewModel. Nothing is cached
 * in this class; the component wraps it in DoubleCheck.
 */
package com.dralelix.app.chat.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.chat.presentation.viewmodel.ChatDetailViewModel;

import javax.inject.Provider;

public final class ChatDetailViewModelFactory implements dagger.internal.Factory<ViewModel> {
    private final ChatModule module;

    private final Provider<ChatDetailViewModel> viewModelProvider;

    public ViewModel provide() {
        return provide(this.module, this.viewModelProvider);
    }

    @Override
    public ViewModel get() {
        return provide();
    }

    public ChatDetailViewModelFactory(ChatModule module, Provider<ChatDetailViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModel provide(ChatModule instance, Provider<ChatDetailViewModel> viewModelProvider) {
        return provideViewModel(instance, viewModelProvider.get());
    }

    public static ChatDetailViewModelFactory create(ChatModule module, Provider<ChatDetailViewModel> viewModelProvider) {
        return new ChatDetailViewModelFactory(module, viewModelProvider);
    }

    /**
     * If the module's bind method returns null, this throws NullPointerException with the given
     * message.
     */
    public static ViewModel provideViewModel(ChatModule instance, ChatDetailViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNull(instance.bindChatDetailViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
