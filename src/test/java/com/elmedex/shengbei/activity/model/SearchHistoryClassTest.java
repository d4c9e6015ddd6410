package com.elmedex.shengbei.activity.model;

import static org.junit.Assert.assertEquals;

import com.elmedex.shengbei.MyApplication;
import com.greendao.gen.SearchHistoryClassDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryClassTest {

    /** The search screen renames and saves one entity object for every search. */
    @Test
    public void reusedEntityKeepsEverySave() {
        SearchHistoryClassDao dao = MyApplication.getInstances().getDaoSession().getSearchHistoryClassDao();
        SearchHistoryClass entity = new SearchHistoryClass();
        entity.setName("phone");
        dao.insertOrReplace(entity);
        entity.setName("shoes");
        dao.insertOrReplace(entity);
        entity.setName("tea");
        dao.insert(entity);

        List<SearchHistoryClass> all = dao.loadAll();
        assertEquals(3, all.size());
        assertEquals("phone", all.get(0).getName());
        assertEquals("shoes", all.get(1).getName());
        assertEquals("tea", all.get(2).getName());

        dao.deleteAll();
        assertEquals(0, dao.loadAll().size());
    }
}
