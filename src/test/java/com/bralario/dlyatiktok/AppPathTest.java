/*
 * Robolectric tests that walk the app's screens in order: launch and login, earning coins,
 * redeeming a card, and clearing the start screen's ButterKnife bindings. Each step checks which
 * activity the current screen started, and the next helper builds that activity from the started
 * intent. Coins live in the default preferences and in the shared GameState, so a balance saved in
 * one activity is seen by the next.
 */
package com.bralario.dlyatiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameState;

/** The path through the app: login, game, follower card, redeem, promotion screen. */
@RunWith(RobolectricTestRunner.class)
public class AppPathTest {

    /**
     * getNextStartedActivity returns null if nothing was started, which makes the next line throw;
     * a different class fails the assertion; otherwise the full setup runs the next screen's
     * onCreate on that intent.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void launcherLogsInWithANameOnly() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UserActivity.class.getName(), launch.getComponent().getClassName());
        UserActivity user = Robolectric.buildActivity(UserActivity.class, launch).setup().get();
        assertTrue(user.rlAdview.getChildAt(0) instanceof AdView);

        // The field is still empty, so this click only sets the error and starts nothing.
        user.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter your account name", user.editText.getError());
        assertNull(shadowOf(user).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        user.editText.setText("someone");
        user.findViewById(R.id.btnLogin).performClick();
        next(user, Game_Activity.class);
        assertTrue(user.isFinishing());
    }

    @Test
    public void gameEarnsCoinsThatStayAndOpensTheCards() {
        ActivityController<Game_Activity> controller = Robolectric.buildActivity(Game_Activity.class).setup();
        Game_Activity game = controller.get();
        TextView coins = game.findViewById(R.id.txtCoins);
        game.findViewById(R.id.btnPlay).performClick();
        game.findViewById(R.id.btnPlay).performClick();
        // Two taps at 1000 each from a starting balance of 0 give 2000.
        assertEquals("2000", coins.getText().toString());

        // The rebuilt instance must read 2000 back through refreshState in onResume, not from the
        // destroyed one's view.
        controller.pause().stop().destroy();
        game = Robolectric.buildActivity(Game_Activity.class).setup().get();
        assertEquals("2000", ((TextView) game.findViewById(R.id.txtCoins)).getText().toString());

        game.findViewById(R.id.btnRewards).performClick();
        next(game, Reward_Activity.class);
    }

    @Test
    public void redeemSpendsTheCardAndOpensThePromotion() {
        Reward_Activity reward = Robolectric.buildActivity(Reward_Activity.class).setup().get();
        // 20000 passes the reward screen's 15000 check, and 20000 minus CARD_PRICE 15000 leaves
        // the 5000 checked below.
        reward.saveCoins(20000);
        reward.findViewById(R.id.card2).performClick();

        // Redeem_Activity does all its work in onCreate, so when next returns the coins are spent,
        // the toast is shown and the promotion screen is started.
        Redeem_Activity redeem = next(reward, Redeem_Activity.class);
        assertEquals("2", GameState.selectedCard);
        assertEquals(5000, redeem.getCoins());
        assertEquals("Follower card 2 redeemed", ShadowToast.getTextOfLatestToast());
        assertTrue(redeem.isFinishing());
        next(redeem, ViewTagActivity.class);
    }

    @Test
    public void bindingsClearOnceOnly() {
        // Offline, so that no banner load reports to the cleared bindings later.
        RewardActivityTest.goOffline(null);
        // The test binds a second time on top of the binding done in onCreate, and clears only
        // this Unbinder.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        Unbinder binding = ButterKnife.bind(user);
        assertEquals(user.findViewById(R.id.editText), user.editText);
        assertEquals(user.findViewById(R.id.rl_adview), user.rlAdview);

        // unbind nulls both fields; a second call throws IllegalStateException with the message
        // checked below.
        binding.unbind();
        assertNull(user.editText);
        assertNull(user.rlAdview);
        try {
            binding.unbind();
            throw new AssertionError("second unbind passed");
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }
}
