package com.torvifen.castellaneado.cuatro.presentation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.model.course.Situation;
import app.ui.scene.SceneAdapter;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

/**
 * Lists the situations of one unit, passed by UnitClickHandler as the "SCENE" extra. A row starts
 * its scene's activity (SceneClickHandler).
 */
public class SceneActivity extends BaseActivity implements SceneAdapter.SceneClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene);
        List<Situation> scenes = getIntent().getParcelableArrayListExtra("SCENE");
        RecyclerView recyclerView = findViewById(R.id.recycler_scenes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SceneAdapter(scenes, this));
    }
}
