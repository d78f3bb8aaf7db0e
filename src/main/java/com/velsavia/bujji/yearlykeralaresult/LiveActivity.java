/*
 * Fetches a web page off the main thread with Jsoup and keeps the text of elements whose own text
 * matches storyPattern. After a fixed ten-second delay it starts StoryListActivity with that text
 * as the stri extra. The runnable does not wait for the task, so it passes whatever story holds
 * when the timer fires, which is null if nothing has been assigned yet.
 */
package com.velsavia.bujji.yearlykeralaresult;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class LiveActivity extends AppCompatActivity {

    private Document htmlDocument;
    /**
     * A system property named htmlPageUrl, if set, replaces the default address.
     */
    private String htmlPageUrl
            = System.getProperty("htmlPageUrl", "https://results-blog.example/");

    private Elements matchedElements;


    private String story;
    public String storyPattern="@yzr@";
    public String stri;

    private TextView parsedHtmlNode;
    private Document doc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_livepage);


        new JsoupAsyncTask().execute();


        new Handler().postDelayed(new SplashHandler(), 10000);

    }

    private class JsoupAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                htmlDocument = Jsoup.connect(htmlPageUrl).get();
                // Jsoup treats storyPattern as a regular expression and tests only each element's
                // own text, not the text inside its children.
                matchedElements = htmlDocument.getElementsMatchingOwnText(storyPattern);
                // text() joins the text of all matched elements with single spaces, and no match
                // gives an empty string.
                story = matchedElements.text();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }



    class SplashHandler implements Runnable {
        public void run() {
            Intent i = new Intent(LiveActivity.this, StoryListActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing StoryListActivity in the task by clearing
            // the activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("stri", story);
            startActivity(i);
            finish();
        }
    }
}
