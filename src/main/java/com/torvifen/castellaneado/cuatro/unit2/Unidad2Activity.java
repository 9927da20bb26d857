package com.torvifen.castellaneado.cuatro.unit2;

import android.os.Bundle;

import b.b.k.e;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Only inflates activity_unidad2; everything else comes from that layout.
 */
public class Unidad2Activity extends e {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_unidad2);
  }
}
