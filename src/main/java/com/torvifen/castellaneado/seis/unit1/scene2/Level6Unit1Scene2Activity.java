/*
 * Activity that, after the superclass restores any saved state, shows the
 * activity_level6_unit1_scene2 layout as its content and adds no behaviour of its own.
 */
package com.torvifen.castellaneado.seis.unit1.scene2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Level6Unit1Scene2Activity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_level6_unit1_scene2);
  }
}
