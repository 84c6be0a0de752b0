package com.torbelor.app.main.fragment.cashout

import com.torbelor.app.main.fragment.WithdrawAdHandler

/** 提现前激励广告的结果回调，即 WithdrawAdHandler */
typealias WithdrawInfoCallback = WithdrawAdHandler<CashoutFragment>
