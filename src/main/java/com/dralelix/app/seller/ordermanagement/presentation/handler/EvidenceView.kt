/*
 * Contract for a view that downloads evidence and closes an info layout, and also exposes an
 * OrderHistoryAdapter and a LinearLayoutManager for its list.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter
import com.dralelix.framework.core.view.LiveDataView

interface EvidenceView : LiveDataView {
    fun onDownloadEvidence(v: View)
    fun onCloseInfoLayout(v: View)
    fun getAdapter(): OrderHistoryAdapter
    fun getLayoutManager(): LinearLayoutManager
}
