/*
 * Empty marker interface with no members, so implementers share only the type.
 */
package com.bralezo.ardp.agent.def.v2

interface DevStat
