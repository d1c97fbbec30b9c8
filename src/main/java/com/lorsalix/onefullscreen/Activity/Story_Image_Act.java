/*
 * Shows one story item passed in by intent extras and offers save, share to WhatsApp and general
 * share from a speed-dial menu. Glide displays the uri extra, and a play icon appears when it ends
 * in .mp4; every menu action works on the imagePath file. Saving calls checkFolder to make the
 * save folder under external storage, copies the file there, asks the media scanner to index it
 * and reports the path in a toast.
 */
package com.lorsalix.onefullscreen.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.internal.NavigationMenu;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Util.Constants;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class Story_Image_Act extends AppCompatActivity {

    ImageView imageView, playIcon;
    FabSpeedDial fabSpeedDial;
    Bitmap org_bmp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_image);

        imageView = findViewById(R.id.story_image);
        playIcon = findViewById(R.id.playButtonImage);
        fabSpeedDial = findViewById(R.id.download_story_btn);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent intent = getIntent();

        // imagePath is a file path used both for copying and, through the FileProvider, for
        // sharing; uri is what Glide displays.
        final String imagePath = intent.getStringExtra("imagePath");
        final String name = intent.getStringExtra("name");
        // uri must be present, since a missing extra makes the endsWith check below throw.
        String uri = intent.getStringExtra("uri");

        Glide
                .with(this)
                .load(uri)
                .into(imageView);

        // Only the exact lower-case .mp4 suffix is checked, so any other ending, including .MP4,
        // hides the play icon.
        if (uri.endsWith(".mp4")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.INVISIBLE);
        }

        fabSpeedDial.setMenuListener(new FabSpeedDial.MenuListener() {
            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                return true;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();

                // The three ids are tested in separate ifs, and the listener returns true for
                // every item, matched or not.
                if (id == R.id.action_download_image) {

                    checkFolder();

                    File sourceFile = new File(imagePath);
                    String sourceDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + Constants.SAVE_FOLDER_NAME;
                    try {
                        // copyFileToDirectory keeps the source file's own name, while the scan
                        // path and toast below use the name extra, so they point at the copied
                        // file only when name equals that file name.
                        FileUtils.copyFileToDirectory(sourceFile, new File(sourceDirectory));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(Story_Image_Act.this, "Unable to save this file.", Toast.LENGTH_LONG).show();
                        // Returns early so no scan or success toast follows a failed copy.
                        return true;
                    }

                    // Scanning lets media apps see the new file; the scan result is only logged.
                    MediaScannerConnection.scanFile(Story_Image_Act.this,
                            new String[]{sourceDirectory + name}, null,
                            new MediaScannerConnection.MediaScannerConnectionClient() {
                                @Override
                                public void onMediaScannerConnected() {

                                }

                                @Override
                                public void onScanCompleted(String s, Uri uri) {
                                    Log.d("path: ", s);
                                }
                            });
                    Toast.makeText(Story_Image_Act.this, "Saved to: " + sourceDirectory + name, Toast.LENGTH_LONG).show();
                }
                if (id == R.id.action_setas_image) {

                    // getUriForFile needs a FileProvider declared with this authority whose paths
                    // cover imagePath, or it throws IllegalArgumentException.
                    Uri imageUri = FileProvider.getUriForFile(Story_Image_Act.this, getPackageName() + ".provider", new File(imagePath));

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // setPackage limits the send to WhatsApp; an ActivityNotFoundException from
                    // the start is turned into a toast.
                    shareIntent.setPackage("com.whatsapp");
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(Story_Image_Act.this, "No application found to open this file.", Toast.LENGTH_LONG).show();
                    }
                }

                if (id == R.id.action_share_image) {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Story_Image_Act.this, getPackageName() + ".provider", new File(imagePath)));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Unlike the WhatsApp branch this has no catch for a missing handler.
                    startActivity(Intent.createChooser(shareIntent, "Share Via"));
                }
                return true;
            }

            @Override
            public void onMenuClosed() {

            }
        });
    }

    /**
     * mkdir creates only the last folder, so it fails if a parent is missing; the log line is
     * written whenever the folder exists afterwards, new or old, and a failure is not reported.
     */
    public void checkFolder() {
        File rootPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + Constants.SAVE_FOLDER_NAME);
        boolean isFolderCreated = rootPath.exists();

        if (!isFolderCreated) {
            isFolderCreated = rootPath.mkdir();
        }

        if (isFolderCreated) {
            Log.d("Folder", "Already Created");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The up arrow closes the screen; super is still called for every item.
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
