/*
 * Opens the order list screen the way a host would and checks what it shows: row contents, the
 * loading of more rows as the list is scrolled, and the empty state. openOrderList starts the
 * screen from a plain host activity and then builds the SdkFormFocusActivity from the intent it
 * recorded. The texts helper collects every TextView string in a row, so rows can be checked
 * without knowing their layout. setUp logs the customer in before each test, since the screen
 * lists that customer's orders.
 */
package com.jalmenia.ecisdk.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** O1: the order list screen a host opens with EciOrders.startEciOrderListActivity. */
@RunWith(RobolectricTestRunner.class)
public class OrderListScreenTest {

    private static final String EMAIL = "ana@example.com";

    private EciAccess access;

    @Before
    public void setUp() {
        access = Sdk.setUp();
        Sdk.loggedIn(access, EMAIL, "secret123");
    }

    @Test
    public void showsOrdersAndLoadsTheNextPageAtTheEnd() {
        // 12 orders, one a day: the newest ("P-12") comes first, the server sends pages of 10.
        for (int day = 1; day <= 12; day++) {
            Sdk.store().addOrder(EMAIL, "P-" + day, String.format(Locale.ROOT, "2024-03-%02dT14:30:00Z", day), 40.5, 4.99);
        }
        Activity screen = openOrderList();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // This waits until the adapter exists, holds the first page of 10 and has laid out at
        // least one row, so getChildAt(0) below is a real row.
        Sdk.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);

        List<String> firstRow = texts(list.getChildAt(0));
        // The cost 40.5 plus 4.99 shows as "45.49 €", and the date reads as day/month/year
        // followed by the time.
        assertTrue(firstRow.toString(), firstRow.containsAll(Arrays.asList("P-12", "45.49 \u20ac", "12/03/2024 a las 14:30")));

        // Scrolling to index 9, the last loaded row, loads the next page, which brings the two
        // remaining orders for a total of 12.
        list.scrollToPosition(9);
        Sdk.await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // Row 11 is bound only once it is scrolled into view, so its holder is awaited before it
        // is read. The oldest order, P-1, is the last row.
        Sdk.await(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertTrue(texts(list.findViewHolderForAdapterPosition(11).itemView).contains("P-1"));
    }

    @Test
    public void showsTheEmptyStateWithoutOrders() {
        Activity screen = openOrderList();
        View empty = screen.findViewById(R.id.empty_state_layout);
        Sdk.await(() -> empty.getVisibility() == View.VISIBLE);

        // With no orders, the list itself is hidden rather than shown empty.
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }

    /** The host opens the screen from one of its activities; the started intent is then run. */
    private static Activity openOrderList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ECISDK.orders.startEciOrderListActivity(host);
        // Robolectric records the intent the SDK starts from the host instead of launching it, so
        // the screen is built from that intent by hand.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SdkFormFocusActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SdkFormFocusActivity.class, started).setup().get();
    }

    /**
     * Walks the view tree depth-first in child order and collects the text of every TextView
     * found.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
