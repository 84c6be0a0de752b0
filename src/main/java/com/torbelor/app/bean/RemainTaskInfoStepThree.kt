package com.torbelor.app.bean

/**
 * img_example may be omitted or null; show_status is the only field changeable afterwards.
 */
data class RemainTaskInfoStepThree(
    val step_three_title:String,//第三步标题
    val step_three_desc:String,//第三步任务描述
    val step_three_reward:Int,//第三步奖励金币
    var show_status:Int,//当前任务状态
    val img_example: List<ExamlpeImg>? = null,//示例截图
    val img_example_url:List<String>,//示例链接
    val step_three_button:String,//第三步任务按钮文字
    val task_flag_status:Int,//任务标志状态
    val step_3_show_status:Int, //第三步显示状态
    val gif:String//Gif动图
)
