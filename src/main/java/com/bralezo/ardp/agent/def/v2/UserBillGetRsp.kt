/*
 * Bills and limit can be read from outside but set only from within this class.
 */
package com.bralezo.ardp.agent.def.v2

class UserBillGetRsp {
    var bills: List<BillInfo>? = null
        private set
    var limit: Boolean? = null
        private set
}
