/*
 * Start screen that asks for an account name before opening the game. onCreate binds the views
 * with ButterKnife. When AdManager reports a connected network, onCreate also builds a banner and
 * adds it to the container, and the banner's listener hides the container on a failed load and
 * shows it on success. The login handler refuses a blank name with a field error; otherwise it
 * starts Game_Activity and finishes, so going back does not return to this screen.
 */
package com.bralario.dlyatiktok;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralario.dlyatiktok.activities.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Start screen: the user types the account name to promote and logs in to the game.
 */
public class UserActivity extends BaseActivity {

    @BindView(R.id.editText) EditText editText;
    @BindView(R.id.rl_adview) RelativeLayout rlAdview;
    AdView adView;

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Must come after setContentView, since binding looks up editText and rlAdview in the
        // inflated layout.
        ButterKnife.bind(this);

        // Adview
        if (isNetworkAvailable(this)) {
            // Offline, none of this runs: adView stays null and the container gets no child.
            MobileAds.initialize(this, getString(R.string.admob_app_id));
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

            adView.loadAd(new AdRequest.Builder().build());
            rlAdview.addView(adView);
            adView.setAdListener(
                    new AdListener() {
                        @Override
                        public final void onAdFailedToLoad(int errorCode) {
                            rlAdview.setVisibility(View.GONE);
                        }

                        @Override
                        public final void onAdLoaded() {
                            rlAdview.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    @OnClick(R.id.btnLogin)
    public void btnLogin(View view) {
        // trim makes a name of only spaces count as empty; the typed name is not stored or passed
        // to the game.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError("Enter your account name");
            return;
        }
        startActivity(new Intent(this, Game_Activity.class));
        finish();
    }
}
