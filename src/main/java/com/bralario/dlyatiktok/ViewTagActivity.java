/*
 * A screen with a 24-hour countdown, a label showing GameState's coin value, a hashtag dialog with
 * a copy button, and a restart button. After an AdManager ad completes, the restart button
 * relaunches Game_Activity as a fresh task. On creation it first shows a dialog that cannot be
 * cancelled, and whose only button opens a store listing. A banner ad is added only when AdManager
 * reports a network connection. The countDownTimer field is created at the end of onCreate and
 * cancelled in onDestroy.
 */
package com.bralario.dlyatiktok;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralario.dlyatiktok.activities.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.GameState;

public class ViewTagActivity extends BaseActivity {

    @BindView(R.id.btnHashtags) Button btnHashtags;
    @BindView(R.id.btnRestartProcess) Button btnRestartProcess;
    @BindView(R.id.txtCountdown) TextView txtCountdown;
    @BindView(R.id.txtCountdownLabel) TextView txtCountdownLabel;
    @BindView(R.id.rl_adview) RelativeLayout rlAdview;
    Toolbar toolbar;
    Context context;
    AdView adView;
    AdRequest adRequest;
    CountDownTimer countDownTimer;

    /**
     * Built once in onCreate and reused by both the dialog and the clipboard copy, so both always
     * show the same selection.
     */
    String hashtagsText = "";

    /**
     * Some tags appear twice, such as "igers", "instagood" and "instalove", so one selection of 15
     * can repeat a tag.
     */
    String[] hashtags = {"instagood",  "photooftheday",  "tbt",  "cute",  "beautiful",  "me",  "followme",  "happy",  "follow",  "fashion",  "selfie",  "picoftheday",  "like4like",  "girl",  "tagsforlikes",  "instadaily",  "friends",  "summer",  "fun",  "smile",  "igers",  "instalike",  "likeforlike",  "repost",  "food",  "instamood",  "follow4follow",  "art",  "style",  "amazing",  "family",  "nature",  "nofilter",  "life",  "instagram",  "vscocam",  "followforfollow",  "fitness",  "swag",  "sun",  "f4f",  "l4l",  "beauty",  "pretty",  "music",  "sky",  "beach",  "hair",  "photo",  "lol",  "vsco",  "cool",  "dog",  "girls",  "travel",  "party",  "sunset",  "iphoneonly",  "night",  "webstagram",  "funny",  "baby",  "cat",  "foodporn",  "ootd",  "followback",  "makeup",  "hot",  "instasize",  "instapic",  "my",  "iphonesia",  "black",  "instacool",  "pink",  "instafollow",  "blue",  "yummy",  "instalove",  "model",  "healthy",  "likes",  "igdaily",  "photography",  "gym",  "wcw",  "red",  "work",  "instagrammers",  "igers", "instalove", "instamood", "instagood", "followme", "follow", "comment", "shoutout", "iphoneography", "androidography", "filter", "filters", "hipster", "contests", "photo", "instadaily", "igaddict", "photooftheday", "pics", "insta", "picoftheday", "bestoftheday", "instadaily", "instafamous", "popularpic", "popularphoto"};

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick calls that would write to txtCountdown after the
        // activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewtag);
        // setCancelable(false) blocks back presses and outside taps, so the dialog closes only
        // through its button, which opens a store page and then dismisses it.
        new AlertDialog.Builder(this).setTitle("Продвижение").setMessage(getString(R.string.update_message)).setCancelable(false).setPositiveButton("ХОРОШО", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A fixed literal is used here, unlike the rate menu item, which uses this app's
                // getPackageName().
                final String appPackageName = "PackageName";

                try {
                    ViewTagActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    ViewTagActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                dialog.dismiss();
            }
        }).show();

        ButterKnife.bind(this);

        // The activity is kept as a Context so the anonymous listeners below can pass it to
        // AdManager, intents and dialogs.
        context = this;


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getDelegate().getSupportActionBar().setTitle("");


        // Adview
        if (AdManager.getInstance().isNetworkAvailable(context)) {
            MobileAds.initialize(this, getString(R.string.admob_app_id));
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().build();
            }
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

            adView.loadAd(adRequest);
            rlAdview.addView(adView);
            adView.setAdListener(
                    new AdListener() {
                        @Override
                        public final void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public final void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            rlAdview.setVisibility(View.GONE);
                        }

                        @Override
                        public final void onAdLoaded() {
                            super.onAdLoaded();
                            rlAdview.setVisibility(View.VISIBLE);
                        }
                    });
        }


        // With no connection AdManager shows its no-connection message and nothing else happens;
        // the game restarts only from the ad callback's onComplete.
        btnRestartProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AdManager.getInstance().isNetworkAvailable(context)) {
                    AdManager.getInstance().showNoConnection(context);
                } else {
                    AdManager.getInstance().showAd(new AdManager.Callback() {
                        @Override
                        public final void onComplete() {
                            Intent intent = new Intent(context, Game_Activity.class);
                            // CLEAR_TASK together with NEW_TASK removes the task's existing
                            // activities so Game_Activity becomes its root; finish() then ends
                            // this one as well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }

        });

        // Arrays.asList is a view over the hashtags array, so shuffle reorders the array itself.
        List<String> tagList = Arrays.asList(hashtags);
        Collections.shuffle(tagList);

        // The first 15 shuffled entries form the selection; the list must hold at least 15 tags or
        // get throws IndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            // Each tag gets a "#" and no separator, giving text such as "#cute#sun#art".
            hashtagsText += "#" + tagList.get(i);
        }


        // The Russian label puts GameState's coin value between a prefix and a "within 24 hours"
        // suffix.
        String coins = "Вы получите примерно ";
        coins += GameState.getInstance().coins;
        coins += " в течение 24 часов";
        txtCountdownLabel.setText(coins);

        btnHashtags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                        .setTitle("Хэштеги")
                        .setMessage(hashtagsText)
                        .setCancelable(false)
                        .setPositiveButton("Копировать", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The copied text is the same hashtagsText shown in the dialog,
                                // under the clip label "Tag"; a toast confirms the copy and the
                                // dialog closes.
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                android.content.ClipData clip = android.content.ClipData.newPlainText("Tag", hashtagsText);
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(context, "Скопировано в буфер обмена", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }
                        );
                dialog.show();
            }
        });


        // A 24-hour countdown ticking every second; it starts over each time the activity is
        // created and is cancelled when the activity is destroyed.
        countDownTimer = new CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {

            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are split into clock fields; for example 3,725,000 ms
                // gives 3725 s, so second 5, minute 62 % 60 = 2, hour 1.
                long second = ( millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;
                // Using % 24 keeps the hour field within 0 to 23.
                long hour = (millisUntilFinished / (1000 * 60 * 60)) % 24;

                String time = "";
                Integer clockPart = null;

                // The countdown view is set visible on every tick, so it appears from the first
                // tick onward.
                txtCountdown.setVisibility(View.VISIBLE);

                clockPart = (int) hour;
                // Each part is padded to two digits: 0 becomes "00", 5 becomes "05", and 12 is
                // appended as is, so the example above shows "01:02:05".
                time += ((clockPart == 0) ? "00" : (clockPart / 10 == 0) ? "0" + clockPart : clockPart) + ":";

                clockPart = (int) minute;
                time += ((clockPart == 0) ? "00" : (clockPart / 10 == 0) ? "0" + clockPart : clockPart) + ":";

                clockPart = (int) second;
                time += ((clockPart == 0) ? "00" : (clockPart / 10 == 0) ? "0" + clockPart : clockPart);

                txtCountdown.setText(time);
            }

            public void onFinish() {
                // The last tick may fire before zero, so onFinish writes the final "00:00:00"
                // explicitly.
                txtCountdown.setText("00:00:00");
            }
        }.start();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {
            case R.id.action_rate:
                final String appPackageName = this.getPackageName();
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

            case R.id.action_privacy:
                String url = this.getString(R.string.privacy_policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
        }

        // Handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
