/*
 * Builds the chat feature's object graph and injects the chat screens from it. Builder collects a
 * MainGraph and a RequestMarker, and build then creates the component. Its init method wires the
 * graph in dependency order: the messaging repository feeds seven interactor providers, those feed
 * four view model providers, and those go into a class-keyed map behind one
 * ViewModelProvider.Factory. Most providers are wrapped in DoubleCheck, so each interactor, each
 * view model and the factory is created once per component on first request and reused afterwards.
 * The inject methods give each screen that shared factory plus newly created adapters.
 */
package com.dralelix.app.chat.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.chat.di.module.ProvideSearchMessagesInteractorFactory;
import com.dralelix.app.chat.di.module.ChatModule;
import com.dralelix.app.chat.di.module.ProvideCreateOrderMessageInteractorFactory;
import com.dralelix.app.chat.di.module.ProvideCreateMessageInteractorFactory;
import com.dralelix.app.chat.di.module.ProvideSendMessageInteractorFactory;
import com.dralelix.app.chat.di.module.ProvideFindConversationInteractorFactory;
import com.dralelix.app.chat.di.module.ProvideGetConversationMessagesInteractorFactory;
import com.dralelix.app.chat.di.module.ProvideSearchConversationsInteractorFactory;
import com.dralelix.app.chat.di.module.ChatViewModelFactoryProvider;
import com.dralelix.app.chat.factory.ChatViewModelFactory;
import com.dralelix.app.chat.presentation.ChatDetailActivity;
import com.dralelix.app.chat.presentation.ChatDetailActivityInjector;
import com.dralelix.app.chat.presentation.ChatListActivity;
import com.dralelix.app.chat.presentation.ChatListActivityInjector;
import com.dralelix.app.chat.presentation.ChatListFragment;
import com.dralelix.app.chat.presentation.ChatListFragmentInjector;
import com.dralelix.app.chat.presentation.SearchChatActivity;
import com.dralelix.app.chat.presentation.SearchChatActivityInjector;
import com.dralelix.app.chat.presentation.adapter.ChatDetailAdapter;
import com.dralelix.app.chat.presentation.adapter.ChatListAdapter;
import com.dralelix.app.chat.presentation.adapter.TemplateChatAdapter;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailViewModel;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailViewModelFactory;
import com.dralelix.app.chat.presentation.viewmodel.ChatListItemViewModel;
import com.dralelix.app.chat.presentation.viewmodel.ChatListItemViewModelFactory;
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel;
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModelFactory;
import com.dralelix.app.chat.presentation.viewmodel.SearchChatViewModel;
import com.dralelix.app.chat.presentation.viewmodel.SearchChatViewModelFactory;
import com.dralelix.app.chat.receiver.PreferenceReceiver;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.interactors.messaging.CreateMessageInteractor;
import com.dralelix.app.module.biz.interactors.messaging.CreateOrderMessageInteractor;
import com.dralelix.app.module.biz.interactors.messaging.FindConversationInteractor;
import com.dralelix.app.module.biz.interactors.messaging.GetConversationMessagesInteractor;
import com.dralelix.app.module.biz.interactors.messaging.SearchConversationsInteractor;
import com.dralelix.app.module.biz.interactors.messaging.SearchMessagesInteractor;
import com.dralelix.app.module.biz.interactors.messaging.SendMessageInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

public final class ChatComponentImpl implements ChatComponent {
    /**
     * Not cached itself: get asks the MainGraph again on each call. Every provider that reads it
     * is cached, though, so each interactor reads the repository only once.
     */
    private ComponentUserProvider appModule;

    /**
     * Cached SearchMessagesInteractor, and the only interactor passed to the chat list view model.
     */
    private Provider<SearchMessagesInteractor> getConversationListInteractorProvider;

    private ChatListViewModelFactory chatListViewModelFactory;

    /**
     * Cached ChatListViewModel, stored under ChatListViewModel.class in the map.
     */
    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> chatListItemViewModelProvider;

    /**
     * Cached SearchConversationsInteractor, and the only interactor passed to the search view
     * model.
     */
    private Provider<SearchConversationsInteractor> searchConversationInteractorProvider;

    private SearchChatViewModelFactory searchChatViewModelFactory;

    private Provider<ViewModel> searchChatViewModelProvider;

    private Provider<FindConversationInteractor> getConversationDetailInteractorProvider;

    private Provider<GetConversationMessagesInteractor> getUnsendMessageInteractorProvider;

    private Provider<CreateMessageInteractor> insertUnsendMessageInteractorProvider;

    private Provider<SendMessageInteractor> deleteUnsendMessageInteractorProvider;

    private Provider<CreateOrderMessageInteractor> sendMessageInteractorProvider;

    /**
     * Not cached on its own; the DoubleCheck around chatDetailViewModelProvider does the caching.
     */
    private ChatDetailViewModelFactory chatDetailViewModelFactory;

    private Provider<ViewModel> chatDetailViewModelProvider;

    /**
     * Holds four entries, keyed by the ChatListViewModel, ChatListItemViewModel,
     * SearchChatViewModel and ChatDetailViewModel classes.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    private ChatViewModelFactory viewModelFactoryHolder;

    /**
     * The single ViewModelProvider.Factory that all four injected screens receive.
     */
    private Provider<ViewModelProvider.Factory> lifecycleFactoryProvider;

    // Supplies the messaging repository exposed by the base graph.
    static class ComponentUserProvider implements Provider<MessagingRepository> {
        private final MainGraph module;

        ComponentUserProvider(MainGraph module) {
            this.module = module;
        }

        /**
         * Throws NullPointerException with this message if the MainGraph returns null. Because
         * every consumer is created lazily, a missing repository shows up when the first
         * interactor is built, not when build runs.
         */
        @Override
        public MessagingRepository get() {
            return dagger.internal.Preconditions.checkNotNull(this.module.messagingRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Callers must set both mainGraph and appComponent before calling build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances can only be created through Builder.build.
     */
    private ChatComponentImpl(Builder builder) {
        init(builder);
    }

    /**
     * The order matters because each create call captures the field's value at that moment. Moving
     * a line above the lines that assign its inputs would pass null instead.
     */
    private void init(Builder builder) {
        this.appModule = new ComponentUserProvider(builder.baseModule);
        // DoubleCheck memoizes, so this SearchMessagesInteractor is created on the first get and
        // reused afterwards.
        this.getConversationListInteractorProvider =
                dagger.internal.DoubleCheck.provider(ProvideSearchMessagesInteractorFactory.create(builder.chatModule, this.appModule));
        // The imported presentation-side factory turns the interactor provider into a Provider of
        // ChatListViewModel. Caching is applied by the DoubleCheck on the next assignment.
        this.chatListViewModelFactory =
                ChatListViewModelFactory.create(this.getConversationListInteractorProvider);
        // Fully qualified to tell the module-side ChatListViewModelFactory apart from the imported
        // class with the same simple name. The module-side one exposes the view model as a plain
        // ViewModel through ChatModule.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(com.dralelix.app.chat.di.module.ChatListViewModelFactory.create(builder.chatModule,
                        this.chatListViewModelFactory));
        // The item view model's presentation factory is created with no inputs, so no interactor
        // reaches it here.
        this.chatListItemViewModelProvider =
                dagger.internal.DoubleCheck.provider(com.dralelix.app.chat.di.module.ChatListItemViewModelFactory.create(
                        builder.chatModule,
                        ChatListItemViewModelFactory.create()));
        this.searchConversationInteractorProvider =
                dagger.internal.DoubleCheck.provider(ProvideSearchConversationsInteractorFactory.create(builder.chatModule, this.appModule));
        this.searchChatViewModelFactory =
                SearchChatViewModelFactory.create(this.searchConversationInteractorProvider);
        // Same pattern as the list entry: the presentation factory is wrapped by the module-side
        // class of the same name, and the result is cached.
        this.searchChatViewModelProvider =
                dagger.internal.DoubleCheck.provider(com.dralelix.app.chat.di.module.SearchChatViewModelFactory.create(
                        builder.chatModule,
                        this.searchChatViewModelFactory));
        this.getConversationDetailInteractorProvider =
                dagger.internal.DoubleCheck.provider(ProvideFindConversationInteractorFactory.create(builder.chatModule, this.appModule));
        this.getUnsendMessageInteractorProvider =
                dagger.internal.DoubleCheck.provider(ProvideGetConversationMessagesInteractorFactory.create(builder.chatModule, this.appModule));
        this.insertUnsendMessageInteractorProvider =
                dagger.internal.DoubleCheck.provider(ProvideCreateMessageInteractorFactory.create(builder.chatModule, this.appModule));
        this.deleteUnsendMessageInteractorProvider =
                dagger.internal.DoubleCheck.provider(ProvideSendMessageInteractorFactory.create(builder.chatModule, this.appModule));
        this.sendMessageInteractorProvider =
                dagger.internal.DoubleCheck.provider(ProvideCreateOrderMessageInteractorFactory.create(builder.chatModule, this.appModule));
        // The detail view model takes five interactors, passed in this order: FindConversation,
        // GetConversationMessages, CreateMessage, SendMessage and CreateOrderMessage. All five
        // share the one repository source.
        this.chatDetailViewModelFactory =
                ChatDetailViewModelFactory.create(
                        this.getConversationDetailInteractorProvider,
                        this.getUnsendMessageInteractorProvider,
                        this.insertUnsendMessageInteractorProvider,
                        this.deleteUnsendMessageInteractorProvider,
                        this.sendMessageInteractorProvider
                );
        this.chatDetailViewModelProvider =
                dagger.internal.DoubleCheck.provider(com.dralelix.app.chat.di.module.ChatDetailViewModelFactory.create(
                        builder.chatModule,
                        this.chatDetailViewModelFactory));
        // Maps each view model class to its provider for the shared factory.
        this.viewModelProviders =
                dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
                        .put(ChatListViewModel.class, this.viewModelProvider)
                        .put(ChatListItemViewModel.class, this.chatListItemViewModelProvider)
                        .put(SearchChatViewModel.class, this.searchChatViewModelProvider)
                        .put(ChatDetailViewModel.class, this.chatDetailViewModelProvider)
                        .build();
        // ChatViewModelFactory wraps the map and serves as the Provider of ViewModelFactory that
        // the next step expects.
        this.viewModelFactoryHolder =
                ChatViewModelFactory.create(this.viewModelProviders);
        // Because this is a DoubleCheck, every inject method below receives the same factory
        // instance, and through it the same cached view models.
        this.lifecycleFactoryProvider =
                dagger.internal.DoubleCheck.provider(ChatViewModelFactoryProvider.create(builder.chatModule, this.viewModelFactoryHolder));
    }

    /**
     * The list activity gets only the view model factory and no adapter.
     */
    @Override
    public void inject(ChatListActivity chatListActivity) {
        injectChatList(chatListActivity);
    }

    @Override
    public void inject(ChatListFragment chatListFragment) {
        // Gives the list fragment the shared factory and its own new list adapter.
        injectChatListFragment(chatListFragment);
    }

    /**
     * The search activity gets the shared factory and a ChatListAdapter of its own.
     */
    @Override
    public void inject(SearchChatActivity searchChatActivity) {
        injectSearchChat(searchChatActivity);
    }

    @Override
    public void inject(ChatDetailActivity chatDetailActivity) {
        injectChatDetailActivity(chatDetailActivity);
    }

    /**
     * Returns the instance it was given; the inject methods ignore that result.
     */
    private ChatListActivity injectChatList(ChatListActivity instance) {
        ChatListActivityInjector.injectViewModelFactory(
                instance,
                this.lifecycleFactoryProvider.get()
        );
        return instance;
    }

    private ChatListFragment injectChatListFragment(ChatListFragment instance) {
        ChatListFragmentInjector.injectViewModelFactory(
                instance,
                this.lifecycleFactoryProvider.get()
        );
        // A new ChatListAdapter is created on each injection, so no two screens get the same
        // adapter from this component.
        ChatListFragmentInjector.injectAdapter(
                instance,
                new ChatListAdapter()
        );
        return instance;
    }

    private SearchChatActivity injectSearchChat(SearchChatActivity instance) {
        SearchChatActivityInjector.injectViewModelFactory(
                instance,
                this.lifecycleFactoryProvider.get()
        );
        // Search results use the same adapter type as the chat list, but a separate new instance.
        SearchChatActivityInjector.injectAdapter(
                instance,
                new ChatListAdapter()
        );
        return instance;
    }

    /**
     * Makes three injections: the shared factory, a new ChatDetailAdapter, and a new
     * TemplateChatAdapter in the item listener slot.
     */
    private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
        ChatDetailActivityInjector.injectViewModelFactory(
                instance,
                this.lifecycleFactoryProvider.get()
        );
        ChatDetailActivityInjector.injectAdapter(
                instance,
                new ChatDetailAdapter()
        );
        // The item listener slot receives a TemplateChatAdapter created fresh on each call.
        ChatDetailActivityInjector.injectItemListener(
                instance,
                new TemplateChatAdapter()
        );
        return instance;
    }

    @Override
    public void inject(PreferenceReceiver preferenceReceiver) {
    }

    /**
     * Each setter rejects null with NullPointerException and replaces any value set earlier.
     */
    public static final class Builder {
        private ChatModule chatModule;
        private MainGraph baseModule;
        private RequestMarker frameworkModule;

        private Builder() {
        }

        /**
         * build refuses to create a component until this has been set.
         */
        public Builder appComponent(RequestMarker frameworkModule) {
            this.frameworkModule = dagger.internal.Preconditions.checkNotNull(frameworkModule);
            return this;
        }

        /**
         * init reads this as the source of the messaging repository.
         */
        public Builder mainGraph(MainGraph baseModule) {
            this.baseModule = dagger.internal.Preconditions.checkNotNull(baseModule);
            return this;
        }

        /**
         * No setter exists for chatModule, so it is always a new ChatModule. RequestMarker is
         * checked before MainGraph, so if neither is set the exception names RequestMarker.
         */
        public ChatComponent build() {
            if (this.chatModule == null) {
                this.chatModule = new ChatModule();
            }
            if (this.frameworkModule == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            } else if (this.baseModule != null) {
                return new ChatComponentImpl(this);
            } else {
                throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
            }
        }
    }
}
