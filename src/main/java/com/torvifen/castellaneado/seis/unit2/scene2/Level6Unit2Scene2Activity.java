/*
 * Shows a fixed layout as this activity's content when it is created, with no state, logic or
 * listeners of its own.
 */
package com.torvifen.castellaneado.seis.unit2.scene2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level6Unit2Scene2Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level6_unit2_scene2);

    }
}
