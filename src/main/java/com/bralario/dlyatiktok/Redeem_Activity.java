package com.bralario.dlyatiktok;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bralario.dlyatiktok.activities.BaseActivity;

import unnamed.GameState;

/**
 * Redeems the follower card chosen on the reward screen (GameState.selectedCard) for its coins,
 * then opens the promotion screen.
 */
public class Redeem_Activity extends BaseActivity {

    static final int CARD_PRICE = 15000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshState();
        saveCoins(getCoins() - CARD_PRICE);
        Toast.makeText(this, "Follower card " + GameState.selectedCard + " redeemed", Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, ViewTagActivity.class));
        finish();
    }
}
