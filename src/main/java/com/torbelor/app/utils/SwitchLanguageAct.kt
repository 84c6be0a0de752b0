/*
 * Shows a vertical list of languages, marks the one saved in Store, and on a row tap saves the
 * chosen code, applies it to the app context and posts a LanguageChangedEvent. onCreate fills the
 * list, reads the saved code once, and gives JDKAdapter the list plus a LanguageItemBinder. The
 * binder sets each row's label and selection and attaches a LanguageClickAction that holds that
 * row's Languagh.
 */
package com.torbelor.app.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.Languagh
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActSwitchBinding
import com.torbelor.app.databinding.Item2Binding
import com.torbelor.app.kit.duo.utils.AppLanguageUtils
import com.torbelor.app.kit.mutil.Store
import events.LanguageChangedEvent
import extensions.setClickHandler
import kotlin.Function1
import kotlin.Function3

class SwitchLanguageAct : KtBaseAct() {
    lateinit var binding: ActSwitchBinding
    /**
     * Holds only the single English entry added in onCreate, and the adapter is given this same
     * list instance.
     */
    val languages = mutableListOf<Languagh>()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        languages.add(Languagh("EngLish","en"))
        // Read once, so rows are compared against this snapshot; a later tap does not move the
        // highlight unless rows are bound again with a new value.
        var curr = Store.getLanguageLocal(this)
        binding.list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        binding.list.adapter = JDKAdapter(
            this,
            Item2Binding::class.java,
            languages,
            LanguageItemBinder(curr, this)
        )
    }

    companion object Starter {
        fun start(context: Activity) {
            context.startActivity(Intent(context, SwitchLanguageAct::class.java))
            // Passing 0 for both animations opens the screen without a transition.
            context.overridePendingTransition(0, 0)
        }
    }

    private class LanguageItemBinder(
        private val curr: String,
        private val activity: SwitchLanguageAct
    ) : Function3<Item2Binding, Languagh, Int, Unit> {
        override fun invoke(
            vb: Item2Binding,
            data: Languagh,
            position: Int
        ) {
            vb.languagh.text = data.name
            // Cleared before the check so a recycled row view cannot keep the selection left by an
            // earlier row.
            vb.select.isSelected = false
            // With a saved code of "en", the English row (type "en") is the only one shown as
            // selected.
            if (data.type == curr) {
                vb.select.isSelected = true
            }
            vb.root.setClickHandler(LanguageClickAction(activity, data))
        }
    }

    private class LanguageClickAction(
        private val activity: SwitchLanguageAct,
        private val data: Languagh
    ) : Function1<View, Unit> {
        override fun invoke(it: View) {
            // The code is saved before the language is applied and the event is sent, so anything
            // reacting to the event can already read the new code from Store.
            Store.setLanguageLocal(activity, data.type)
            AppLanguageUtils.changeAppLanguage(EEApp.getContext(), data.type)
            activity.sendEvent(LanguageChangedEvent())
        }
    }
}
