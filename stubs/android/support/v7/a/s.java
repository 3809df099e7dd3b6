// Stand-in for the support library's AlertDialog, the framework's AlertDialog.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;

public class s extends AlertDialog {

    s(Context context) {
        super(context);
    }
}
