/*
 * Holds one task record as an immutable Kotlin data class, which gives value-based equals,
 * hashCode, copy and toString over its constructor fields.
 */
package com.torbelor.app.bean

/**
 * desc_img is typed Any, so readers must check its runtime type before using it.
 */
data class MyTask(
        val create_time : Long ,
        val date_time : Int  ,
        val desc_img : Any ,
        val id : Int ,
        val limit_time : Long ,
        val no : String ,
        val ok_time : Long ,
        val proxy_reward : Int ,
        val remark : String ,
        val reward : String ,
        val status : Int,
        val status_name : String ,
        val task_name : String ,
        val uid : Int ,
        val app_name : String ,
        val icon : String,
        val type : Int ,
        val play_num : Int,
        val play_num_data : Int

) ;
