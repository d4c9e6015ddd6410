/*
 * Drives the search screen and its results screen against the test server. The search helper types
 * a keyword, taps search, cycles the screen through pause and resume, and returns the intent it
 * started. Each test then builds the results activity from that intent, or reads the history and
 * hot-word lists on the search screen. The tests check the result rows and price ordering, the
 * stored history and its clearing, the JD route, and that re-sorting does not count a search
 * twice.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * The controller is rebuilt before each test, and searchesJDFromTheJDTab replaces it. search()
     * always drives whichever screen it currently holds.
     */
    private ActivityController<SearchActivity> controller;

    @Before
    public void setUp() {
        // The server is brought up before setup(), so any request the screen makes while being
        // created reaches it.
        TestSupport.server();
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
    }

    /** Types a keyword, taps search and returns to the screen; the intent it started is returned. */
    private Intent search(String keyword) {
        SearchActivity a = controller.get();
        ((EditText) a.findViewById(R.id.Search_Edit)).setText(keyword);
        a.findViewById(R.id.Search_Sure).performClick();
        // The pause and resume calls put the screen through the lifecycle of coming back from the
        // results. Idling the main looper then runs what was posted before the started intent is
        // read; that intent is null if nothing was started.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static double price(RecyclerView list, int row) {
        // The first two characters of the row's price text are skipped and the rest is parsed with
        // Double.parseDouble, which takes only a dot as the decimal mark. For example, if those
        // two characters are followed by 12.50, the result is 12.5.
        return Double.parseDouble(((TextView) list.getChildAt(row).findViewById(R.id.YouList_Price)).getText().toString().substring(2));
    }

    /** A search shows the keyword's goods, sorted by price as the tab asks. */
    @Test
    public void showsTheKeywordsGoodsSortedByPrice() throws Exception {
        Intent results = search("连衣裙");
        // This sends the page-1 request straight to the server (10 per page, sorted by
        // tk_rate_desc). Its result size gives the row count the list must reach.
        int count = post("search/index", "type=1&q=连衣裙&os=android&sort=tk_rate_desc&page=1&page_size=10")
                .getAsJsonObject("data").getAsJsonArray("result").size();
        SearchGoodsListActivity a = Robolectric.buildActivity(SearchGoodsListActivity.class, results).setup().get();
        RecyclerView list = a.findViewById(R.id.GoodListList);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == count));
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.YouList_Name)).getText().toString().contains("连衣裙"));
        // The first price tap must put the dearest goods in row 0 and the second tap must reverse
        // the order, so row 0 is compared with the last row each time.
        a.findViewById(R.id.SearchGoodsList_Price).performClick();
        assertTrue(TestSupport.waitFor(() -> price(list, 0) > price(list, count - 1)));
        a.findViewById(R.id.SearchGoodsList_Price).performClick();
        assertTrue(TestSupport.waitFor(() -> price(list, 0) < price(list, count - 1)));
    }

    /** Where the decimal mark is a comma the results still show, priced with a dot. */
    @Test
    public void showsTheResultsUnderACommaLocale() {
        Locale locale = Locale.getDefault();
        // A comma-decimal locale is set, and the finally block restores the original so later
        // tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            RecyclerView list = Robolectric.buildActivity(SearchGoodsListActivity.class, search("连衣裙")).setup().get().findViewById(R.id.GoodListList);
            assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
            // A comma-formatted price would make Double.parseDouble throw here instead of giving a
            // positive number.
            assertTrue(price(list, 0) > 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Each search adds its keyword to the history; clearing empties it. */
    @Test
    public void keepsEverySearchInTheHistoryUntilCleared() {
        ViewGroup history = controller.get().findViewById(R.id.Seacrch_history);
        search("连衣裙");
        search("零食");
        // Two searches give two rows, the earlier keyword first. The DAO count checks that they
        // were stored, not only shown.
        assertEquals(2, history.getChildCount());
        assertEquals("连衣裙", ((TextView) history.getChildAt(0).findViewById(R.id.Search_Content)).getText().toString());
        assertEquals(2, MyApplication.getInstances().getDaoSession().getSearchHistoryClassDao().loadAll().size());
        controller.get().findViewById(R.id.iv_delete_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.getChildCount());
        assertEquals(0, MyApplication.getInstances().getDaoSession().getSearchHistoryClassDao().loadAll().size());
    }

    /** A keyword searched again right after clearing the history is saved again. */
    @Test
    public void savesAKeywordAgainAfterTheHistoryIsCleared() {
        search("连衣裙");
        controller.get().findViewById(R.id.iv_delete_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        search("连衣裙");
        // Exactly one stored row after search, clear and search shows that the keyword was written
        // again after the clear.
        assertEquals(1, MyApplication.getInstances().getDaoSession().getSearchHistoryClassDao().loadAll().size());
    }

    /** Opened from the JD tab ("Type" 2), the screen searches JD, and a JD result opens the JD details. */
    @Test
    public void searchesJDFromTheJDTab() {
        // IsLogin is set before the screen is rebuilt with Type 2, so the JD flow runs as a
        // logged-in user.
        TestSupport.prefs().edit().putBoolean("IsLogin", true).commit();
        controller = Robolectric.buildActivity(SearchActivity.class,
                new Intent(MyApplication.mContext, SearchActivity.class).putExtra("Type", "2")).setup();
        Intent results = search("手机");
        assertEquals("2", results.getStringExtra("PlatformType"));
        RecyclerView list = Robolectric.buildActivity(SearchGoodsListActivity.class, results).setup().get().findViewById(R.id.GoodListList);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.YouList_Relative).performClick();
        // The details intent is read from the application's shadow rather than the results
        // activity's.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JDGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A JD result passes Type 21 to the details screen, not the search's Type 2.
        assertEquals("21", details.getStringExtra("Type"));
    }

    /** A search counts its keyword once among the hot words, however often its results are re-sorted. */
    @Test
    public void reSortingDoesNotCountTheSearchAgain() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // each request answered in turn
        SearchGoodsListActivity a = Robolectric.buildActivity(SearchGoodsListActivity.class, search("裙")).setup().get();
        // Two re-sorts, first by sales and then by price, follow the one search; neither may add
        // to the keyword's hot-word count.
        a.findViewById(R.id.SearchGoodsList_Sales).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.SearchGoodsList_Price).performClick();
        ViewGroup hot = Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.Seacrch_view);
        shadowOf(Looper.getMainLooper()).idle();
        // The default io scheduler is restored once the hot-word list has been filled.
        RxJavaPlugins.reset();
        StringBuilder words = new StringBuilder();
        // The words are joined in display order, each followed by a space, which the pattern below
        // expects at its end.
        for (int i = 0; i < hot.getChildCount(); i++) words.append(((TextView) hot.getChildAt(i).findViewById(R.id.Search_Content)).getText()).append(' ');
        // seeded 连衣裙 3, 零食 2, T恤 1: 裙 counted once comes after 零食
        assertTrue(words.toString(), words.toString().matches("连衣裙 零食 (裙 T恤|T恤 裙) "));
    }
}
