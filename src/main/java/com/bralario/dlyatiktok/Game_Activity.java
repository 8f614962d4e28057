/*
 * Counts coins for a play button: each tap adds COINS_PER_PLAY to the balance kept by BaseActivity
 * and shows the new total, and a second button opens Reward_Activity. onResume reloads the saved
 * balance before showing it, so a balance changed on another screen shows on return.
 */
package com.bralario.dlyatiktok;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralario.dlyatiktok.activities.BaseActivity;

import unnamed.GameState;

/**
 * The game: every play earns coins, which are spent on follower cards on the reward screen.
 */
public class Game_Activity extends BaseActivity {

    /**
     * Two plays give 2000, as the path test checks; the redeem price of 15000 takes fifteen plays.
     */
    static final int COINS_PER_PLAY = 1000;

    TextView txtCoins;

    @Override
    public void onResume() {
        super.onResume();
        // Reload first, because the shared GameState may still hold a balance from before another
        // screen saved a new one.
        refreshState();
        txtCoins.setText(GameState.getInstance().coins + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        txtCoins = findViewById(R.id.txtCoins);

        findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveCoins sets both the shared state and the preferences, so getCoins on the
                // next line already reads the new sum.
                saveCoins(getCoins() + COINS_PER_PLAY);
                txtCoins.setText(getCoins() + "");
            }
        });

        findViewById(R.id.btnRewards).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Game_Activity.this, Reward_Activity.class));
            }
        });
    }
}
