/*
 * Gathers preference keys, intent keys, numeric codes and a few mutable settings in one singleton.
 * Several accessors share state: channel, setEnabled and update all write isEnabled, while gaid,
 * getGaid, getAdId and getPendingHint all read pendingHint, so changing through one is seen by the
 * others.
 */
package obmebex

object AppConfig {
    const val stateOne = 1
    const val stateTwo = 2
    const val maskHomeTabKey = "MASK_HOME_TAB"
    const val maskTaskOneKey = "MASK_TASK_ONE"
    const val maskTaskTwoKey = "MASK_TASK_TWO"
    const val maskTaskThreeKey = "MASK_TASK_THREE"
    const val maskTaskFourKey = "MASK_TASK_FOUR"
    const val maskTaskFiveKey = "MASK_TASK_FIVE"
    const val adsFlagKey = "ADS_FLAG"
    const val encodedKeyOne = "YOUR_KEY_ONE"
    const val encodedKeyTwo = "YOUR_KEY_TWO"
    const val stateThree = 3
    const val stateFour = 4
    const val code9 = 9
    const val code16 = 16
    const val code17 = 17
    const val code11 = 11
    const val isTrue = true
    const val code7 = 7
    const val videoFlagKey = "VIDEO_FLAG"
    const val videoUrlKey = "VIDEO_URL"
    const val firstOpenKey = "FIRST_OPEN"
    const val currentDayKey = "CURRENT_DAY"
    const val videoRewardKey = "VIDEO_REWARD"
    const val taskExitTimeKey = "TASKEXITTIME"
    val googleLogin = "GOOGLE_LOGIN"
    const val randomUuidKey = "randomUUID"
    const val code6 = 6
    const val pendNumKey = "PENDNUM"
    const val uuidKey = "uuid"
    const val tokenKey = "token"
    const val userInfoKey = "user_info"
    const val showInviteCodeDialogKey = "showInviteCodeDialog"
    const val code1 = 1
    const val code2 = 2
    const val code3 = 3

    const val wifiConfigIpKey = "wifi config ip"
    const val wifiConfigPortKey = "wifi config port"

    const val auditingKey = "auditing"
    const val htmlUrlKey = "htmlUrl"
    /**
     * This is the same string as htmlUrlKey, so both keys address one entry.
     */
    const val htmlUrlExtraKey = "htmlUrl"
    const val shareSuccessKey = "sharesuccess"
    const val inviteCodeKey = "INVITE_CODE"
    const val figureGifKey = "FIGUREGIF"
    const val needRobotVerifyKey = "need_robot_verify"
    const val newTaskRewardCompleteKey = "NEW_TASK_REWARD_COMPLETE"
    const val defaultOn = true
    const val newTaskRewardKey = "NEW_TASK_REWRAD"
    const val serverIpKey = "setverip"
    const val guideKey = "guide"
    const val channelKey = "channeldjv"
    const val departmentIdKey = "department_id"
    const val selectBluetoothDevicesKey = "select_blue_tooth_devices"
    const val serialPortPathKey = "SerialPortPath"
    const val serialPortBaudrateKey = "SerialPortBaudrate"
    const val usbPermissionAction = "com.android.example.USB_PERMISSION"

    /**
     * These three are var, so their key text can be reassigned at runtime, unlike the const keys.
     */
    var welcomeText = "WELCOME_TEXT"
    var location = "LOCATION"
    var locationLoginHint = "LOCATION_LOGIN_HINT"
    /**
     * The JVM name avoids a clash, since the default setter would be setEnabled(boolean), the same
     * signature as the setEnabled function below.
     */
    @set:JvmName("enabledValue") var isEnabled = true
    /**
     * The getter is renamed for the same reason, because a default getPendingHint() would collide
     * with the explicit function.
     */
    @get:JvmName("pendingHintValue") var pendingHint = ""

    /** Callers reach these fields through AppConfig.instance too. */
    val instance get() = this

    /** channel, setEnabled and update set whether the network is up (ChannelProvider). */
    var channel: Boolean get() = isEnabled; set(on) { isEnabled = on }
    fun setEnabled(on: Boolean) { isEnabled = on }
    /**
     * Calling update(true) has the same effect as setEnabled(true) or channel = true.
     */
    fun update(on: Boolean) = setEnabled(on)

    /** pendingHint holds the advertising id (GAID) once DeviceIds has loaded it. */
    fun getPendingHint() = pendingHint
    /**
     * Without the rename, gaid's getter would be getGaid(), the same JVM signature as the function
     * on the next line.
     */
    @get:JvmName("gaidValue") val gaid get() = pendingHint
    fun getGaid() = pendingHint
    fun getAdId() = pendingHint

    /** The user's area (/api/index) is kept under the location key that the guide reads. */
    fun areaKey() = location
}
