/*
 * Runs the base activity's creation first and then sets this scene's layout as the content view,
 * with nothing further.
 */
package com.torvifen.castellaneado.seis.unit4.scene2;

import android.os.Bundle;

import app.base.BaseActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level6Unit4Scene2Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level6_unit4_scene2);
    }

}
