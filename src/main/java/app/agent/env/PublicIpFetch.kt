package app.agent.env

import app.agent3.UpdateUtils

class PublicIpFetch {
    companion object {
        /**
         * Suspends until UpdateUtils.fetchPublicIp returns; its failures reach the caller.
         */
        suspend fun run() = UpdateUtils.fetchPublicIp()
    }
}
