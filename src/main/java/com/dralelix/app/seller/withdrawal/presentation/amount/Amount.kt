/*
 * Wraps a single Double amount, exposed as a read-only constructor property.
 */
package com.dralelix.app.seller.withdrawal.presentation.amount

class Amount
    constructor(val amount: Double)
