/*
 * Hosts a screen whose whole content is the inflated activity_level5_unit1_scene2 layout, with no
 * code of its own beyond setup.
 */
package com.torvifen.castellaneado.cinco.unit1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level5Unit1Scene2Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5_unit1_scene2);
    }

}
