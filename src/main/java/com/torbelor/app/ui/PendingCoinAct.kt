package com.torbelor.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torbelor.app.R
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActPendingCoinBinding
import com.torbelor.app.main.fragment.tab1.FragmentMyMission
import com.gyf.immersionbar.ImmersionBar

/**
 * 待入款
 */
class PendingCoinAct : KtBaseAct() {

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, PendingCoinAct::class.java))
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    lateinit var binding: ActPendingCoinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActPendingCoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.title.text = getString(R.string.PendingTask)
        binding.title.imgBack.setOnClickListener {
            onBackClick(it)
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()


        // setCheckingFlag(1) is applied before the fragment is added, so the fragment already has
        // its flag when it is attached. The fragment is placed into R.id.parent.
        // A fragment restored after recreation is reused; its flag is not saved, so it is set again.
        val restored = supportFragmentManager.findFragmentById(R.id.parent) as? FragmentMyMission
        val fragment = restored ?: FragmentMyMission.createInstance()
        fragment.setCheckingFlag(1)
        if (restored == null) supportFragmentManager.beginTransaction().add(R.id.parent, fragment).commit()
    }

    fun onBackClick(view: View) {
        finish()
    }

}
