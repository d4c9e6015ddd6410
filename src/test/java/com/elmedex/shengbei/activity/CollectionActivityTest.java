/*
 * Robolectric tests of the favourites screen. Each test adds a favourite through the API, checks
 * that the screen lists it, and then checks that removing it leaves the list. The goods case sends
 * the same API call twice to add and then remove. The project and shop cases use the delete button
 * on the row.
 */
package com.elmedex.shengbei.activity;

import android.view.View;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.elmedex.shengbei.activity.TestAccounts.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
        newUser();
    }

    @Test
    public void collectedGoodsListUntilUncollected() {
        // as the goods page's heart does (collect/addcancel), then again to cancel
        api().getCollectionData(map("token", token(), "type", "11", "goods_id", "600000001", "os", "android")).blockingFirst();
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> text(a.findViewById(R.id.CollectionShopList)).contains("夏季碎花连衣裙")));
        // A new activity is built after the removal so the screen loads the list again; b shows
        // its empty-state image once nothing is left.
        api().getCollectionData(map("token", token(), "type", "11", "goods_id", "600000001", "os", "android")).blockingFirst();
        CollectionActivity b = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> b.findViewById(R.id.CollectionList_Image).getVisibility() == View.VISIBLE));
    }

    @Test
    public void deletedProjectLeavesTheList() {
        api().getProjectCollectData(map("token", token(), "type", "20", "goods_id", "1")).blockingFirst();
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // Switches the list from goods to the projects added with type 20.
        click(a.Collection_Course);
        assertTrue(TestSupport.waitFor(() -> text(a.findViewById(R.id.CollectionShopList)).contains("深层补水护理")));
        // Row 0 holds the project added above.
        click(row(a.findViewById(R.id.CollectionShopList), 0).findViewById(R.id.ShopCollectionList_Delete));
        assertTrue(TestSupport.waitFor(() -> !text(a.findViewById(R.id.CollectionShopList)).contains("深层补水护理")));
    }

    @Test
    public void deletedShopLeavesTheList() {
        api().getGoodsStoreCollection(map("token", token(), "shop_id", "2", "type", "30")).blockingFirst();
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        click(a.Collection_Shop);
        assertTrue(TestSupport.waitFor(() -> text(a.findViewById(R.id.CollectionShopList)).contains("衣食小铺")));
        click(row(a.findViewById(R.id.CollectionShopList), 0).findViewById(R.id.ShopCollectionList_Delete));
        // Once the shop is removed, the list view itself is hidden rather than shown empty.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.CollectionShopList).getVisibility() == View.GONE));
    }
}
