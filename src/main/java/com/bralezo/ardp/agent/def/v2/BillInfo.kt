package com.bralezo.ardp.agent.def.v2

/** One bill of the user, as listed by UserBillGetRsp. */
class BillInfo
