/*
 * Exposes a ChatListViewModel as a plain ViewModel through ChatModule.bindChatListViewModel. Both
 * get and the instance provide call the static provide, which reads one view model from the stored
 * provider and binds it. This class keeps no instance between calls; the component's DoubleCheck
 * wrapper does that.
 */
package com.dralelix.app.chat.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel;

import javax.inject.Provider;

public final class ChatListViewModelFactory implements dagger.internal.Factory<ViewModel> {
    private final ChatModule module;

    private final Provider<ChatListViewModel> viewModelProvider;

    public ViewModel provide() {
        return provide(this.module, this.viewModelProvider);
    }

    @Override
    public ViewModel get() {
        return provide();
    }

    public ChatListViewModelFactory(ChatModule module, Provider<ChatListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModel provide(ChatModule instance, Provider<ChatListViewModel> viewModelProvider) {
        return provideViewModel(instance, viewModelProvider.get());
    }

    public static ChatListViewModelFactory create(ChatModule module, Provider<ChatListViewModel> viewModelProvider) {
        return new ChatListViewModelFactory(module, viewModelProvider);
    }

    /**
     * Throws NullPointerException with the given message if the bind method returns null.
     */
    public static ViewModel provideViewModel(ChatModule instance, ChatListViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNull(instance.bindChatListViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
