/*
 * Row click action that hands the task's no and type to MyTaskAct.verifyTask.
 */
package com.torbelor.app.task

import android.view.View
import com.torbelor.app.bean.MyTask

class SubmitClick(val act: MyTaskAct, val data: MyTask) : Function1<View, Unit> {
    override operator fun invoke(v: View) {
        act.verifyTask(data.no, data.type)
    }
}
