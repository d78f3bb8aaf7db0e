/*
 * Feeds StoryListActivity a "stri" extra directly, in the form LiveActivity sends, and checks the
 * parsed titles, the extras sent to MainActivity for a tapped row, and the null case.
 */
package com.velsavia.bujji.yearlykeralaresult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryListActivityTest {

    private StoryListActivity open(String stri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryListActivity.class);
        intent.putExtra("stri", stri);
        return Robolectric.buildActivity(StoryListActivity.class, intent).setup().get();
    }

    @Test
    public void listsEachStoryAndOpensTheTappedOne() {
        // Splits into seven pieces: two whole stories, then a lone " Bumper" that is dropped. The
        // spaces before the second title and its date test the trimming.
        StoryListActivity list = open("Win Win@yzr@01/12/2026@yzr@a@xyz@b@yzr@ Karunya@yzr@ 06/12/2026@yzr@c@xyz@d@yzr@ Bumper@yzr@");
        ListView listView = list.findViewById(R.id.storylist);

        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("Win Win", listView.getAdapter().getItem(0));
        assertEquals("Karunya", listView.getAdapter().getItem(1));

        listView.performItemClick(listView.getChildAt(1), 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Karunya", next.getStringExtra("title"));
        assertEquals("06/12/2026", next.getStringExtra("date"));
        // The records piece arrives still joined by "@xyz@", exactly as it was in the extra.
        assertEquals("c@xyz@d", next.getStringExtra("story"));

        // A story whose records piece is empty still counts, because the -1 split limit keeps
        // trailing empty pieces.
        assertEquals(1, ((ListView) open("Bumper@yzr@25/12/2026@yzr@@yzr@").findViewById(R.id.storylist)).getAdapter().getCount());
    }

    @Test
    public void failedFetchShowsNoStories() {
        // A null extra must give an empty list rather than fail when the activity is created.
        ListView listView = open(null).findViewById(R.id.storylist);
        assertEquals(0, listView.getAdapter().getCount());
    }
}
