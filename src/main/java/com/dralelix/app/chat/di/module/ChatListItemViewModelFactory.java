/*
 * Exposes a ChatListItemViewModel as a plain ViewModel through
 * ChatModule.bindChatListItemViewModel. Both get and the instance provide delegate to the static
 * provide, which reads one view model from the stored provider and passes it on. Every call
 * repeats that work; the component's DoubleCheck is what makes a single instance.
 */
package com.dralelix.app.chat.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.chat.presentation.viewmodel.ChatListItemViewModel;

import javax.inject.Provider;

public final class ChatListItemViewModelFactory implements dagger.internal.Factory<ViewModel> {
    private final ChatModule module;

    private final Provider<ChatListItemViewModel> viewModelProvider;

    public ViewModel provide() {
        return provide(this.module, this.viewModelProvider);
    }

    @Override
    public ViewModel get() {
        return provide();
    }

    public ChatListItemViewModelFactory(ChatModule module, Provider<ChatListItemViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModel provide(ChatModule instance, Provider<ChatListItemViewModel> viewModelProvider) {
        return provideViewModel(instance, viewModelProvider.get());
    }

    public static ChatListItemViewModelFactory create(ChatModule module, Provider<ChatListItemViewModel> viewModelProvider) {
        return new ChatListItemViewModelFactory(module, viewModelProvider);
    }

    /**
     * A null result from the bind method becomes a NullPointerException with the given message.
     */
    public static ViewModel provideViewModel(ChatModule instance, ChatListItemViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNull(instance.bindChatListItemViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
