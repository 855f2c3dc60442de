/*
 * Records the ringing request as a tree of nodes: a column of text lines, then a row with Reject
 * and Accept buttons, each a button node around its label. Every openNode is matched by a
 * closeNode, so the row closes before the column.
 */
package dialogs

import host.Node

/**
 * The ringing request: [title], the request [text], the seconds [remaining] when unattended, the
 * [warning], and Accept and Reject buttons.
 */
object RingingDialog {
    @JvmStatic
    fun show(
        title: String, text: text.StyledText, remaining: String?, warning: text.StyledText,
        acceptText: String, rejectText: String, onAccept: functions.Function0, onReject: functions.Function0,
        composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        val c = composer as W.r_2
        c.openNode(Node("column", null, null, 0L))
        // listOfNotNull drops remaining when it is null, leaving three lines instead of four.
        for (line in listOfNotNull(title, text.toString(), remaining, warning.toString())) {
            c.record(Node("text", line, null, 0L))
        }
        c.openNode(Node("row", null, null, 0L))
        // Reject is recorded first, so it comes before Accept in the row.
        button(rejectText, X6.a_2 { onReject.invoke() }, c)
        button(acceptText, X6.a_2 { onAccept.invoke() }, c)
        c.closeNode()
        c.closeNode()
    }

    private fun button(label: String, onClick: X6.a_2, composer: W.r_2) {
        composer.openNode(Node("button", null, onClick, 0L))
        composer.record(Node("text", label, null, 0L))
        composer.closeNode()
    }
}
