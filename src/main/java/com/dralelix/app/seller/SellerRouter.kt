/*
 * Turns a NavigationEvent into an activity launch. navigate switches on the event's destination
 * and builds an Intent from event.context to the matching screen. For most destinations it copies
 * the event's optional extras bundle into that Intent unchanged. The login and main page branches
 * reset the whole task, and the feedback branch clears down to an existing feedback screen. The
 * verification branch unpacks the bundle into typed arguments for SendTokenActivity instead of
 * forwarding it. Routing lives in the companion object, so callers use SellerRouter.navigate
 * without an instance.
 */
package com.dralelix.app.seller

import android.content.Intent
import com.dralelix.app.chat.presentation.ChatDetailActivity
import com.dralelix.app.chat.presentation.ChatListActivity
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.seller.feedback.presentation.FeedbackListActivity
import com.dralelix.app.seller.listingmanagement.presentation.AddProductActivity
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementInStorageActivity
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementOnSalesActivity
import com.dralelix.app.seller.member.MemberArguments
import com.dralelix.app.seller.member.presentation.LoginActivity
import com.dralelix.app.seller.member.presentation.SendTokenActivity
import com.dralelix.app.seller.member.presentation.VerificationActivity
import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailActivity
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity
import com.dralelix.app.seller.presentation.MainPageActivity
import com.dralelix.app.seller.presentation.MapActivity
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListActivity

open class SellerRouter {
    companion object {
        /**
         * Every branch starts the activity from event.context; a context that is not an Activity
         * needs the new-task flag, which is only set for the login and main page branches.
         */
        fun navigate(event: NavigationEvent) {
            // Destinations with no branch fall through to the empty else: nothing is started and
            // no error is raised.
            when (event.destination) {
                // The two listing screens receive no extras, even when the event carries a bundle.
                Destination.OFF_SHELF_LISTING_MANAGEMENT -> {
                    event.context.startActivity(
                            Intent(
                                    event.context,
                                    ListingManagementInStorageActivity::class.java
                            )
                    )
                }

                Destination.ON_SHELF_LISTING_MANAGEMENT -> {
                    event.context.startActivity(
                            Intent(
                                    event.context,
                                    ListingManagementOnSalesActivity::class.java
                            )
                    )
                }

                // Any event extras are dropped here; the login screen gets only the task-clearing
                // flags.
                Destination.LOGIN -> {
                    val intent = Intent(event.context, LoginActivity::class.java)
                    intent.apply {
                        // CLEAR_TASK only takes effect with FLAG_ACTIVITY_NEW_TASK, so both are set
                        // to remove every earlier screen from the task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    event.context.startActivity(intent)
                }

                // Same task reset as LOGIN, so the main page becomes the task's only activity;
                // unlike LOGIN, it also forwards the event's extras.
                Destination.MAIN_PAGE -> {
                    val intent = Intent(event.context, MainPageActivity::class.java)
                    // extras is nullable, and let skips putExtras when it is null, leaving the
                    // intent without extras; the branches below repeat this pattern.
                    event.extras?.let { intent.putExtras(it) }
                    intent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    event.context.startActivity(intent)
                }

                Destination.ORDER_MANAGEMENT -> {
                    val intent = Intent(event.context,
                            OrderManagementActivity::class.java)
                    event.extras?.let { intent.putExtras(it) }
                    event.context.startActivity(intent)
                }

                Destination.ORDER_DETAIL -> {
                    val intent = Intent(event.context,
                            OrderDetailActivity::class.java)
                    event.extras?.let { intent.putExtras(it) }
                    event.context.startActivity(intent)
                }

                // Add and edit open the same screen, and only context and extras reach
                // startWithExtras, so the extras alone must tell the screen whether it is editing.
                Destination.ADD_PRODUCT, Destination.EDIT_PRODUCT -> {
                    AddProductActivity.startWithExtras(event.context, event.extras)
                }

                Destination.WITHDRAWAL -> {
                    val intent = Intent(event.context,
                            WithdrawalListActivity::class.java)
                    event.extras?.let { intent.putExtras(it) }
                    event.context.startActivity(intent)
                }

                Destination.CHAT_DETAIL -> {
                    val intent = Intent(event.context,
                            ChatDetailActivity::class.java)
                    event.extras?.let { intent.putExtras(it) }
                    event.context.startActivity(intent)
                }

                // The chat list takes no extras from the event.
                Destination.CHAT_LIST -> {
                    val intent = Intent(event.context, ChatListActivity::class.java)
                    event.context.startActivity(intent)
                }

                Destination.MAP -> {
                    val intent = Intent(event.context, MapActivity::class.java)
                    event.extras?.let { intent.putExtras(it) }
                    event.context.startActivity(intent)
                }

                // CLEAR_TOP is used without NEW_TASK: if a FeedbackListActivity is already in the
                // current task, the activities above it are closed instead of a second copy being
                // stacked on top.
                Destination.FEEDBACK -> {
                    val intent = Intent(event.context, FeedbackListActivity::class.java)
                    event.extras?.let { intent.putExtras(it) }
                    intent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    event.context.startActivity(intent)
                }

                Destination.VERIFICATION -> {
                    // These defaults apply when the event has no extras: no phone or email, both
                    // verified flags false, flag NONE and no additional value.
                    var memberEmail: String? = null
                    var memberPhone: String? = null
                    var verifyFlag: VerificationActivity.VerificationFlag = VerificationActivity.VerificationFlag.NONE
                    var isPhoneVerified = false
                    var isEmailVerified = false
                    var additional: String? = null
                    // apply runs only for a non-null bundle, and getBoolean yields false for a
                    // missing key.
                    event.extras?.apply {
                        memberPhone = this.getString(MemberArguments.memberPhoneArgs)
                        memberEmail = this.getString(MemberArguments.memberEmailArgs)
                        isPhoneVerified = this.getBoolean(MemberArguments.isPhoneVerifiedArgs)
                        isEmailVerified = this.getBoolean(MemberArguments.isEmailVerifiedArgs)
                        // The type travels as an enum name string; for example
                        // "FORGET_VA_PASSWORD" maps to FORGET_PASSWORD_VA, while any other string
                        // or a missing key (null) maps to NONE.
                        val verificationType = this.getString(MemberArguments.verificationType)
                        verifyFlag = when {
                            verificationType == VerificationType.CREATE_VA_PASSWORD.name -> {
                                VerificationActivity.VerificationFlag.CREATE_PASSWORD_VA
                            }
                            verificationType == VerificationType.FORGET_VA_PASSWORD.name -> {
                                VerificationActivity.VerificationFlag.FORGET_PASSWORD_VA
                            }
                            else -> {
                                VerificationActivity.VerificationFlag.NONE
                            }
                        }
                        // additional stays null when the key is absent.
                        additional =  if (this.containsKey(MemberArguments.additionalArgs)) {
                            this.getString(MemberArguments.additionalArgs)
                        } else null
                    }
                    // The verification destination opens SendTokenActivity, which receives the
                    // collected values and the VerificationActivity flag as separate arguments.
                    SendTokenActivity.start(event.context, memberPhone, memberEmail, isPhoneVerified, isEmailVerified, verifyFlag, additional)
                }

                else -> {}
            }
        }
    }
}
