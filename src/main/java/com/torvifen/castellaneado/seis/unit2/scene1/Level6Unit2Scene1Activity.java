/*
 * Sets activity_level6_unit2_scene1 as this activity's content view when it is created and does
 * nothing else.
 */
package com.torvifen.castellaneado.seis.unit2.scene1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level6Unit2Scene1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level6_unit2_scene1);
    }

}
