// Stand-in for the billing service (Alipay and WeChat Pay orders), which is not rebuilt here: every
// order answers unpaid; only a test's own call may make it answer paid.
package com.torvato.billing

import android.app.Activity

object BillingClient {
    private var answerPaid = false

    /** For tests only: makes the orders that follow answer paid (true) or unpaid (false). */
    fun answerPaidForTest(paid: Boolean) {
        answerPaid = paid
    }

    /** Places an order of price (yuan) through channel payType, then answers paid or not. */
    fun placeOrder(activity: Activity, payType: Int, price: String, answer: (paid: Boolean) -> Unit) {
        answer(answerPaid)
    }
}
