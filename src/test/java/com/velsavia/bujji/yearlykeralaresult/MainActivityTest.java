/*
 * Opens MainActivity with a title, a date and a "story" made of records whose fields are joined by
 * "@xyz@", six fields to a record. The first test checks the two headers, each row cell by cell in
 * listview_row's column order, and the toast for a tapped row. The second test pins the edge
 * cases: an empty story gives no rows, an empty last field still makes a row, and rows stop at 33.
 */
package com.velsavia.bujji.yearlykeralaresult;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Row TextView ids in the order of a record's six fields, so field n of a record must appear
     * in COLUMNS[n].
     */
    private static final int[] COLUMNS = {R.id.sNo, R.id.product, R.id.category, R.id.prices, R.id.price, R.id.eytem};

    private MainActivity open(String story) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("title", "Win Win");
        intent.putExtra("date", "01/12/2026");
        intent.putExtra("story", story);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void showsEachRecordInItsColumnsAndToastsATappedOne() {
        String[][] records = {
                {"01/12/2026", "Monday", "W-800", "1st Prize", "WN 482913", "Palakkad"},
                {"02/12/2026", "Tuesday", "SS-491", "2nd Prize", "SV 118274", "Kannur"}};
        // Both records joined by "@xyz@" with no trailing marker: twelve fields that make two
        // rows.
        MainActivity table = open(String.join("@xyz@", records[0]) + "@xyz@" + String.join("@xyz@", records[1]));

        assertEquals("Win Win", ((TextView) table.findViewById(R.id.storyTitle)).getText().toString());
        assertEquals("01/12/2026", ((TextView) table.findViewById(R.id.dateTitle)).getText().toString());
        ListView listView = table.findViewById(R.id.listview);
        assertEquals(2, listView.getChildCount());
        for (int row = 0; row < 2; row++) {
            for (int column = 0; column < 6; column++) {
                TextView cell = listView.getChildAt(row).findViewById(COLUMNS[column]);
                assertEquals(records[row][column], cell.getText().toString());
            }
        }

        View second = listView.getChildAt(1);
        // Position 1 and id 1 reach the item click listener just as a tap on the second row would.
        listView.performItemClick(second, 1, 1);
        // The toast labels each of the record's six fields, one field to a line, in record order.
        assertEquals("Date : 02/12/2026\nDay: Tuesday\nLot No : SS-491\nKerala : 2nd Prize\nresult : SV 118274\nhite : Kannur",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsNoRowsForAnEmptyStoryARowWithAnEmptyLastFieldAndAtMost33() {
        // An empty story gives no rows at all, not one row of empty fields.
        assertEquals(0, ((ListView) open("").findViewById(R.id.listview)).getAdapter().getCount());
        // Five fields and then a trailing "@xyz@": the sixth field is empty, yet the row is kept.
        ListView emptyLastField = open("01/12/2026@xyz@Monday@xyz@W-800@xyz@1st Prize@xyz@WN 482913@xyz@").findViewById(R.id.listview);
        assertEquals(1, emptyLastField.getAdapter().getCount());
        assertEquals("", ((TextView) emptyLastField.getChildAt(0).findViewById(R.id.eytem)).getText().toString());

        StringBuilder story = new StringBuilder();
        // Builds 34 records of six numbered fields (0 to 203), each field followed by "@xyz@".
        // Only 33 rows result, so every record after the 33rd is dropped.
        for (int i = 0; i < 34 * 6; i++) {
            story.append(i).append("@xyz@");
        }
        assertEquals(33, ((ListView) open(story.toString()).findViewById(R.id.listview)).getAdapter().getCount());
    }
}
