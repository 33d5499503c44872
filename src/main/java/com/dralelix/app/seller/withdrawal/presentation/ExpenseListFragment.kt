/*
 * Shows the withdrawal history list limited to expense entries, using HistoryFilter.EXPENSE.
 */
package com.dralelix.app.seller.withdrawal.presentation

import com.dralelix.app.module.biz.entities.withdrawal.HistoryFilter

class ExpenseListFragment: WithdrawalListFragment() {

    override val filterType: HistoryFilter
        get() = HistoryFilter.EXPENSE
}
