package com.torbelor.app.main.fragment

import androidx.fragment.app.Fragment
import com.torbelor.app.dialog.DialogSignGoogleReward
import com.torbelor.app.splash.LoginActOpen

/**
 * Callback for DialogSignGoogleReward's next step.
 */
class RewardLoginRedirect(
        private val reward: DialogSignGoogleReward,
        private val fragment: Fragment
) : DialogSignGoogleReward.NextListener {

    /**
     * Runs dismiss() on the reward dialog before starting the login activity with argument 1.
     */
    override fun next() {
        reward.dismiss()
        LoginActOpen.start(fragment.requireActivity(), 1)
    }

}
