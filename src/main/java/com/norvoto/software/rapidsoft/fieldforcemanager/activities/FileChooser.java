package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.FileArrayAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Item;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A file browser over the device's storage (AddInventoryPart's "Choose From Gallery"): a folder opens, a file goes
 * back as "GetPath" (its folder) and "GetFileName".
 */
public class FileChooser extends ListActivity {

    private File currentDir;
    private FileArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fill(Environment.getExternalStorageDirectory());
    }

    private void fill(File folder) {
        currentDir = folder;
        setTitle("Current Dir: " + folder.getName());
        List<Item> items = new ArrayList<>();
        if (!folder.equals(Environment.getExternalStorageDirectory())) {
            items.add(new Item("..", "Parent Directory", "", folder.getParent(), "directory_up"));
        }
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String date = DateFormat.getDateTimeInstance().format(new Date(file.lastModified()));
                if (file.isDirectory()) {
                    String[] content = file.list();
                    items.add(new Item(file.getName(), (content == null ? 0 : content.length) + " items", date, file.getAbsolutePath(), "directory_icon"));
                } else {
                    items.add(new Item(file.getName(), file.length() + " Byte", date, file.getAbsolutePath(), "file_icon"));
                }
            }
        }
        adapter = new FileArrayAdapter(this, R.layout.file_view, items);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Item item = adapter.getItem(position);
        if (new File(item.getPath()).isDirectory()) {
            fill(new File(item.getPath()));
        } else {
            setResult(RESULT_OK, new Intent().putExtra("GetPath", currentDir.toString()).putExtra("GetFileName", item.getName()));
            finish();
        }
    }
}
