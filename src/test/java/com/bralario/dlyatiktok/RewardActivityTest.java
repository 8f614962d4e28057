/*
 * Robolectric tests of Reward_Activity: rereading the balance on resume, the 15000-coin threshold
 * for each of the three cards, the help menu's intents, and creating the banner only when online.
 * The other test classes share two helpers from here: goOffline replaces the connectivity
 * manager's active network, and dialogTitle reads an AppCompat alert's title view.
 */
package com.bralario.dlyatiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GameState;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    /**
     * With null there is no active network, so AdManager.isNetworkAvailable returns false; a
     * NetworkInfo that is present but disconnected gives false through isConnected. Only
     * activities built after this call see the change.
     */
    static void goOffline(NetworkInfo network) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    /**
     * Looks up the appcompat alertTitle id because these are AppCompat alerts; a dialog without
     * that view makes getText throw a NullPointerException.
     */
    static String dialogTitle(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void balanceShowsAnewOnResume() {
        ActivityController<Reward_Activity> controller = Robolectric.buildActivity(Reward_Activity.class).setup();
        assertEquals("0", controller.get().txtCoins.getText().toString());

        // While the screen is paused, a separate Game_Activity play saves 1000. Resume must reread
        // the preferences and show 1000 instead of the 0 read at setup.
        controller.pause();
        Robolectric.buildActivity(Game_Activity.class).setup().get().findViewById(R.id.btnPlay).performClick();
        controller.resume();
        assertEquals("1000", controller.get().txtCoins.getText().toString());
    }

    @Test
    public void eachCardOpensRedeemOnlyWithEnoughCoins() {
        Reward_Activity reward = Robolectric.buildActivity(Reward_Activity.class).setup().get();
        int[] cards = {R.id.card1, R.id.card2, R.id.card3};
        for (int i = 0; i < cards.length; i++) {
            // 14999 is one below the 15000 price, so an Error dialog appears and nothing starts.
            // At exactly 15000 the card opens Redeem_Activity and sets selectedCard to its 1-based
            // number as a string.
            reward.saveCoins(14999);
            reward.findViewById(cards[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Error", dialogTitle(dialog));
            assertNull(shadowOf(reward).getNextStartedActivity());
            dialog.dismiss();

            reward.saveCoins(15000);
            reward.findViewById(cards[i]).performClick();
            Intent redeem = shadowOf(reward).getNextStartedActivity();
            assertEquals(Redeem_Activity.class.getName(), redeem.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), GameState.selectedCard);
        }
    }

    @Test
    public void helpMenuOpensStoreAndPrivacyPolicy() {
        Reward_Activity reward = Robolectric.buildActivity(Reward_Activity.class).setup().get();
        // clickMenuItem calls the options item handler without showing the menu.
        shadowOf(reward).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=com.bralario.dlyatiktok", shadowOf(reward).getNextStartedActivity().getDataString());

        shadowOf(reward).clickMenuItem(R.id.action_privacy);
        Intent privacy = shadowOf(reward).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(reward.getString(R.string.privacy_policy), privacy.getDataString());
    }

    @Test
    public void bannerShowsOnlyOnlineAndHidesWhenItFails() {
        Reward_Activity reward = Robolectric.buildActivity(Reward_Activity.class).setup().get();
        assertTrue(reward.adContainer.getChildAt(0) instanceof AdView);
        // Calling the listener by hand toggles the container: GONE after a failed load, VISIBLE
        // after a successful one.
        reward.adView.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(View.GONE, reward.adContainer.getVisibility());
        reward.adView.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, reward.adContainer.getVisibility());

        // With no active network, a new instance adds no banner and leaves adView null.
        goOffline(null);
        reward = Robolectric.buildActivity(Reward_Activity.class).setup().get();
        assertEquals(0, reward.adContainer.getChildCount());
        assertNull(reward.adView);
    }
}
