/*
 * Lists the .mp4 files of the statuses folder, found by Image_Download_Fragment.statusFiles, in a
 * three-column grid. Each model holds the file's URI and absolute path for Story_Video_Adapter.
 */
package com.lorsalix.onefullscreen.Fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Adapter.Story_Video_Adapter;
import com.lorsalix.onefullscreen.Model.Story_Video_Model;
import com.lorsalix.onefullscreen.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The Video tab: a grid of the .mp4 files in the WhatsApp statuses folder.
 */
public class Video_Download_Fragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        ArrayList<Story_Video_Model> list = new ArrayList<>();
        // Only names ending in ".mp4", compared in lowercase, count; a folder with no such files
        // gives an empty grid.
        for (File file : Image_Download_Fragment.statusFiles(".mp4")) {
            list.add(new Story_Video_Model(Uri.fromFile(file), file.getAbsolutePath()));
        }
        RecyclerView recyclerView = view.findViewById(R.id.status_recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The list is built once in onCreateView, so new status files show only when the view is
        // recreated.
        recyclerView.setAdapter(new Story_Video_Adapter(getActivity(), list));
        return view;
    }
}
