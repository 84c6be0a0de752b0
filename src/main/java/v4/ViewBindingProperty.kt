package v4

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by ViewBindingProperty(XBinding::class.java)` in a dialog: the first read inflates
 * the layout through XBinding.inflate with the dialog's inflater, and later reads give the same
 * binding.
 */
class ViewBindingProperty<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Dialog, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        return bindingClass.cast(inflate.invoke(null, thisRef.layoutInflater))!!.also { binding = it }
    }
}
