/*
 * Holds three nullable balance amounts, each starting at zero rather than null.
 */
package com.dralelix.app.module.biz.entities.payment

class AccountBalance {
		var wallet: Double? = 0.0
		var point: Double? = 0.0
		var cashback: Double? = 0.0
}
