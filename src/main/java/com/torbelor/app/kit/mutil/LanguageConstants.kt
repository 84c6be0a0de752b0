package com.torbelor.app.kit.mutil

/**
 * 语言常量定义
 */
object LanguageConstants {
    
    /** 简体中文/中国大陆 */
    const val ZH_CN = "zh-CN"

    /** 中文 */
    const val ZH = "zh"

    /** 英文/美国 */
    const val EN_US = "en-US"

    /** 英文 */
    const val EN = "en"

}
