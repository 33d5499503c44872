/*
 * Lists four history filter choices: all, expense, income and withdraw.
 */
package com.dralelix.app.module.biz.entities.withdrawal

enum class HistoryFilter {
    ALL, EXPENSE, INCOME, WITHDRAW
}
