/*
 * Serves as the host screen for unit 1, scene 1: it only inflates activity_unit1_scene1 as its
 * content and adds no behavior of its own.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Unit1Scene1Activity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit1_scene1);
    }

}
