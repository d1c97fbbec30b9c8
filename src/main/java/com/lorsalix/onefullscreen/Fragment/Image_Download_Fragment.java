/*
 * Lists the image files of the statuses folder and shows them three to a row. statusFiles does the
 * folder scan for this tab and for the Video tab. Each model carries the file's URI, absolute path
 * and name for Image_Story_Adapter.
 */
package com.lorsalix.onefullscreen.Fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Adapter.Image_Story_Adapter;
import com.lorsalix.onefullscreen.Model.Story_Image_Model;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Util.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Image tab: a grid of the image files in the WhatsApp statuses folder.
 */
public class Image_Download_Fragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        ArrayList<Story_Image_Model> list = new ArrayList<>();
        // The extensions are lowercase because statusFiles lowercases the name before comparing,
        // so a name ending in .JPG matches too.
        for (File file : statusFiles(".jpg", ".jpeg", ".png", ".gif")) {
            list.add(new Story_Image_Model(Uri.fromFile(file), file.getAbsolutePath(), file.getName()));
        }
        RecyclerView recyclerView = view.findViewById(R.id.status_recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new Image_Story_Adapter(getActivity(), list));
        return view;
    }

    /**
     * The files of the statuses folder whose names end in one of the extensions, by name; none
     * when the folder is missing.
     */
    static List<File> statusFiles(String... extensions) {
        // Plain concatenation, so Constants.FOLDER_NAME must end with a separator for
        // "Media/.Statuses" to join it.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + Constants.FOLDER_NAME + "Media/.Statuses");
        List<File> found = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which gives an empty
        // list.
        File[] files = folder.listFiles();
        if (files != null) {
            // Files in one folder compare by path, which here means by name.
            Arrays.sort(files);
            for (File file : files) {
                // A file is added once per extension it ends with, so overlapping extensions would
                // list it twice.
                for (String extension : extensions) {
                    if (file.isFile() && file.getName().toLowerCase().endsWith(extension)) {
                        found.add(file);
                    }
                }
            }
        }
        return found;
    }
}
