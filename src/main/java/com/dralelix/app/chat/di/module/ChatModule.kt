/*
 * Supplies the chat module's objects as plain functions. The bind functions return their argument
 * unchanged and only widen its static type to ViewModel or ViewModelProvider.Factory. Each provide
 * function builds a new interactor around the MessagingRepository it is given. No function here
 * keeps a reference, so callers decide whether instances are shared.
 */
package com.dralelix.app.chat.di.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.chat.factory.ViewModelFactory
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailViewModel
import com.dralelix.app.chat.presentation.viewmodel.ChatListItemViewModel
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel
import com.dralelix.app.chat.presentation.viewmodel.SearchChatViewModel
import com.dralelix.app.module.biz.interactors.messaging.CreateMessageInteractor
import com.dralelix.app.module.biz.interactors.messaging.CreateOrderMessageInteractor
import com.dralelix.app.module.biz.interactors.messaging.FindConversationInteractor
import com.dralelix.app.module.biz.interactors.messaging.GetConversationMessagesInteractor
import com.dralelix.app.module.biz.interactors.messaging.SearchConversationsInteractor
import com.dralelix.app.module.biz.interactors.messaging.SearchMessagesInteractor
import com.dralelix.app.module.biz.interactors.messaging.SendMessageInteractor
import com.dralelix.app.module.biz.repository.MessagingRepository
import com.dralelix.framework.core.base2.SessionBase

class ChatModule : SessionBase() {

  /**
   * Returns the same instance. Only the declared type changes, so the caller can hold it as a
   * generic ViewModel.
   */
  fun bindChatDetailViewModel(viewModel: ChatDetailViewModel): ViewModel = viewModel

  fun bindChatListItemViewModel(viewModel: ChatListItemViewModel): ViewModel = viewModel

  fun bindChatListViewModel(viewModel: ChatListViewModel): ViewModel = viewModel

  fun bindSearchChatViewModel(viewModel: SearchChatViewModel): ViewModel = viewModel

  fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory

  // Interactors

  fun provideSearchMessagesInteractor(repository: MessagingRepository): SearchMessagesInteractor =
      SearchMessagesInteractor(repository)

  fun provideSearchConversationsInteractor(repository: MessagingRepository): SearchConversationsInteractor =
      SearchConversationsInteractor(repository)

  fun provideFindConversationInteractor(repository: MessagingRepository): FindConversationInteractor =
      FindConversationInteractor(repository)

  fun provideCreateOrderMessageInteractor(repository: MessagingRepository): CreateOrderMessageInteractor =
      CreateOrderMessageInteractor(repository)

  fun provideCreateMessageInteractor(repository: MessagingRepository): CreateMessageInteractor =
      CreateMessageInteractor(repository)

  fun provideGetConversationMessagesInteractor(repository: MessagingRepository): GetConversationMessagesInteractor =
      GetConversationMessagesInteractor(repository)

  fun provideSendMessageInteractor(repository: MessagingRepository): SendMessageInteractor =
      SendMessageInteractor(repository)
}
