package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DefaultAddressTest {
    @Test
    public void settlementTakesTheSecondAddressSetAsDefault() {
        TestSupport.server();
        TestAccounts.newUser();
        MyAddressListActivityTest.add("王五", true);
        MyAddressListActivityTest.add("赵六", true);
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class).putExtra("Type", "BuyNow")
                .putExtra("GooodsID", "1").putExtra("BuyNumBer", "1").putExtra("Goods_Sku_Id", "11");
        SettlementActivity s = Robolectric.buildActivity(SettlementActivity.class, buy).setup().get();
        assertTrue(TestSupport.waitFor(() -> ((TextView) s.findViewById(R.id.SubmitOrderAddress_Name)).getText().toString().equals("赵六")));
    }
}
