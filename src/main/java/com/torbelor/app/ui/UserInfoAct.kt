/*
 * An activity that only runs the base onCreate and sets no layout.
 */
package com.torbelor.app.ui

import android.os.Bundle
import com.torbelor.app.base.KtBaseAct

class UserInfoAct : KtBaseAct(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
