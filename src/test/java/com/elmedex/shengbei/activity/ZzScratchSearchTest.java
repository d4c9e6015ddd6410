package com.elmedex.shengbei.activity;

import static org.junit.Assert.*;
import android.widget.EditText;
import android.view.ViewGroup;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzScratchSearchTest {
    @Test
    public void two() {
        TestSupport.server();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText e = a.findViewById(R.id.Search_Edit);
        e.setText("phone"); a.findViewById(R.id.Search_Sure).performClick();
        e.setText("shoes"); a.findViewById(R.id.Search_Sure).performClick();
        a.loadAccount();
        ViewGroup h = a.findViewById(R.id.Seacrch_history);
        assertEquals(2, h.getChildCount());
    }
}
