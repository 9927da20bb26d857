/*
 * Android screen that only shows the activity_level4_unit4_scene1 layout; it keeps no state and
 * defines no behaviour of its own.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level4Unit4Scene1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level4_unit4_scene1);
    }
}
