// Stand-in for the support library's Fragment, written on android.app.Fragment: the framework's
// onCreate and onActivityCreated run the code's a(Bundle) and d(Bundle).
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

public class Fragment extends android.app.Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        d(savedInstanceState);
    }

    public void d(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public View o() {
        return getView();
    }

    public Activity g() {
        return getActivity();
    }

    public Activity h() {
        return getActivity();
    }

    public Resources i() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
