/*
 * Inflates the activity_level5_unit2_scene1 layout as this activity's content view when the
 * activity is created, and does nothing else.
 */
package com.torvifen.castellaneado.cinco.unit2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level5Unit2Scene1Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5_unit2_scene1);
    }
}
