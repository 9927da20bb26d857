package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import android.os.Bundle;

import b.b.k.e;

import com.torvifen.castellaneado.cuatro.R;

public class Level4Unit4Scene2Activity extends e {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content comes entirely from this layout; the activity adds no behavior.
        setContentView(R.layout.activity_level4_unit4_scene2);
    }
}
