/*
 * Full-screen host activity whose only work is inflating the level 6, unit 1, scene 1 layout; that
 * layout supplies the scene's content.
 */
package com.torvifen.castellaneado.seis.unit1.scene1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level6Unit1Scene1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level6_unit1_scene1);
    }

}
