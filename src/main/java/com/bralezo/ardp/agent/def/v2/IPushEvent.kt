/*
 * Empty marker interface, so types implementing it carry no required members.
 */
package com.bralezo.ardp.agent.def.v2

interface IPushEvent
