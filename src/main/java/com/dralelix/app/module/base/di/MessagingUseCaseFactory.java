/*
 * Assembles a MessagingRepository from MessagingModule and ten providers: the web API, six mappers
 * from response DTOs or the Room Order entity into domain types, one mapper from Message back to
 * Order, the token preference and the Order DAO. The constructor and create only store the
 * providers, so nothing is resolved until get() runs. get() passes them to provideUseCase, which
 * calls get() on each one and hands the resolved objects to proxyProvideUseCase. There the module
 * builds the repository, and a null result is rejected.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.Conversation;
import com.dralelix.app.module.biz.entities.messaging.ConversationPage;
import com.dralelix.app.module.biz.entities.messaging.Message;
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.app.module.data.datasource.webapi.service.MessagingApi;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationCountDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.MessageResultDto;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.room.dao.OrderDao;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingUseCaseFactory implements Factory<MessagingRepository> {
  private final MessagingModule module;

  /**
   * Providers are kept unresolved, so every get() on this factory asks each of them again. Whether
   * that gives a fresh object or a shared one depends on how each provider is scoped.
   */
  private final Provider<MessagingApi> messagingApi;

  private final Provider<Mapper<ConversationListDto, ConversationPage>> listMapper;

  private final Provider<Mapper<ConversationDetailDto, Conversation>> detailMapper;

  private final Provider<Mapper<ConversationCountDto, Integer>> countMapper;

  /**
   * Maps the plain BaseDto response to SendMessageResult, the same result type that
   * messageResultMapper produces from MessageResultDto. The two differ only in source type.
   */
  private final Provider<Mapper<BaseDto, SendMessageResult>> conversationMapper;

  private final Provider<Mapper<MessageResultDto, SendMessageResult>> messageResultMapper;

  /**
   * cacheEntityMapper and cacheDtoMapper convert in opposite directions between the Order entity
   * and Message, and the repository receives both.
   */
  private final Provider<Mapper<com.dralelix.app.module.data.room.entity.Order, Message>> cacheEntityMapper;

  private final Provider<Mapper<Message, com.dralelix.app.module.data.room.entity.Order>> cacheDtoMapper;

  /**
   * This field is a Provider of TokenPreference. The parameter with the same name in
   * proxyProvideUseCase is the resolved TokenPreference itself.
   */
  private final Provider<TokenPreference> tokenPreferenceProvider;

  /**
   * The DAO works on Order rows, the same entity type that the two cache mappers convert.
   */
  private final Provider<OrderDao> messageDao;

  public MessagingUseCaseFactory(MessagingModule module, Provider<MessagingApi> messagingApi,
      Provider<Mapper<ConversationListDto, ConversationPage>> listMapper,
      Provider<Mapper<ConversationDetailDto, Conversation>> detailMapper,
      Provider<Mapper<ConversationCountDto, Integer>> countMapper,
      Provider<Mapper<BaseDto, SendMessageResult>> conversationMapper,
      Provider<Mapper<MessageResultDto, SendMessageResult>> messageResultMapper,
      Provider<Mapper<com.dralelix.app.module.data.room.entity.Order, Message>> cacheEntityMapper,
      Provider<Mapper<Message, com.dralelix.app.module.data.room.entity.Order>> cacheDtoMapper,
      Provider<TokenPreference> tokenPreferenceProvider, Provider<OrderDao> messageDao) {
    this.module = module;
    this.messagingApi = messagingApi;
    this.listMapper = listMapper;
    this.detailMapper = detailMapper;
    this.countMapper = countMapper;
    this.conversationMapper = conversationMapper;
    this.messageResultMapper = messageResultMapper;
    this.cacheEntityMapper = cacheEntityMapper;
    this.cacheDtoMapper = cacheDtoMapper;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
    this.messageDao = messageDao;
  }

  @Override
  public MessagingRepository get() {
    // Delegates to the static path so that instance and static callers share one resolution
    // sequence.
    return provideUseCase(module, messagingApi, listMapper, detailMapper, countMapper, conversationMapper, messageResultMapper, cacheEntityMapper, cacheDtoMapper, tokenPreferenceProvider, messageDao);
  }

  public static MessagingRepository provideUseCase(MessagingModule instance,
      Provider<MessagingApi> messagingApi,
      Provider<Mapper<ConversationListDto, ConversationPage>> listMapper,
      Provider<Mapper<ConversationDetailDto, Conversation>> detailMapper,
      Provider<Mapper<ConversationCountDto, Integer>> countMapper,
      Provider<Mapper<BaseDto, SendMessageResult>> conversationMapper,
      Provider<Mapper<MessageResultDto, SendMessageResult>> messageResultMapper,
      Provider<Mapper<com.dralelix.app.module.data.room.entity.Order, Message>> cacheEntityMapper,
      Provider<Mapper<Message, com.dralelix.app.module.data.room.entity.Order>> cacheDtoMapper,
      Provider<TokenPreference> tokenPreferenceProvider, Provider<OrderDao> messageDao) {
    // Java evaluates these arguments left to right, so providers resolve from messagingApi to
    // messageDao. If one throws, the later ones are never resolved and no repository is built.
    return proxyProvideUseCase(instance, messagingApi.get(), listMapper.get(), detailMapper.get(), countMapper.get(), conversationMapper.get(), messageResultMapper.get(), cacheEntityMapper.get(), cacheDtoMapper.get(), tokenPreferenceProvider.get(), messageDao.get());
  }

  /**
   * Gives the same result as the constructor and resolves none of the providers.
   */
  public static MessagingUseCaseFactory create(MessagingModule instance,
      Provider<MessagingApi> messagingApi,
      Provider<Mapper<ConversationListDto, ConversationPage>> listMapper,
      Provider<Mapper<ConversationDetailDto, Conversation>> detailMapper,
      Provider<Mapper<ConversationCountDto, Integer>> countMapper,
      Provider<Mapper<BaseDto, SendMessageResult>> conversationMapper,
      Provider<Mapper<MessageResultDto, SendMessageResult>> messageResultMapper,
      Provider<Mapper<com.dralelix.app.module.data.room.entity.Order, Message>> cacheEntityMapper,
      Provider<Mapper<Message, com.dralelix.app.module.data.room.entity.Order>> cacheDtoMapper,
      Provider<TokenPreference> tokenPreferenceProvider, Provider<OrderDao> messageDao) {
    return new MessagingUseCaseFactory(instance, messagingApi, listMapper, detailMapper, countMapper, conversationMapper, messageResultMapper, cacheEntityMapper, cacheDtoMapper, tokenPreferenceProvider, messageDao);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds instances rather than
   * providers can build the repository directly.
   */
  public static MessagingRepository proxyProvideUseCase(MessagingModule instance,
      MessagingApi messagingApi, Mapper<ConversationListDto, ConversationPage> listMapper,
      Mapper<ConversationDetailDto, Conversation> detailMapper,
      Mapper<ConversationCountDto, Integer> countMapper,
      Mapper<BaseDto, SendMessageResult> conversationMapper,
      Mapper<MessageResultDto, SendMessageResult> messageResultMapper,
      Mapper<com.dralelix.app.module.data.room.entity.Order, Message> cacheEntityMapper,
      Mapper<Message, com.dralelix.app.module.data.room.entity.Order> cacheDtoMapper,
      TokenPreference tokenPreferenceProvider, OrderDao messageDao) {
    // Arguments must follow the parameter order of provideMessagingRepository. A null repository
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessagingRepository(messagingApi, listMapper, detailMapper, countMapper, conversationMapper, messageResultMapper, cacheEntityMapper, cacheDtoMapper, tokenPreferenceProvider, messageDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
