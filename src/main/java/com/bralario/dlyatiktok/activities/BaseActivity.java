package com.bralario.dlyatiktok.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import unnamed.AdManager;
import unnamed.GameState;

/**
 * Base of every screen: the coin balance, kept in the app's preferences, and the network check.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String COINS = "coins";

    /** Loads the saved coin balance, so coins earned or spent on another screen show here. */
    public void refreshState() {
        GameState.getInstance().coins = preferences().getInt(COINS, 0);
    }

    public int getCoins() {
        return GameState.getInstance().coins;
    }

    public void saveCoins(int coins) {
        GameState.getInstance().coins = coins;
        preferences().edit().putInt(COINS, coins).apply();
    }

    public boolean isNetworkAvailable(Context context) {
        return AdManager.getInstance().isNetworkAvailable(context);
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }
}
