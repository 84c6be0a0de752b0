/*
 * Runs a screen that binds a phone number to the current user with an SMS verification code. Two
 * text watchers keep the phone and code flags up to date and refresh the submit button. They also
 * re-arm the send button, but only while no countdown is running. A send tap requests a code and
 * disables itself; success starts a 60-step countdown on timerHandler, which re-arms the button
 * when it runs out. Submitting posts the phone and code, and on success updates the cached user
 * info and closes the screen.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import app.util.loadString
import app.util.setClickHandler
import com.torbelor.app.R
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActivityAuthenticationBinding
import com.torbelor.app.kit.ToastKit
import com.gyf.immersionbar.ImmersionBar

class AuthenticationActivity : KtBaseAct() {
    companion object {
        fun start(context: Activity){
            val intent = Intent(context, AuthenticationActivity::class.java)
            context.startActivity(intent)
            // Passing 0 and 0 turns off the enter and exit animations for this launch.
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var binding: ActivityAuthenticationBinding
    /**
     * While true, phone edits leave the send button alone, so typing cannot re-enable it during
     * the countdown.
     */
    var isCounting = false
    var countdown = 60
    var isPhoneValid = false
    var isCodeValid = false

    /**
     * Each message shows the current count, decrements it and posts the next tick one second
     * later. startCountdown sets 60, so the labels run 60s, 59s and so on down to 1s. On the tick
     * that reaches 0, the label is replaced straight away by the send text.
     */
    var timerHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            binding.send.text = "${countdown}s"
            countdown--

            if (countdown <= 0) {
                isCounting = false
                binding.send.text = loadString(R.string.send_ver_code)
                // 检查手机号是否有效
                val phoneLength = binding.phone.text.toString().trim().length
                // Applies the same six-character rule as the phone watcher, so the button looks
                // active only if the typed number is long enough.
                binding.send.isSelected = phoneLength >= 6
                setupSendButton()
            } else {
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.flTitle)
            .init()

        binding.back.setOnClickListener {
            finish()

        }
        binding.submit.setOnClickListener {
            val phone = binding.phone.text.toString().trim()

            // Submit checks only that both fields are non-empty, not the six-character minimum.
            if (phone.isEmpty()) {
                ToastKit.show(this,R.string.phoneise )
                return@setOnClickListener
            }

            val vercode = binding.vercode.text.toString().trim()
            if (vercode.isEmpty()) {
                ToastKit.show(this,R.string.kdsflsd )
                return@setOnClickListener
            }

            submitBind(phone, vercode )
        }

        binding.vercode.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    isCodeValid = it.length >= 1
                    updateSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }


        })
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    isPhoneValid = it.length >= 6
                    updateSubmitButton()

                    // 仅当不在倒计时中时才更新按钮状态
                    if (!isCounting) {
                        val phoneLength = it.length
                        binding.send.isSelected = phoneLength >= 6
                        setupSendButton()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // This first handler only shows a toast. Any edit to the phone field while not counting
        // replaces it with the validating handler from setupSendButton.
        binding.send.setClickHandler{
            ToastKit.show(this,R.string.hgfhhgfhfd )
        }
        // If there is no cached user, the area code keeps its layout default.
        EEApp.getUserInfo()?.let {
            binding.areacode.text=it.area_code
        }

        binding.send.isSelected=false
        updateSubmitButton()
    }

    private fun setupSendButton() {
        binding.send.setClickHandler {
            val phone = binding.phone.text.toString().trim()

            if (phone.length < 6) {
                ToastKit.show(this, R.string.hgfhhgfhfd)
                return@setClickHandler
            }

            requestVerCode(phone)
            // Swapping in an empty handler blocks repeat taps while the request is in flight. A
            // failure re-arms it at once, and a success re-arms it when the countdown ends.
            binding.send.setClickHandler { }
        }
    }

    private fun requestVerCode(phone: String) {
        Net.sendVerCode(phone, 1) { succ, res ->
            if (succ) {
                ToastKit.show(this,res.msg )
                startCountdown()
            } else {
                setupSendButton()
                // Falls back to a generic message when the server sends an empty one.
                if (TextUtils.isEmpty(res.msg)) {
                    ToastKit.show(this, getString(R.string.dialog_message))
                } else {
                    ToastKit.show(this, res.msg)
                }
            }

            Log.e("xxx", "$succ  ${res.data} ${res.msg}  ${res.code}")
        }
    }


    fun startCountdown() {
        isCounting = true
        binding.send.isSelected = false
        countdown = 60
        timerHandler.sendEmptyMessage(0)
    }
    fun submitBind(phone: String, vercode: String) {
        // The loading indicator is dismissed in the callback whether the call succeeds or fails.
        showLoading()
        Net.requestNet({ commonApi: CommonApi -> commonApi.bind_phone(  HttpUtils.getRequestBody { params ->
            params["phone"] = phone
            params["code"] = vercode
        } )}) { succ, response ->
            dismissLoading()
            ToastKit.show(this, response.msg  )
            if (succ){
                // Writes the bound number into the in-memory user info, so later reads of
                // EEApp.getUserInfo see it without a reload.
                EEApp.getUserInfo()?.apply {
                    this.phone = phone
                }
                finish()
            }
        }
    }
    fun updateSubmitButton() {
        // Selected reflects both flags, but isEnabled is only ever set to true here.
        if (isPhoneValid && isCodeValid) {
            binding.submit.isSelected = true
            binding.submit.isEnabled = true
        } else {
            binding.submit.isSelected = false
        }
    }


    override fun onDestroy() {
        // Drops pending ticks so handleMessage stops touching the binding after the activity is
        // destroyed.
        timerHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
