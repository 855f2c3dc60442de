package app.session

import kotlinx.coroutines.Job

/** The state of a call's remote audio record: whether it is [active], and the [job] of a disposal deferred while it is not. */
class AudioRecordState(val active: Boolean) {
    var job: Job? = null
}
