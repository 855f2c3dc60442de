/*
 * Serializable user record; only uid and regtm are required, and all other fields default to null
 * when absent.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class UserInfo(
    val uid:String,
    val regtm:Long,
    val flags:Int? = null,
    val nick:String?=null,
    val avatar:String?=null,
    val uname:String?=null,
    val telno:String?=null,
    val email:String?=null
)
