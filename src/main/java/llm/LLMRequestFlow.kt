package llm

/** The open connection under the name the worker helpers use. */
typealias LLMRequestFlow = clipboard.ClipboardListenerStub
