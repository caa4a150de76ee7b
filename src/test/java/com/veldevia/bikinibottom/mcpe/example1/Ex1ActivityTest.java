/*
 * Runs the app under Robolectric against the real menu asset and the ad stubs, checking list rows,
 * where ad rows go, tap navigation, interstitial pacing and network handling. Every activity goes
 * through start(), so tearDown can destroy it and reset the static HomeActivity.counter; otherwise
 * state leaks between tests. setNetwork switches the active network that the stub AdRequest reads,
 * so going offline makes native and interstitial ads fail.
 */
package com.veldevia.bikinibottom.mcpe.example1;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevia.bikinibottom.mcpe.R;
import com.veldevia.bikinibottom.mcpe.activities.HomeActivity;
import com.veldevia.bikinibottom.mcpe.activities.InterActivity;
import com.veldevia.bikinibottom.mcpe.activities.WebActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every row is laid out at once
public class Ex1ActivityTest {

    /**
     * Newest first, so start() can return the controller it just added.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        // The counter is static; without the reset, tap counts carry into the next test.
        started.forEach(controller -> controller.pause().stop().destroy());
        started.clear();
        HomeActivity.counter = 0;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume; idling the main looper then runs the posted ad
        // results, so rows and finish() are settled before any assertion.
        started.add(0, Robolectric.buildActivity(type, intent).setup());
        shadowOf(getMainLooper()).idle();
        return type.cast(started.get(0).get());
    }

    /** Starts the launcher activity that the manifest names, as the device would. */
    private Ex1Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast fails the test if the manifest's launcher is not Ex1Activity.
        return (Ex1Activity) start(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent);
    }

    private static String menuText() throws Exception {
        // The path is relative to the working directory, so tests must run from the module root.
        return new String(Files.readAllBytes(Paths.get("src/main/assets/menu.json")), "UTF-8");
    }

    private static JSONArray menu() throws Exception {
        return new JSONObject(menuText()).getJSONArray("menu");
    }

    private static View row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.emp_recycler_view);
        // A view holder exists only for laid-out rows, hence the tall screen qualifier.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void setNetwork(NetworkInfo network) {
        // Null means offline for the stub AdRequest.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    /** Checks the rows against the menu entries, with ad rows at the given positions. */
    private static void assertRows(Activity activity, JSONArray menu, int... ads) throws Exception {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.emp_recycler_view)).getAdapter();
        assertEquals(menu.length() + ads.length, adapter.getItemCount());
        int entry = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // binarySearch needs ads in ascending order, as every caller passes them.
            boolean ad = Arrays.binarySearch(ads, position) >= 0;
            // Only menu rows advance the entry index, so titles match the menu in order.
            assertEquals(ad ? 1 : 0, adapter.getItemViewType(position));
            if (!ad) {
                assertEquals(menu.getJSONObject(entry++).getString("title"),
                        ((TextView) row(activity, position, R.id.tv_emp_id)).getText().toString());
            }
        }
    }

    @Test
    public void launcherListsMenuTitlesWithAdRows() throws Exception {
        Ex1Activity activity = launch();
        assertEquals(menuText(), activity.loadJSONFromAsset());
        assertRows(activity, menu(), 0, 9);
    }

    /** Twenty entries, then one without a link, then one more. */
    public static class LongMenuActivity extends Ex1Activity {
        @Override
        public String loadJSONFromAsset() {
            // Each copy ends in a comma, so the joined text stays valid JSON up to the linkless
            // entry.
            return "{\"menu\": [" + String.join("", Collections.nCopies(20, "{\"title\": \"t\", \"link\": \"l\"},"))
                    + "{\"title\": \"no link\"}, {\"title\": \"t\", \"link\": \"l\"}]}";
        }
    }

    @Test
    public void parsingStopsAtBadEntryAndAdsRecurEverySixRows() throws Exception {
        JSONArray menu = new JSONArray(Collections.nCopies(20, new JSONObject().put("title", "t")));
        // Only the 20 entries before the linkless one may appear, so parsing stops there. Ads at
        // 0, 9, 15 and 21 mean a leading ad, one after 8 menu rows, then one after every 5 menu
        // rows: 20 entries plus 4 ads make 24 rows.
        assertRows(start(LongMenuActivity.class, null), menu, 0, 9, 15, 21);
    }

    @Test
    public void tappingRowOpensItsLink() throws Exception {
        Ex1Activity activity = launch();
        // Position 1 is the first menu row, just after the leading ad row.
        row(activity, 1, R.id.linearLayout).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The extra keeps the ad-inclusive position, yet WebActivity must still load menu entry
        // 0's link.
        assertEquals(1, intent.getIntExtra("position", -1));
        ViewGroup content = start(WebActivity.class, intent).findViewById(android.R.id.content);
        assertEquals(menu().getJSONObject(0).getString("link"),
                shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void everyThirdTapOpensInterstitialThatClosesItself() throws Exception {
        Ex1Activity activity = launch();
        // With INTERVAL_ADS at 2, taps 1 and 2 leave the counter at 1 and 2; tap 3 also opens the
        // interstitial and wraps the counter to 0, hence tap % 3.
        for (int tap = 1; tap <= 3; tap++) {
            row(activity, 2, R.id.linearLayout).performClick();
            // the latest started activity comes first
            Intent last = shadowOf(activity).getNextStartedActivity();
            if (tap == 3) {
                assertEquals(InterActivity.class.getName(), last.getComponent().getClassName());
                // The stub closes a shown interstitial at once, so the activity has already
                // finished once the looper idles.
                assertTrue(start(InterActivity.class, last).isFinishing());
                // The web page started by the same tap comes out after the interstitial.
                last = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(WebActivity.class.getName(), last.getComponent().getClassName());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(tap % 3, HomeActivity.counter);
        }
        // Offline the interstitial fails to load, and InterActivity must still finish by itself.
        setNetwork(null);
        assertTrue(start(InterActivity.class, null).isFinishing());
    }

    @Test
    public void adRowsShowCardOnlyWhenAdLoads() throws Exception {
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                setNetwork(null);
            }
            Ex1Activity activity = launch();
            // The stub serves a blank native ad only while a network is active, so the card's
            // visibility follows online.
            for (int position : new int[] {0, 9}) {
                assertEquals(online, row(activity, position, R.id.iklannative).getVisibility() == View.VISIBLE);
                assertEquals(online, row(activity, position, R.id.adView2).getVisibility() == View.GONE);
            }
            // Called directly so the offline launch starts with a zero counter and no live
            // activity.
            tearDown();
        }
    }

    @Test
    public void reopeningShowsEachRowOnce() throws Exception {
        launch();
        tearDown();
        // A second launch must not append to the adapter's static list, so ad rows stay at 0 and
        // 9.
        assertRows(launch(), menu(), 0, 9);
    }

    @Test
    public void adapterTakesNewListAndTellsNetwork() throws Exception {
        Ex1Adapter adapter = launch().ex1Adapter;
        Ex1Model model = new Ex1Model();
        adapter.dataChanged(Collections.singletonList(model));
        assertEquals(1, adapter.getItemCount());
        assertEquals(model, adapter.getItem(0));

        assertTrue(adapter.isConnected());
        // A network that is only connecting must still count as connected; only no active network
        // gives false.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(adapter.isConnected());
        setNetwork(null);
        assertFalse(adapter.isConnected());
    }
}
