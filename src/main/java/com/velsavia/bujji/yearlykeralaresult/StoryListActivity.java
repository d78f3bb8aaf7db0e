/*
 * Turns the "stri" extra, a run of stories joined by the "@yzr@" marker, into a list of titles,
 * and hands the tapped story's title, date and records to MainActivity. onCreate fills the stories
 * field and the titles adapter in the same order, so a list position indexes both. A null extra,
 * which LiveActivity sends after a failed fetch, leaves an empty list.
 */
package com.velsavia.bujji.yearlykeralaresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the stories in the "stri" extra by title. Tapping one opens MainActivity with its
 * "title", "date" and "story".
 */
public class StoryListActivity extends Activity {

    /**
     * Parsed stories as {title, date, records}, in list order; the click listener reads them by
     * position.
     */
    private ArrayList<String[]> stories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storylist);

        stories = new ArrayList<String[]>();
        ArrayList<String> titles = new ArrayList<String>();
        // Null when the extra is missing; then both lists stay empty and the screen shows no rows.
        String stri = getIntent().getStringExtra("stri");
        if (stri != null) {
            // The limit -1 keeps trailing empty pieces, so a last story without records stays.
            String[] pieces = stri.split("@yzr@", -1);
            // Each story is three pieces in a row: title, date, records. A trailing group of
            // fewer than three is left out.
            for (int i = 0; i + 2 < pieces.length; i += 3) {
                // Trimming drops the space that the joined page text leaves before a title, so "
                // Karunya" becomes "Karunya". The records piece is passed on still joined by
                // "@xyz@", for MainActivity to split.
                String[] story = {pieces[i].trim(), pieces[i + 1].trim(), pieces[i + 2].trim()};
                stories.add(story);
                titles.add(story[0]);
            }
        }

        ListView listView = findViewById(R.id.storylist);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position equals the stories index because every title was added together with
                // its story.
                String[] story = stories.get(position);
                Intent i = new Intent(StoryListActivity.this, MainActivity.class);
                i.putExtra("title", story[0]);
                i.putExtra("date", story[1]);
                i.putExtra("story", story[2]);
                startActivity(i);
            }
        });
    }
}
