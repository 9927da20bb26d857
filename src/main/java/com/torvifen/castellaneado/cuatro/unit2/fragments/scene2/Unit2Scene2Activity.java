/*
 * Sets activity_unit2_scene2 as its whole content; this activity adds no behaviour beyond showing
 * that layout.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Unit2Scene2Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit2_scene2);
    }
}
