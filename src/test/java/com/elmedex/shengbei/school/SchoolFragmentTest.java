package com.elmedex.shengbei.school;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.home.HomeFragmentTest;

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
    public void setUp() throws Exception {
        TestSupport.server();
        HomeFragmentTest.login();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void schoolTabShowsBannerArticlesVideosAndProjects() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.Main_School).performClick();
        ViewPager banner = a.findViewById(R.id.SchoolFPage);
        RecyclerView list = a.findViewById(R.id.SchoolFRecy);
        assertTrue(TestSupport.waitFor(() -> banner.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals(1, banner.getAdapter().getCount());
        assertEquals("跟团游怎么选", text(list, 0, R.id.SchoolFArticleItme_Title));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetalisActivity.class.getName(), article.getComponent().getClassName());
        ArticleDetalisActivity details = Robolectric.buildActivity(ArticleDetalisActivity.class, article).setup().get();
        TextView title = details.findViewById(R.id.ArticleDetalis_Title);
        assertTrue(TestSupport.waitFor(() -> title.getText().toString().equals("跟团游怎么选")));
        assertTrue(shadowOf(details.ArticleDetalis_Contont).getLastLoadDataWithBaseURL().data.contains("看行程、看住宿、看口碑。"));

        a.findViewById(R.id.SchoolFVideo).performClick();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null
                && text(list, 0, R.id.SchoolFVideoListItme_Name).equals("面部护理入门")));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals("1", course.getStringExtra("CourseID"));

        a.findViewById(R.id.SchoolFProject).performClick();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null
                && text(list, 2, R.id.SchoolFProjectItmeName).equals("导游培训")));
    }

    @Test
    public void aCourseOpensItsVideoList() {
        ClassVideoActivity a = Robolectric.buildActivity(ClassVideoActivity.class,
                new Intent().putExtra("CourseID", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.ClassVideo_List);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://media.example/c1_2.mp4", a.ClassVideo_Video.url);
    }
}
