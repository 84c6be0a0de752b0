package app.common

/** The luck code waiting to be shown; -1 when none is. */
object LuckCodeState {
    @JvmStatic
    var luckCode: Int = -1
}
