package app.agent.env

/** The state of the prompt that app.prompts.SavedStateUi.showPrompt shows. */
class PromptState

/** The parameters of the dialog that app.pending.PendingDialogs.showPendingDialog shows. */
class PendingDialogParams
