package com.torvifen.castellaneado.cinco.unit2;

import android.os.Bundle;

import b.b.k.e;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Only sets the scene 1 layout; its ids come from the cuatro package's R class.
 */
public class Level5Unit2Scene1Activity extends e {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5_unit2_scene1);
    }
}
