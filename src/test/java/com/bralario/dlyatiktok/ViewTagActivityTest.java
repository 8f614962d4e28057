/*
 * Robolectric tests of the promotion screen ViewTagActivity: the notice shown on opening, the
 * hashtag dialog and clipboard copy, the 24-hour countdown and coin estimate, the restart button's
 * network check, and the rate menu's web fallback. Dialogs are read through latestDialog. Time
 * moves by idling the main looper for a duration, which runs the screen's timer steps without real
 * waiting. The network and title helpers come from RewardActivityTest.
 */
package com.bralario.dlyatiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameState;

@RunWith(RobolectricTestRunner.class)
public class ViewTagActivityTest {

    /**
     * The cast works only when the most recent dialog is an AppCompat AlertDialog.
     */
    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void noticeOnOpeningLeadsToTheStore() {
        ViewTagActivity promotion = Robolectric.buildActivity(ViewTagActivity.class).setup().get();
        AlertDialog notice = latestDialog();
        assertTrue(notice.isShowing());
        assertEquals("Продвижение", RewardActivityTest.dialogTitle(notice));
        assertFalse(shadowOf(notice).isCancelable());

        // idle runs the work posted by the button click before the test checks the started intent
        // and the dismissed notice.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=PackageName", shadowOf(promotion).getNextStartedActivity().getDataString());
        assertFalse(notice.isShowing());
    }

    @Test
    public void hashtagsAreCopiedToTheClipboard() {
        ViewTagActivity promotion = Robolectric.buildActivity(ViewTagActivity.class).setup().get();
        latestDialog().dismiss();
        promotion.btnHashtags.performClick();
        AlertDialog dialog = latestDialog();
        String tags = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The pattern requires exactly fifteen tags of lowercase letters and digits, joined with
        // no separators; passing tags as the message shows the actual text when it fails.
        assertTrue(tags, tags.matches("(#[a-z0-9]+){15}"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) promotion.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal the dialog's message text exactly.
        assertEquals(tags, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Скопировано в буфер обмена", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownAndCoinEstimate() {
        GameState.getInstance().coins = 7000;
        ViewTagActivity promotion = Robolectric.buildActivity(ViewTagActivity.class).setup().get();
        assertEquals("Вы получите примерно 7000 в течение 24 часов", promotion.txtCountdownLabel.getText().toString());

        // After 2 simulated seconds the display must read from 23:59:50 to 23:59:59, which allows
        // for when the first tick lands. After 24 more hours it must read 00:00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String time = promotion.txtCountdown.getText().toString();
        assertTrue(time, time.matches("23:59:5[0-9]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        assertEquals("00:00:00", promotion.txtCountdown.getText().toString());
    }

    @Test
    public void countdownStopsWhenTheScreenIsDestroyed() {
        ActivityController<ViewTagActivity> controller = Robolectric.buildActivity(ViewTagActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String time = controller.get().txtCountdown.getText().toString();
        // After destroy, 5 more seconds must leave the text unchanged, which shows the timer
        // stopped with the screen.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(time, controller.get().txtCountdown.getText().toString());
    }

    @Test
    public void restartNeedsANetwork() {
        // A Wi-Fi NetworkInfo in the DISCONNECTED state exists but is not connected, so this
        // covers the isConnected branch rather than the null branch.
        RewardActivityTest.goOffline(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ViewTagActivity promotion = Robolectric.buildActivity(ViewTagActivity.class).setup().get();
        // Offline, restart must only show the No connection dialog: nothing starts and the screen
        // stays open.
        promotion.btnRestartProcess.performClick();
        assertEquals("No connection", RewardActivityTest.dialogTitle(latestDialog()));
        assertNull(shadowOf(promotion).getNextStartedActivity());
        assertFalse(promotion.isFinishing());
    }

    @Test
    public void restartOnlineStartsTheGameAnew() {
        ViewTagActivity promotion = Robolectric.buildActivity(ViewTagActivity.class).setup().get();
        promotion.btnRestartProcess.performClick();
        Intent game = shadowOf(promotion).getNextStartedActivity();
        assertEquals(Game_Activity.class.getName(), game.getComponent().getClassName());
        // CLEAR_TASK with NEW_TASK empties the back stack, so the game opens as the only screen;
        // the flags must match exactly, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, game.getFlags());
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        ViewTagActivity promotion = Robolectric.buildActivity(ViewTagActivity.class).setup().get();
        // Only the https store URI gets a resolving activity. With checkActivities on, starting an
        // intent that nothing resolves fails, so the market intent cannot start and the started
        // intent must be the web one.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bralario.dlyatiktok"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(promotion.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        shadowOf(promotion).clickMenuItem(R.id.action_rate);
        assertEquals(web.getDataString(), shadowOf(promotion).getNextStartedActivity().getDataString());
    }
}
