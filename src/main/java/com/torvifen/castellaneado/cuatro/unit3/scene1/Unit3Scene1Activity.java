/*
 * Hosts this scene by inflating activity_unit3_scene1 in onCreate; the activity keeps no state and
 * has no other logic.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Unit3Scene1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit3_scene1);
    }
}
