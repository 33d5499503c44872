/*
 * Contract for a searchable logistic list view. It supplies a LogisticFilterAdapter with its
 * LinearLayoutManager, plus a TextWatcher and an editor action listener for text input, and
 * handles the clear click.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import android.support.v7.widget.LinearLayoutManager
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.LogisticFilterAdapter
import com.dralelix.framework.core.view.LiveDataView

interface SearchListView : LiveDataView {
    fun onClickClear(v: View)
    fun getItemAdapter() : LogisticFilterAdapter
    fun getLayoutManager() : LinearLayoutManager
    fun getTextWatcher() : TextWatcher
    fun getEditorActionListener() : TextView.OnEditorActionListener
}
