/*
 * Interface requiring implementers to expose a read-only actionName string.
 */
package com.bralezo.ardp.agent.def.v2

interface IAttachActionItem {
    val actionName: String
}
