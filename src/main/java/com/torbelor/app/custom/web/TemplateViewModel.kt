/*
 * Publishes a TemplateData built from the given fields to LiveData observers, and skips any call
 * whose url is blank.
 */
package com.torbelor.app.custom.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.TemplateData

class TemplateViewModel : ViewModel() {

    val templateData = MutableLiveData<TemplateData?>()

    fun postTemplate(title: String, open: Boolean, url: String) {

        if (url.isBlank()) return

        val temp = TemplateData(title, open, url)
        // Setting value directly must happen on the main thread, because LiveData throws
        // otherwise.
        templateData.value = temp
    }
}
