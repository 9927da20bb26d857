/*
 * Shows the third unit's first scene layout after BaseActivity's own setup runs, and keeps no
 * state or logic of its own.
 */
package com.torvifen.castellaneado.seis.unit3;

import android.os.Bundle;

import app.base.BaseActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level6Unit3Scene1Activity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level6_unit3_scene1);
    }
}
