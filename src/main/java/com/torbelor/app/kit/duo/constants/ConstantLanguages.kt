/*
 * Holds language codes as compile-time string constants. Each code is two letters with no region
 * part, and most constants are named after a country.
 */
package com.torbelor.app.kit.duo.constants

object ConstantLanguages {
    const val ENGLISH: String = "en"

    // 葡萄牙语（巴西）
    const val Brazil: String = "pt"

    // 西班牙语
    const val Spain: String = "es"

    // 印度尼西亚语
    const val Indonesia: String = "in"

    // 俄罗斯
    const val Russia: String = "ru"

    // 泰语
    const val Thailand: String = "th"

    // 越南
    const val Vietnam: String = "vi"

    // 日语
    const val Japan: String = "ja"
}
