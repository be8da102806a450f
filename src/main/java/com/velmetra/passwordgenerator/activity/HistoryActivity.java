/*
 * Shows the stored password history newest first. The first page of 20 is loaded on create and
 * handed to HistoryAdapter, and LoadMoreListener appends further pages into the same list as the
 * user scrolls to its end.
 */
package com.velmetra.passwordgenerator.activity;

import adapters.HistoryAdapter;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ViewClickListener;

import base.BaseActivity;

import binding.ViewBinder;

import com.velmetra.passwordgenerator.R;

import database.HistoryStore;

import java.util.ArrayList;

import model.HistoryItem;

import paging.LoadMoreListener;

public class HistoryActivity extends BaseActivity {
    public ArrayList<HistoryItem> historyItems;
    public HistoryAdapter historyAdapter;
    public HistoryStore historyStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // The toolbar comes from the included layout; bind throws if the layout lacks one.
        Toolbar toolbar = ViewBinder.bind(findViewById(R.id.include_toolbar)).toolbar;
        toolbar.setTitle(R.string.history);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 0));
        historyStore = new HistoryStore(this);
        historyItems = historyStore.loadPage(0);
        // The adapter keeps this very list, so the pages LoadMoreListener adds to historyItems
        // show up without a new adapter.
        historyAdapter = new HistoryAdapter(historyItems);
        RecyclerView list = findViewById(R.id.history_list);
        list.setAdapter(historyAdapter);
        list.addOnScrollListener(new LoadMoreListener(this));
    }
}
