/*
 * Activity that, on creation, calls the superclass and then sets activity_level5_unit4_scene2 as
 * its content view, adding no state or behaviour of its own.
 */
package com.torvifen.castellaneado.cinco.unit4;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level5Unit4Scene2Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5_unit4_scene2);
    }
}
