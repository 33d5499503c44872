/*
 * Shows a single conversation and sends messages in it. It reads conversation, buyer, item and
 * order ids from the launch intent, asks ChatDetailViewModel to load the thread, and renders its
 * LiveData outputs into the message and template lists. Template picks, reload requests and resend
 * requests arrive as events and are routed through onEvent. After a message is sent, resetInput
 * clears the item and order ids, so only the first send carries them.
 */
package com.dralelix.app.chat.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.InputFilter
import android.view.View
import com.dralelix.app.chat.R
import com.dralelix.app.chat.databinding.ChatDetailBinding
import com.dralelix.app.chat.component.ChatComponent
import com.dralelix.app.chat.component.ChatComponentImpl
import com.dralelix.app.chat.presentation.adapter.ChatDetailAdapter
import com.dralelix.app.chat.presentation.adapter.TemplateChatAdapter
import com.dralelix.app.chat.presentation.model.MessageHolder
import com.dralelix.app.chat.presentation.model.StringPair
import com.dralelix.app.chat.presentation.model.TemplateHolder
import com.dralelix.app.chat.presentation.view.ChatView
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailViewModel
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class ChatDetailActivity : BaseActivity(), ChatView, Loggable, EventSubscriber<Any>, ViewBindingHost<ChatDetailBinding>, ViewModelOwner<ChatDetailViewModel> {

  /**
   * Unregisters from the default EventBus, pairing the registration made at the end of onCreate.
   */
  @SuppressLint("MissingSuperCall")
  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  @Inject
  override lateinit var listAdapter: ChatDetailAdapter
  @Inject
  override lateinit var templateAdapter: TemplateChatAdapter
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private var conversationId: String? = null
  private var buyerId: String? = null
  private var itemId: String? = null
  private var orderId: String? = null

  override lateinit var binding: ChatDetailBinding

  /**
   * Created on first access. viewModelFactory must already be injected by then, and the observe
   * calls in onCreate are the first access.
   */
  override val viewModel: ChatDetailViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ChatDetailViewModel::class.java) }

  /**
   * A new LinearLayoutManager is built on every read, so each caller gets its own instance.
   */
  override val messageLayoutManager: LinearLayoutManager
    get() = run { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

  override val inputLayoutManager: LinearLayoutManager
    get() = run { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

  /**
   * Each read returns a new listener. Retry reloads with whatever ids the activity holds at that
   * moment.
   */
  override val loadingView: LoadingView.OnRetryListener
    get() = object : LoadingView.OnRetryListener {
      override fun onRetry() {
        viewModel.loadConversation(conversationId, buyerId, itemId, orderId)
      }
    }

  override fun getViewLayoutResId(): Int = R.layout.activity_chat_detail

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Routes these three event types to onEvent below.
    subscribeEvent(this, TemplateHolder::class.java)
    subscribeEvent(this, StringPair::class.java)
    subscribeEvent(this, MessageHolder::class.java)
    observeErrors()
    observeLoading()
    observeTemplates()
    observeInitialMessages()
    observeNewMessages()

    // The legacy "conv_id" extra is read first. CONVERSATION_ID_PARAM overrides it whenever that
    // key is present.
    conversationId = intent.getStringExtra("conv_id")

    intent.extras?.run {
      if (containsKey("CONVERSATION_ID_PARAM")) conversationId = getString("CONVERSATION_ID_PARAM")
      if (containsKey("BUYER_ID_PARAM")) buyerId = getString("BUYER_ID_PARAM")
      if (containsKey("ITEM_ID_PARAM")) itemId = getString("ITEM_ID_PARAM")
      if (containsKey("ORDER_ID_PARAM")) orderId = getString("ORDER_ID_PARAM")
    }

    viewModel.loadConversation(conversationId, buyerId, itemId, orderId)
    // Replaces any existing filters on the input with the emoji filter alone.
    binding.edtMessage.apply { filters = arrayOf(messageFilter) }
    // Registers for @Subscribe methods. StringPair events can therefore also reach onReloadEvent
    // directly.
    EventBus.getDefault().register(this)
  }

  override fun onClickBack(view: View) = onBackPressed()

  override fun onClickSend(view: View) {
    viewModel.sendMessage(binding.edtMessage.text.toString(), null, conversationId, buyerId, itemId, orderId)
  }

  override fun onEvent(event: Any) {
    if (event is TemplateHolder) {
      val formerText = binding.edtMessage.text.toString()
      // A separating space is added only when the current text is not blank. For example, "hello"
      // with template "Thanks" gives "hello Thanks", while "  " with "Thanks" gives "  Thanks".
      val newText = (formerText.takeIf { !it.isBlank() }?.let { "$formerText " } ?: formerText) + event.template
      binding.edtMessage.setText(newText)

    } else if (event is StringPair) onReloadEvent(event)
    else if (event is MessageHolder) event.message.let { viewModel.sendMessage(it.text!!, it.messageId, conversationId, buyerId, itemId, orderId) }
  }

  @Subscribe
  fun onReloadEvent(event: StringPair) {
    // Reloads when either the key matches the conversation id or the value matches the buyer id.
    // `or` evaluates both sides, and two nulls compare equal.
    if ((conversationId == event.key) or (buyerId == event.value)) {
      viewModel.loadConversation(conversationId, buyerId, itemId, orderId)
    }
  }

  private fun observeErrors() = observeData(viewModel.error) { error ->
    error ?: return@observeData

    // Clears the list before the error is shown, so no stale messages remain behind the error
    // view.
    listAdapter.setData(ArrayList())
    viewModel.showLoadingView()
    binding.loadingView.showError(error)
  }

  private fun observeLoading() = observeData(viewModel.loading) { loading ->
    loading ?: return@observeData

    if (loading) viewModel.showLoadingView().run { binding.loadingView.showLoading() }
    else viewModel.hideLoadingView()
  }

  /**
   * Adopts the buyer id resolved by the ViewModel, so later sends and reloads use it.
   */
  private fun observeInitialMessages() = observeData(viewModel.initialMessages) { messages ->
    messages ?: return@observeData
    val senderProfile = viewModel.senderImage.get()
    senderProfile?.let { binding.imgSender.setImageUrl(senderProfile.ensureHttpUrl(), ImageOptions.CornerStyle.CIRCLE) }
    viewModel.buyerId?.let { buyerId = it }

    // An empty result leaves the current list untouched. The scroll target is then itemCount - 1,
    // which is -1 when the list is empty.
    if (!messages.isEmpty()) listAdapter.setData(messages.toList())
    // Posted so the scroll runs after the RecyclerView has laid out the new data.
    binding.rvChatList.post { binding.rvChatList.scrollToPosition(listAdapter.itemCount - 1) }
    viewModel.inputEnabled.set(true)
    binding.edtMessage.requestFocusFromTouch()
  }

  private fun observeNewMessages() = observeData(viewModel.newMessages) { messages ->
    messages ?: return@observeData

    // Clears the input and the attachments before showing the updated thread.
    resetInput()
    listAdapter.setData(messages.toList())
    binding.rvChatList.post { binding.rvChatList.scrollToPosition(listAdapter.itemCount - 1) }
    viewModel.inputEnabled.set(true)
  }

  fun resetInput() {
    binding.edtMessage.setText("")
    viewModel.inputEnabled.set(true)
    viewModel.productName.set(null)
    viewModel.productPrice.set(null)
    viewModel.orderNumber.set(null)
    viewModel.productStock.set(null)
    viewModel.productAttachment = null
    viewModel.orderAttachment = null

    // Dropping these ids keeps later sends from carrying the product or order context again.
    itemId = null
    orderId = null
  }

  private fun observeTemplates() {
    // Starts loading before observing, so the adapter fills as soon as the data arrives.
    viewModel.loadTemplates(true)
    observeData(viewModel.templates) { templates ->
      templates ?: return@observeData
      templateAdapter.setData(templates)
    }
  }

  // Rejects input that contains surrogate characters or other symbols (e.g. emoji)
  private val messageFilter = InputFilter { source, start, end, _, _, _ ->
    var text = ""

    for (index in start until end) {
      val type = Character.getType(source[index])

      if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
        return@InputFilter text
      }
    }

    null
  }

  companion object {
    /**
     * Only non-null ids are put into the extras, which onCreate then reads back by the same keys.
     */
    fun start(context: Context, conversationId: String?, buyerId: String?, itemId: String?, orderId: String?) {
      val intent = Intent(context, ChatDetailActivity::class.java)
      val args = Bundle()
      conversationId?.let { args.putString("CONVERSATION_ID_PARAM", it) }
      buyerId?.let { args.putString("BUYER_ID_PARAM", it) }
      itemId?.let { args.putString("ITEM_ID_PARAM", it) }
      orderId?.let { args.putString("ORDER_ID_PARAM", it) }
      intent.putExtras(args)
      context.startActivity(intent)
    }
  }

  override fun createComponent(): ResponseMarker {
    return buildComponent()
  }

  override fun injectComponent() {
    // Casts the component made by createComponent to ChatComponent so this activity's @Inject
    // fields can be filled.
    componentAs<ChatComponent>(ChatComponent::class.java).inject(this)
  }

  /**
   * Links the app component and the MainGraph provided by the base activity into a new chat
   * component.
   */
  fun buildComponent(): ResponseMarker {
    return ChatComponentImpl.builder()
      .appComponent(appComponent)
      .mainGraph(getProvidedComponent(MainGraph::class.java))
      .build()
  }
}
