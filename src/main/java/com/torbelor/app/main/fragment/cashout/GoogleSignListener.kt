package com.torbelor.app.main.fragment.cashout

import com.torbelor.app.main.fragment.RewardLoginRedirect

/** 提现前未用 Google 登录：弹窗“下一步”去登录页，即 RewardLoginRedirect */
typealias GoogleSignListener = RewardLoginRedirect
