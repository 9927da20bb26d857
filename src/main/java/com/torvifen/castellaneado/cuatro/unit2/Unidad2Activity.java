/*
 * Hosts unit 2 by setting activity_unidad2 as its content view, with no state or other behavior of
 * its own.
 */
package com.torvifen.castellaneado.cuatro.unit2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Unidad2Activity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_unidad2);
  }
}
