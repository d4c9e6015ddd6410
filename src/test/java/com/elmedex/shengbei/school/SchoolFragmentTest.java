/*
 * A Robolectric test of the school tab inside MainActivity, run after TourismActivityTest's login
 * has stored a token. It checks the banner and the three lists (articles, videos, projects) filled
 * from the stub backend, and opens an article and a course by replaying the intents they start.
 * The shows helper is polled through waitFor until a list has loaded and bound the expected row.
 */
package com.elmedex.shengbei.school;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.tourism.TourismActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchoolFragmentTest {

    @Before
    public void setUp() {
        // login is an instance method, so a throwaway instance runs it; it leaves Token and
        // IsLogin in preferences before MainActivity is built.
        new TourismActivityTest().login();
    }

    /**
     * True only when the adapter holds exactly count items and the row at position is bound and
     * shows text. The holder is null until that row is laid out, so polling retries; for example,
     * shows(list, 3, 2, ...) waits for the third project row.
     */
    private static boolean shows(RecyclerView list, int count, int position, int id, String text) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return list.getAdapter().getItemCount() == count && row != null
                && ((TextView) row.itemView.findViewById(id)).getText().toString().equals(text);
    }

    @Test
    public void schoolTabShowsBannerArticlesVideosAndProjectsAndOpensThem() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.Main_School).performClick();
        ViewPager banner = a.findViewById(R.id.SchoolFPage);
        RecyclerView list = a.findViewById(R.id.SchoolFRecy);
        assertTrue(TestSupport.waitFor(() -> banner.getAdapter() != null && shows(list, 2, 0, R.id.SchoolFArticleItme_Title, "跟团游怎么选")));
        assertEquals(1, banner.getAdapter().getCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is fed into a new activity by hand, as Robolectric does not launch
        // it.
        ArticleDetalisActivity article = Robolectric.buildActivity(ArticleDetalisActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> article.ArticleDetalis_Title.getText().toString().equals("跟团游怎么选")));
        // The article body goes into the WebView through loadDataWithBaseURL, so the shadow's last
        // loaded data is checked.
        assertTrue(shadowOf(article.ArticleDetalis_Contont).getLastLoadDataWithBaseURL().data.contains("看行程、看住宿、看口碑。"));

        // Video and project tabs refill the same RecyclerView, so each wait checks both the count
        // and the first row's text.
        a.findViewById(R.id.SchoolFVideo).performClick();
        assertTrue(TestSupport.waitFor(() -> shows(list, 2, 0, R.id.SchoolFVideoListItme_Name, "面部护理入门")));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClassVideoActivity course = Robolectric.buildActivity(ClassVideoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> course.ClassVideo_List.getAdapter() != null));
        assertEquals(2, course.ClassVideo_List.getAdapter().getItemCount());
        // The player is given the URL of the course's first lesson.
        assertEquals("http://media.example/c1_1.mp4", course.ClassVideo_Video.url);

        a.findViewById(R.id.SchoolFProject).performClick();
        assertTrue(TestSupport.waitFor(() -> shows(list, 3, 2, R.id.SchoolFProjectItmeName, "导游培训")));
    }
}
