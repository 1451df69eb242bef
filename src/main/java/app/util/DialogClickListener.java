/*
 * Turns a dialog button press into a call to a stored Kotlin Function0 and then closes the dialog.
 * The type and target are fixed at construction and read on every press.
 */
package app.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    /**
     * Held as Object and cast only when clicked, so a target that is not a Function0 fails with
     * ClassCastException on the first press.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types 0 and 1 both call invoke on the target and then dismiss. Any other type throws
        // NullPointerException.
        switch (type) {
            case 0:
                ((Function0)target).invoke();
                // Dismiss runs only after invoke returns, so a callback that throws leaves the
                // dialog open.
                dialog.dismiss();
                break;
            case 1:
                ((Function0)target).invoke();
                dialog.dismiss();
                break;
            default:
                throw null;
        }
    }
}
