package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

/**
 * Network checks and the ad shown before the process restarts.
 */
public class AdManager {

    public interface Callback {
        void onComplete();
    }

    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void showNoConnection(Context context) {
        new AlertDialog.Builder(context).setTitle("No connection")
                .setMessage("There is no internet connection. Connect to the internet and try again.")
                .setPositiveButton("Ok", null).show();
    }

    public void showAd(Callback callback) {
        // Stand-in: the ad service is not rebuilt here and has no ad to show, so the ad is done
        // at once.
        callback.onComplete();
    }
}
