// Stand-in for the Material3 AlertDialog composable: records a dialog with its title, text and buttons.
package T;

import host.Node;

public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    public static void AlertDialog(X6.a_2 onDismissRequest, X6.n confirmButton, X6.n dismissButton, X6.n title,
            X6.n text, W.r_2 composer, int changed) {
        composer.openNode(new Node("dialog", null, onDismissRequest, 0L));
        for (X6.n part : new X6.n[] {title, text, dismissButton, confirmButton}) {
            if (part != null) {
                part.m(composer, 0);
            }
        }
        composer.closeNode();
    }
}
