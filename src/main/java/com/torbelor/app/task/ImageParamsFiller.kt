/*
 * Fills request parameters with the task number and the image url string given at construction.
 */
package com.torbelor.app.task

class ImageParamsFiller(private val outer: TaskActType8, private val imgUrls: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p: HashMap<String, Any>) {
        p["no"] = outer.taskNo
        p["img"] = imgUrls
    }
}
