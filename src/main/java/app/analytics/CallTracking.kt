package app.analytics

/** The candidate pair of an active call as reported to analytics. */
data class CandidatePairInfo(
    val localType: String,
    val remoteType: String,
    val localIp: String,
    val remoteIp: String,
    val networkType: String,
)

/** Why a call ended, as reported to analytics; [value] is the reported name. */
enum class HangCause(val value: String) {
    Passive("passive"),
    Manual("manual"),
    NoAnswer("noanswer"),
    LongIdle("longidle"),
    RtcFail("rtcfail"),
    Exception("exception"),
    RtcBusy("rtcbusy"),
}

/** The analytics facts of call [cno]: when it became active (elapsed realtime). */
class TrackingState(val cno: String) {
    var startedAt: Long? = null
}
