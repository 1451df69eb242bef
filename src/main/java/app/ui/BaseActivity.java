package app.ui;

import android.os.Bundle;

import r.b.k.i;

/**
 * Common base for the app's activities; onCreate adds nothing beyond the superclass.
 */
public class BaseActivity extends i {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
