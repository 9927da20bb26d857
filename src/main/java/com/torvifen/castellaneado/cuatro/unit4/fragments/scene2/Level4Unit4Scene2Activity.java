/*
 * Activity that only runs the standard AppCompatActivity setup and then inflates the
 * activity_level4_unit4_scene2 layout as its whole content.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level4Unit4Scene2Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level4_unit4_scene2);
    }
}
