package com.torvifen.castellaneado.cuatro.unit1.scene2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Unit1Scene2Activity extends AppCompatActivity {
  /**
   * Only inflates activity_unit1_scene2; this activity keeps no state of its own.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_unit1_scene2);
  }
}
