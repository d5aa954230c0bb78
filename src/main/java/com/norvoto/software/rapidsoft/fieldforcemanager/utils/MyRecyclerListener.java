package com.norvoto.software.rapidsoft.fieldforcemanager.utils;

import android.view.View;

/**
 * Click callback of the recycler adapters: the row's position, a tag naming the action and the views involved.
 */
public interface MyRecyclerListener {
    void onRecyClick(int position, String tag, View[] views);
}
