package com.dralelix.app.seller.member.presentation

import android.view.View
import com.dralelix.app.module.base.widget.LoadingView

/**
 * Shows a form's loading state on its LoadingView, and hides the view when loading ends.
 */
class LoadingHelper(private val loadingView: LoadingView) {
    /**
     * showLoading runs only after the view is made visible; ending loading just sets GONE.
     */
    fun setLoading(loading: Boolean) {
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) loadingView.showLoading()
    }
}
