/*
 * Sets the activity_unit2_scene1 layout as its content on creation, adding nothing beyond the
 * BaseActivity setup it calls first.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import android.os.Bundle;

import app.base.BaseActivity;

import com.torvifen.castellaneado.cuatro.R;

public class Unit2Scene1Activity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_unit2_scene1);

  }

}
