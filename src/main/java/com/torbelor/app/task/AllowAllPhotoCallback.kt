/*
 * Photo check step that always answers true, so it never blocks proceeding.
 */
package com.torbelor.app.task

class AllowAllPhotoCallback : TaskPhotoLayout.CheckStep {
    override fun canProceed(): Boolean = true
}
