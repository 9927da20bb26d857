/*
 * Shows one fixed layout: onCreate lets AppCompatActivity restore its state first, then sets
 * activity_level5_unit3_scene1 as the content view with no other logic.
 */
package com.torvifen.castellaneado.cinco.unit3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level5Unit3Scene1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5_unit3_scene1);
    }
}
