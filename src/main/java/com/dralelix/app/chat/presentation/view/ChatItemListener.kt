/*
 * Receives item, action and more clicks, each passing the clicked View.
 */
package com.dralelix.app.chat.presentation.view

import android.view.View

interface ChatItemListener {

    fun onClickItem(view : View)

    fun onClickAction(view : View)

    fun onClickMore(view : View)

}
