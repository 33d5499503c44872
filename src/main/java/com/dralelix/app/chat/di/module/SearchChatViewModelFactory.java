/*
 * Exposes a SearchChatViewModel as a plain ViewModel through ChatModule.bindSearchChatViewModel.
 * Both get and the instance provide call the static provide, which reads one view model from the
 * stored provider and binds it. Repeated calls repeat that work, because single-instance caching
 * comes only from the component's DoubleCheck wrapper.
 */
package com.dralelix.app.chat.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.chat.presentation.viewmodel.SearchChatViewModel;

import javax.inject.Provider;

public final class SearchChatViewModelFactory implements dagger.internal.Factory<ViewModel> {
    private final ChatModule module;

    private final Provider<SearchChatViewModel> viewModelProvider;

    public ViewModel provide() {
        return provide(this.module, this.viewModelProvider);
    }

    @Override
    public ViewModel get() {
        return provide();
    }

    public SearchChatViewModelFactory(ChatModule module, Provider<SearchChatViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModel provide(ChatModule instance, Provider<SearchChatViewModel> viewModelProvider) {
        return provideViewModel(instance, viewModelProvider.get());
    }

    public static SearchChatViewModelFactory create(ChatModule module, Provider<SearchChatViewModel> viewModelProvider) {
        return new SearchChatViewModelFactory(module, viewModelProvider);
    }

    /**
     * If the bind method returns null, this throws NullPointerException with the given message.
     */
    public static ViewModel provideViewModel(ChatModule instance, SearchChatViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNull(instance.bindSearchChatViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
