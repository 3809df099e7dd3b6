// Stand-in for the support library's AlertDialog.Builder: title, message and two buttons.
package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;

public class t {
    private final s dialog;

    public t(Context context) {
        dialog = new s(context);
    }

    public t a(String title) {
        dialog.setTitle(title);
        return this;
    }

    public t b(String message) {
        dialog.setMessage(message);
        return this;
    }

    public t a(String text, DialogInterface.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
        return this;
    }

    public t b(String text, DialogInterface.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
        return this;
    }

    public s b() {
        return dialog;
    }
}
