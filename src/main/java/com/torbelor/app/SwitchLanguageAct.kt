/*
 * Shows a vertical list of languages and marks the one whose code matches the stored setting.
 * Clicking a row saves that code, applies it to the app, and posts a LanguageChangedEvent. The
 * list is filled in onCreate before the adapter is built. Callers open the screen through start,
 * which disables the transition animation.
 */
package com.torbelor.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.Languagh
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActSwitchBinding
import com.torbelor.app.databinding.Item2Binding
import com.torbelor.app.kit.click
import com.torbelor.app.kit.duo.utils.AppLanguageUtils
import com.torbelor.app.kit.mutil.Store
import event.LanguageChangedEvent

class SwitchLanguageAct : KtBaseAct() {

    private lateinit var binding: ActSwitchBinding
    /**
     * Each Languagh pairs a display name with the code that is compared with the stored setting
     * and saved on click.
     */
    val languages = mutableListOf<Languagh>()

    override fun onCreate(mutil: Bundle?) {
        super.onCreate(mutil)
        binding = ActSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        languages.add(Languagh("EngLish", "en"))
        // Read once here, so rows compare against the value stored when the screen was created.
        val select = Store.getLanguageLocal(this)
        binding.list.run {
            layoutManager = LinearLayoutManager(this@SwitchLanguageAct, LinearLayoutManager.VERTICAL, false)
            // The lambda binds each row; its third argument is ignored.
            adapter = JDKAdapter(this@SwitchLanguageAct, Item2Binding::class.java, languages) { itemBinding, data, _ ->
                itemBinding.languagh.text = data.name

                // Reset first because a recycled row may still carry the selection from an earlier
                // bind.
                itemBinding.select.isSelected = false
                if (data.type == select) {
                    itemBinding.select.isSelected = true
                }

                // The code is saved before it is applied and broadcast.
                itemBinding.root.click {
                    Store.setLanguageLocal(this@SwitchLanguageAct, data.type)
                    AppLanguageUtils.changeAppLanguage(EEApp.getApp(), data.type)
                    sendEvent(LanguageChangedEvent())
                }
            }
        }
    }

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, SwitchLanguageAct::class.java))
            // Passing zero for both resources turns off the enter and exit animations.
            context.overridePendingTransition(0, 0)
        }
    }
}
