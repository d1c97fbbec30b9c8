package adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad networks (AdMob and Facebook), which are not rebuilt here. It keeps the
 * requests made and answers each one, on the main thread, with no fill; only a test's own call to
 * setFill makes it fill.
 */
public final class AdNetwork {

    public static final String ADMOB = "AdMob";
    public static final String FACEBOOK = "Facebook";
    public static final String INTERSTITIAL = "interstitial";
    public static final String BANNER = "banner";
    public static final String NATIVE_BANNER = "native banner";

    /**
     * Every request, as "network format unitId", oldest first.
     */
    public static final List<String> requests = new ArrayList<>();
    private static boolean fill;

    public interface Listener {
        void onLoaded(Ad ad);

        void onFailed(String error);
    }

    /**
     * A filled ad: an interstitial is shown full screen, a banner gives a view.
     */
    public static final class Ad {
        public final String network;
        public final String unitId;

        Ad(String network, String unitId) {
            this.network = network;
            this.unitId = unitId;
        }

        public void show(Activity activity) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(view(activity));
            dialog.show();
        }

        public TextView view(Context context) {
            TextView view = new TextView(context);
            view.setText("Ad: " + network + " " + unitId);
            view.setGravity(Gravity.CENTER);
            view.setPadding(16, 16, 16, 16);
            view.setBackgroundColor(Color.DKGRAY);
            view.setTextColor(Color.WHITE);
            return view;
        }
    }

    public static void setFill(boolean fill) {
        AdNetwork.fill = fill;
    }

    public static void load(String network, String format, String unitId, final Listener listener) {
        requests.add(network + " " + format + " " + unitId);
        final Ad ad = new Ad(network, unitId);
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    listener.onLoaded(ad);
                } else {
                    listener.onFailed("No fill");
                }
            }
        });
    }
}
