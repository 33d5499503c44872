/*
 * Backs a chat detail screen. It loads one conversation through the find-conversation interactor,
 * fills data-binding fields for the header, order and product, and publishes the message list and
 * quick-reply templates through LiveData. Sending runs the create-order-message interactor. On
 * failure the message, with the current product and order attachments, is stored as unsent; on
 * success a stored temporary copy is passed to deleteUnsendMessageInteractor. Both flows rebuild
 * unsentMessages as stored unsent messages followed by loaded messages and post that list, while
 * isSending keeps a load that finishes during a send from touching header fields and attachments.
 */
package com.dralelix.app.chat.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.biz.entities.messaging.Attachment
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.app.module.biz.interactors.messaging.CreateMessageInteractor
import com.dralelix.app.module.biz.interactors.messaging.CreateOrderMessageInteractor
import com.dralelix.app.module.biz.interactors.messaging.FindConversationInteractor
import com.dralelix.app.module.biz.interactors.messaging.GetConversationMessagesInteractor
import com.dralelix.app.module.biz.interactors.messaging.SendMessageInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatDetailViewModel @Inject constructor(
    private val getConversationDetailInteractor: FindConversationInteractor,
    private val getUnsendMessageInteractor: GetConversationMessagesInteractor,
    private val insertUnsendMessageInteractor: CreateMessageInteractor,
    private val deleteUnsendMessageInteractor: SendMessageInteractor,
    private val sendMessageInteractor: CreateOrderMessageInteractor
) : BaseViewModel() {

    // Live data holders are created on first access; updates before that are dropped.
    private var updatedMessagesLiveData: MutableLiveData<List<Message>>? = null
    private var messageTemplatesLiveData: MutableLiveData<List<String>>? = null
    private var errorsLiveData: MutableLiveData<Exception>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    /**
     * True from the start of a non-blank sendMessage until its coroutine's finally block;
     * loadConversation reads it to leave header fields and attachments unchanged.
     */
    private var isSending = false

    /**
     * Fed only by loadConversation; results of sending go to newMessages instead.
     */
    val initialMessages: LiveData<List<Message>>
        get() {
            if (chatMessagesLiveData == null) {
                chatMessagesLiveData = MutableLiveData()
            }
            return chatMessagesLiveData as LiveData<List<Message>>
        }

    val newMessages: LiveData<List<Message>>
        get() {
            if (updatedMessagesLiveData == null) {
                updatedMessagesLiveData = MutableLiveData()
            }
            return updatedMessagesLiveData as LiveData<List<Message>>
        }

    val templates: LiveData<List<String>>
        get() {
            if (messageTemplatesLiveData == null) {
                messageTemplatesLiveData = MutableLiveData()
            }
            return messageTemplatesLiveData as LiveData<List<String>>
        }

    val loading: LiveData<Boolean>
        get() {
            if (loadingLiveData == null) {
                loadingLiveData = MutableLiveData()
            }
            return loadingLiveData as LiveData<Boolean>
        }

    val error: LiveData<Exception>
        get() {
            if (errorsLiveData == null) {
                errorsLiveData = MutableLiveData()
            }
            return errorsLiveData as LiveData<Exception>
        }

    /**
     * Backs initialMessages; declaring it after the getter is fine because the getter reads it
     * only when called.
     */
    private var chatMessagesLiveData: MutableLiveData<List<Message>>? = null
    /**
     * Keeps the last loaded templates so loadTemplates(true) can show them again after
     * loadTemplates(false) without another load.
     */
    private var templateList: List<String> = emptyList()
    /**
     * Set from the loaded conversation, not from the loadConversation argument, and used as the
     * key for stored unsent messages, so it must be numeric text for toInt.
     */
    var buyerId: String? = null

    var productAttachment: Attachment.ProductAttachment? = null
    var orderAttachment: Attachment.OrderAttachment? = null

    /**
     * Loaded conversation messages, newest first, because sends insert at index 0.
     */
    val messages: ArrayList<Message> = ArrayList()
    /**
     * After each rebuild this holds stored unsent messages followed by all of messages, and this
     * same list instance is what gets posted.
     */
    val unsentMessages: ArrayList<Message> = ArrayList()

    val senderName = ObservableField<String>()
    val senderImage = ObservableField<String>()
    val lastSeen = ObservableField<String>()
    val orderNumber = ObservableField<String>()
    val productName = ObservableField<String>()
    val productPrice = ObservableField<String>()
    val productStock = ObservableField<String>()
    val progressVisible = ObservableField<Boolean>(false)
    val inputEnabled = ObservableField<Boolean>(true)

    fun loadConversation(
        buyerId: String?,
        sellerId: String?,
        orderId: String?,
        productId: String?
    ) {
        // setLoading uses setValue, so loadConversation must be called on the main thread.
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // The !! turns a null conversation into an exception, which the catch below
                // reports through error.
                val conversation = getConversationDetailInteractor.executeAsync(
                    FindConversationInteractor.FindConversationParams(buyerId, sellerId, orderId, productId)
                )!!
                setLoading(false)
                // While a send is in progress, a detail load leaves the header fields and
                // attachments as they are, so the attachments used for outgoing messages stay the
                // same while sending.
                if (!isSending) {
                    senderName.set(conversation.sender)
                    lastSeen.set(conversation.lastSeen)
                    senderImage.set(conversation.senderImage)
                    this@ChatDetailViewModel.buyerId = conversation.buyerId

                    // For example, order number 12345 shows as "No. Pesanan: 12345", and the order
                    // attachment is kept only when it has a number.
                    conversation.orderAttachment?.orderNumber?.let { orderNumber ->
                        this@ChatDetailViewModel.orderNumber.set("No. Pesanan: $orderNumber")
                        this@ChatDetailViewModel.orderAttachment = conversation.orderAttachment
                    }

                    // Product fields change only when the attachment has a productId; the price !!
                    // then throws for a missing price, which reaches the catch after the header
                    // fields are already set.
                    if (conversation.productAttachment?.productId != null) {
                        this@ChatDetailViewModel.productName.set(conversation.productAttachment?.productName)
                        this@ChatDetailViewModel.productPrice.set(
                            formatRupiahDouble(conversation.productAttachment?.productPrice!!)
                        )
                        this@ChatDetailViewModel.productStock
                            .set("Stok: ${conversation.productAttachment?.productQuantity}")
                        this@ChatDetailViewModel.productAttachment = conversation.productAttachment
                    }
                    // This runs whatever the productId, so productName follows the conversation's
                    // product attachment even when it is null or has no id.
                    this@ChatDetailViewModel.productName.set(conversation.productAttachment?.productName)
                }
                // A null messageList keeps the messages from the previous load.
                conversation.messageList?.let {
                    messages.clear()
                    messages.addAll(it)
                }
                // Example: stored unsent [u1, u2] and loaded [m1, m2, m3] give a posted list [u1,
                // u2, m1, m2, m3].
                loadUnsentMessages()
                if (messages.isNotEmpty()) unsentMessages.addAll(messages)
                chatMessagesLiveData?.postValue(unsentMessages)
                // Null templates become an empty list, and the templates are shown at once.
                templateList = conversation.messageTemplates.orEmpty()
                loadTemplates(true)
            } catch (e: Exception) {
                setLoading(false)
                errorsLiveData?.setValue(e)
            }
        }
    }


    fun sendMessage(
        message: String,
        tempMessageId: String?,
        buyerId: String?,
        sellerId: String?,
        orderId: String?,
        productId: String?
    ) {
        // Blank or whitespace-only text does nothing: no input lock, no network call, no LiveData
        // update.
        if (message.isNotBlank()) {
            inputEnabled.set(false)
            isSending = true
            GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
                try {
                    val result = sendMessageInteractor.executeAsync(
                        CreateOrderMessageInteractor.CreateOrderMessageParams(
                            message, buyerId, sellerId, orderId, productId
                        )
                    )
                    // sendMessage never sets loading to true, so this only clears a loading state
                    // left by another caller.
                    setLoading(false)
                    // A null result and a false result both take the unsent branch.
                    if (result?.result == true) {
                        // With a null tempMessageId, nothing is passed to
                        // deleteUnsendMessageInteractor.
                        tempMessageId?.let { tempId ->
                            deleteUnsendMessageInteractor.execute(
                                SendMessageInteractor.SendMessageParams(
                                    createMessage(
                                        tempId,
                                        message
                                    )
                                )
                            )
                        }

                        loadUnsentMessages()
                        result?.lastMessage?.let {
                            // The server's copy of the new message goes first, so messages stays
                            // newest first.
                            messages.add(0, it)
                        }
                        if (messages.isNotEmpty()) unsentMessages.addAll(messages)
                        updatedMessagesLiveData?.postValue(unsentMessages)
                    } else {
                        // Save unsend
                        val messageObject = createMessage(tempMessageId, message)
                        // The unsent copy is stored only when sellerId is non-null, keyed by
                        // sellerId converted with toInt.
                        sellerId?.let {
                            insertUnsendMessageInteractor.execute(
                                CreateMessageInteractor.CreateMessageParams(
                                    it.toInt(),
                                    messageObject
                                )
                            )
                        }

                        loadUnsentMessages()
                        unsentMessages.addAll(messages)
                        updatedMessagesLiveData?.postValue(unsentMessages)
                    }
                } catch (e: Exception) {
                    // Keep the message as unsent when sending fails
                    val messageObject = createMessage(tempMessageId, message)
                    // Same storing and reposting as the refused branch, and it also clears loading
                    // because the success path's setLoading(false) may not have run.
                    sellerId?.let {
                        insertUnsendMessageInteractor.execute(
                            CreateMessageInteractor.CreateMessageParams(
                                it.toInt(),
                                messageObject
                            )
                        )
                    }

                    setLoading(false)
                    loadUnsentMessages()
                    unsentMessages.addAll(messages)
                    updatedMessagesLiveData?.postValue(unsentMessages)
                } finally {
                    // Runs after success, refusal and exception alike, so input is always unlocked
                    // again once this coroutine ends.
                    isSending = false
                    inputEnabled.set(true)
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Does nothing until loading has been read once, because the holder is created lazily.
        loadingLiveData?.setValue(isLoading)
    }

    fun showLoadingView() {
        // progressVisible is separate from the loading LiveData; neither setLoading nor these two
        // methods changes the other.
        progressVisible.set(true)
    }

    fun hideLoadingView() {
        progressVisible.set(false)
    }

    /**
     * Publishes the quick-reply templates of the last loaded conversation; with show false the
     * template list is emptied.
     */
    fun loadTemplates(show: Boolean) {
        (templates as MutableLiveData<List<String>>).value = ArrayList(if (show) templateList else emptyList())
    }

    /**
     * A null id becomes an empty string. Attachments are read from the current fields at call
     * time, product first and then order, each only if set, so the message carries whatever the
     * last completed load stored.
     */
    fun createMessage(messageId: String?, message: String): Message {
        val out = Message(messageId.orEmpty(), Message.MessageType.OUT)
        out.text = message
        out.sent = false
        val attachmentList: ArrayList<Attachment> = ArrayList()
        productAttachment?.let { attachmentList.add(it) }
        orderAttachment?.let { attachmentList.add(it) }
        out.attachment = attachmentList
        return out
    }

    fun loadUnsentMessages() {
        // Cleared first, so with a null buyerId the list ends up empty.
        unsentMessages.clear()
        buyerId?.let {
            // A non-numeric buyerId makes toInt throw NumberFormatException; inside
            // loadConversation and sendMessage's try blocks the surrounding catch handles it.
            val messages = getUnsendMessageInteractor.execute(
                GetConversationMessagesInteractor.GetConversationMessagesParams(it.toInt())
            )
            unsentMessages.addAll(messages)
        }
    }
}
