/*
 * Holds app-wide folder names, a singleton that shows a blocking progress dialog, and the
 * liked-video list. Likes live in the static Likevideolist and are matched by videoUrl.
 * addlikevideo toggles an entry and rewrites the whole list as JSON under the "MyObject" key of
 * the default preferences. requestPermission asks for storage and camera access when write access
 * is missing.
 */
package com.lorsalix.onefullscreen.Util;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Tiktok.Video;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String SAVE_FOLDER_NAME = "/Status Saver/";
    public static final String FOLDER_NAME = "/WhatsApp/";
    /**
     * getInstance creates this on the first call and returns the same object afterwards; it takes
     * no lock.
     */
    private static Constants mInstance= null;
    public static String MyPREFERENCES = "PREFS" ;

    /**
     * Set by showprogress and read by hideprogress.
     */
    public AlertDialog alertDialog;
    public static ArrayList<Video> videolist = new ArrayList<>();
    public static ArrayList<Video> first25 = new ArrayList<>();
    public static ArrayList<Video> Likevideolist = new ArrayList<>();
    public TextView text;

    public static Constants getInstance()
    {
        if(mInstance == null)
        {
            mInstance= new Constants();
        }
        return mInstance;
    }

    /**
     * Returns true at the first stored entry whose videoUrl equals the argument's. An empty list
     * or no match gives false.
     */
    public boolean islike(Video video, Activity ac){
        if(Likevideolist.size()>0) {
            for (int i = 0; i < Likevideolist.size(); i++) {
                if (Likevideolist.get(i).getVideoUrl().equals(video.getVideoUrl())) {
                    return  true;
                }
            }
        }
        return false;
    }

    /**
     * Asks Dexter for read, write and camera permissions together, and only when
     * WRITE_EXTERNAL_STORAGE is not yet granted.
     */
    public static void requestPermission(final Activity context){
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(context)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {

                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Dexter waits for a continue or cancel call here, so this lets the
                            // system prompt appear without showing a rationale.
                            token.continuePermissionRequest();

                        }
                    }).onSameThread().check();

        }
    }


    /**
     * Creates a new dialog on every call and overwrites alertDialog. Each call needs a matching
     * hideprogress before the next, or the earlier dialog can no longer be dismissed.
     */
    public   void showprogress(Activity ac){
        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        LayoutInflater inflater = (LayoutInflater) ac.getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
        View layout = inflater.inflate(R.layout.progress_dialog, null);
        text = layout.findViewById(R.id.download);
        builder.setView(layout);
        alertDialog = builder.create();
        // Neither an outside touch nor the back button closes the dialog; only hideprogress does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

    }

    /**
     * Does nothing when no dialog is showing. An exception from dismiss, such as one from a
     * detached window, is caught and printed.
     */
    public void hideprogress(){
        try {
            if(alertDialog!= null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Toggles a like: it removes the entry with the same videoUrl and returns false, or else
     * appends the video and returns true. Either way it then commits the full list synchronously.
     * For [A, B], passing B gives [A] and false; passing C gives [A, B, C] and true.
     */
    public boolean addlikevideo(Video video, Activity ac){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ac);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();
        if(Likevideolist.size()>0) {
            for (int i = 0; i < Likevideolist.size(); i++) {
                if (Likevideolist.get(i).getVideoUrl().equals(video.getVideoUrl())) {
                    // Returning right after remove stops the loop before the shifted indices are
                    // read.
                    Likevideolist.remove(i);
                    prefsEditor.putString("MyObject", gson.toJson(Likevideolist));
                    prefsEditor.commit();
                    return false;
                }
            }
            Likevideolist.add(video);
            prefsEditor.putString("MyObject", gson.toJson(Likevideolist));
            prefsEditor.commit();
            return  true;

        }

        Likevideolist.add(video);
        prefsEditor.putString("MyObject", gson.toJson(Likevideolist));
        prefsEditor.commit();
        return true;
    }


}
