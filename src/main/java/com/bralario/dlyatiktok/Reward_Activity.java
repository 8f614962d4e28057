/*
 * Shows the player's coin balance and three reward cards. Tapping a card when coins reach
 * Redeem_Activity.CARD_PRICE stores that card's number in GameState.selectedCard and opens
 * Redeem_Activity; otherwise an error dialog appears. onCreate binds the views, sets up the
 * toolbar and adds a banner ad only when isNetworkAvailable reports a connection. onResume calls
 * refreshState before it reads GameState's coins into the label. The options menu offers a
 * store-rating link and a privacy-policy page.
 */
package com.bralario.dlyatiktok;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralario.dlyatiktok.activities.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import unnamed.GameState;

public class Reward_Activity extends BaseActivity {

    /**
     * Only this field is filled by Reward_Activity_ViewBinding during ButterKnife.bind; the
     * toolbar, ad container and cards are looked up by hand in onCreate.
     */
    @BindView(R.id.txtCoins)
    TextView txtCoins;
    Toolbar toolbar;
    RelativeLayout adContainer;
    AdView adView;
    AdRequest adRequest;

    CardView cardOne;
    CardView cardTwo;
    CardView cardThree;

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
        // Appending an empty string makes the argument a String, so the CharSequence overload of
        // setText is used.
        txtCoins.setText(GameState.getInstance().coins + "");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        // Binding must follow setContentView because the generated binding looks up txtCoins in
        // the inflated layout, and that required lookup fails if the view is not there yet.
        ButterKnife.bind(this);
        cardOne = findViewById(R.id.card1);
        cardTwo = findViewById(R.id.card2);
        cardThree  = findViewById(R.id.card3);
        toolbar = findViewById(R.id.toolbar);
        adContainer = findViewById(R.id.rl_adview);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the title can
        // be cleared only after that call.
        getDelegate().getSupportActionBar().setTitle("");




        // Adview
        if (isNetworkAvailable(this)) {
            // Without a connection no AdView is created and the container keeps whatever
            // visibility the layout gives it.
            MobileAds.initialize(this, getString(R.string.admob_app_id));
            // The request is built lazily; in a fresh activity instance the field is still null
            // here.
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().build();
            }
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

            adView.loadAd(adRequest);
            adContainer.addView(adView);
            adView.setAdListener(
                    new AdListener() {
                        @Override
                        public final void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public final void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // A failed load hides the container so no empty banner space remains;
                            // onAdLoaded makes it visible again.
                            adContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public final void onAdLoaded() {
                            super.onAdLoaded();
                            adContainer.setVisibility(View.VISIBLE);
                        }
                    });
        }





        // The three card listeners differ only in the string stored in selectedCard.
        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equality counts as enough, so a balance exactly equal to CARD_PRICE opens the
                // redeem screen.
                if(getCoins() >= Redeem_Activity.CARD_PRICE) {
                    // The choice goes through a static field on GameState rather than through
                    // intent extras.
                    GameState.selectedCard = "1";
                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);
                }else{
                    new AlertDialog.Builder(Reward_Activity.this).setTitle("Error")
                            .setMessage("You don't have enough coins to redeem the follower card. Continue playing to earn more coins.")
                            .setPositiveButton("Ok", null).show();
                }
            }
        });

        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(getCoins() >= Redeem_Activity.CARD_PRICE) {
                    GameState.selectedCard = "2";
                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);
                }else{
                    new AlertDialog.Builder(Reward_Activity.this).setTitle("Error")
                            .setMessage("You don't have enough coins to redeem the follower card. Continue playing to earn more coins.")
                            .setPositiveButton("Ok", null).show();
                }
            }
        });

        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCoins() >= Redeem_Activity.CARD_PRICE) {
                    GameState.selectedCard = "3";
                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);
                }else{
                    new AlertDialog.Builder(Reward_Activity.this).setTitle("Error")
                            .setMessage("You don't have enough coins to redeem the follower card. Continue playing to earn more coins.")
                            .setPositiveButton("Ok", null).show();
                }
            }
        });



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
                // The privacy URL comes from a string resource and opens in whichever app handles
                // ACTION_VIEW for it.
                String url = this.getString(R.string.privacy_policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
        }
        // Handled items still fall through to the superclass, so its return value is used for
        // every item.
        return super.onOptionsItemSelected(item);
    }



}
