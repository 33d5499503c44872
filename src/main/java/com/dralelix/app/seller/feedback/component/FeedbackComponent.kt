/*
 * Declares the injection entry points for the feedback screens and one receiver. Each method fills
 * the @Inject fields of the instance passed to it.
 */
package com.dralelix.app.seller.feedback.component

import com.dralelix.app.seller.feedback.presentation.FeedbackDetailActivity
import com.dralelix.app.seller.feedback.presentation.FeedbackListActivity
import com.dralelix.app.seller.feedback.presentation.FeedbackTestimonialActivity
import com.dralelix.app.seller.feedback.receiver.PreferenceReceiver
import com.dralelix.framework.core.markers.ResponseMarker

interface FeedbackComponent : ResponseMarker {

    fun injectList(activity: FeedbackListActivity)

    fun injectDetail(activity: FeedbackDetailActivity)

    fun injectTestimonial(activity: FeedbackTestimonialActivity)

    fun injectReceiver(preferenceReceiver: PreferenceReceiver)
}
