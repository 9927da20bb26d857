/*
 * Hosts this scene's screen by inflating its layout when created; the activity adds no behavior
 * beyond setting that content view.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Unit3Scene2Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit3_scene2);
    }
}
