package app.signaling

/** A call's signalling websocket session, as the hang-up report sender names it. */
typealias SignalingSession = io.ktor.websocket.DefaultWebSocketSession
