/*
 * Builds the messaging data layer. createMessagingApi turns an ApiClient into a MessagingApi. Each
 * provide…Mapper method returns a new mapper between web DTOs, Room Order entities and domain
 * messaging types. provideMessagingRepository combines the API, seven mappers, the token
 * preference and the Order DAO into one MessagingRepositoryImpl. The module holds no state of its
 * own, and the factories in this package call its methods to serve each binding.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.Conversation;
import com.dralelix.app.module.biz.entities.messaging.ConversationPage;
import com.dralelix.app.module.biz.entities.messaging.Message;
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationCountDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.MessageResultDto;
import com.dralelix.app.module.data.datasource.webapi.service.MessagingApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.messaging.ConversationCountMapper;
import com.dralelix.app.module.data.messaging.ConversationDetailMapper;
import com.dralelix.app.module.data.messaging.ConversationListMapper;
import com.dralelix.app.module.data.messaging.BaseResultMapper;
import com.dralelix.app.module.data.messaging.MessageResultMapper;
import com.dralelix.app.module.data.messaging.MessageToRoomMapper;
import com.dralelix.app.module.data.messaging.RoomToMessageMapper;
import com.dralelix.app.module.data.repository.MessagingRepositoryImpl;
import com.dralelix.app.module.data.room.dao.OrderDao;
import com.dralelix.app.module.data.room.entity.Order;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class MessagingModule {
    /**
     * Delegates to ApiClient.create with the MessagingApi interface class; the factory that calls
     * this turns a null result into a NullPointerException.
     */
    MessagingApi createMessagingApi(ApiClient webApi) {
        return webApi.create(MessagingApi.class);
    }

    /**
     * Hands all ten arguments to MessagingRepositoryImpl in the order received. The two Room
     * mappers run in opposite directions, one from Order to Message and one from Message to Order,
     * and they share orderDao as the store they pair with.
     */
    MessagingRepository provideMessagingRepository(
            MessagingApi api,
            Mapper<ConversationListDto, ConversationPage> listMapper,
            Mapper<ConversationDetailDto, Conversation> detailMapper,
            Mapper<ConversationCountDto, Integer> countMapper,
            Mapper<BaseDto, SendMessageResult> sendMapper,
            Mapper<MessageResultDto, SendMessageResult> sendBroadcastMapper,
            Mapper<Order, Message> unsendMessageMapper,
            Mapper<Message, Order> unsendMessageEntityMapper,
            TokenPreference tokenPreference,
            OrderDao orderDao
    ) {
        return new MessagingRepositoryImpl(
                api,
                listMapper,
                detailMapper,
                countMapper,
                sendMapper,
                sendBroadcastMapper,
                unsendMessageMapper,
                unsendMessageEntityMapper,
                tokenPreference,
                orderDao
        );
    }

    /**
     * Each provider below builds a new mapper on every call and keeps no reference, so two
     * injections get two separate instances.
     */
    Mapper<ConversationListDto, ConversationPage> provideConversationListMapper() {
        return new ConversationListMapper();
    }

    Mapper<ConversationDetailDto, Conversation> provideConversationDetailMapper() {
        return new ConversationDetailMapper();
    }

    Mapper<ConversationCountDto, Integer> provideConversationCountMapper() {
        return new ConversationCountMapper();
    }

    /**
     * This mapper and provideMessageResultMapper both produce SendMessageResult, one from a plain
     * BaseDto and one from a MessageResultDto; they match the repository's sendMapper and
     * sendBroadcastMapper parameters.
     */
    Mapper<BaseDto, SendMessageResult> provideBaseResultMapper() {
        return new BaseResultMapper();
    }

    Mapper<MessageResultDto, SendMessageResult> provideMessageResultMapper() {
        return new MessageResultMapper();
    }


    /**
     * Converts a stored Order row into a domain Message; provideMessageToRoomMapper below does the
     * reverse.
     */
    Mapper<Order, Message> provideRoomToMessageMapper() {
        return new RoomToMessageMapper();
    }

    Mapper<Message, Order> provideMessageToRoomMapper() {
        return new MessageToRoomMapper();
    }
}
