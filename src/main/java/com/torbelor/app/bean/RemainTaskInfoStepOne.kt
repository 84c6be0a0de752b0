package com.torbelor.app.bean

/**
 * Only img_example may be omitted or null; package_name and step_one_flag can change after
 * construction.
 */
data class RemainTaskInfoStepOne(
    val search_word:String,//搜索字符串
    val step_one_title:String,//第一步标题
    val step_one_desc:String,//第一步任务描述
    val step_one_button:String,//第一步任务按钮文字
    val app_name:String,//app名称
    var package_name:String,//任务app的包名
    val img_example: List<ExamlpeImg>? = null,//示例截图
    val app_url:String,//下载链接
    val step_one_reward:Int,//第一步奖励金币
    val step_one_num:Int,//第一步任务次数
    var step_one_flag:Int, //第一步状态标志
    val task_one_start_num:Int,//第一步任务开始次数
    val gif:String//Gif动图
)
