package com.torvifen.castellaneado.cinco.unit3;

import android.os.Bundle;

import b.b.k.e;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Only sets the scene 1 layout; the R class comes from the cuatro package.
 */
public class Level5Unit3Scene1Activity extends e {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5_unit3_scene1);
    }
}
