/*
 * Drives LiveActivity against a local HTTP server and checks what it hands to StoryListActivity in
 * the "stri" extra. Each test sets the htmlPageUrl system property to the page address, and
 * clearSetting removes it afterwards so no test sees another's URL. openedAfterTenSeconds is the
 * shared path: set the URL, build the activity, advance the main looper ten seconds, then expect
 * LiveActivity finishing and StoryListActivity started.
 */
package com.velsavia.bujji.yearlykeralaresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Before
    public void runFetchInPlace() {
        // Any AsyncTask the activity executes runs its background work synchronously on the test
        // thread, so the fetch has finished before the looper is advanced.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void clearSetting() {
        System.clearProperty("htmlPageUrl");
    }

    private Intent openedAfterTenSeconds(String url) {
        System.setProperty("htmlPageUrl", url);
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // Runs every task posted within ten seconds of looper time; the exact delay LiveActivity
        // uses is not checked here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(live.isFinishing());
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(StoryListActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void servedPageGivesTheMarkedTextOfItsStories() throws Exception {
        byte[] page = ("<html><body><h1>Results</h1>"
                + "<p>Win Win@yzr@01/12/2026@yzr@a@xyz@b@yzr@</p>"
                + "<div><p>Karunya@yzr@06/12/2026@yzr@c@xyz@d@yzr@</p></div>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which getAddress().getPort() reads back for
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // Sending the body length up front lets the client read exactly page.length bytes.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            Intent next = openedAfterTenSeconds("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // Only the text of the two p elements is expected, joined by one space: the h1 heading
            // is left out, and the enclosing div makes no difference.
            assertEquals("Win Win@yzr@01/12/2026@yzr@a@xyz@b@yzr@ Karunya@yzr@06/12/2026@yzr@c@xyz@d@yzr@",
                    next.getStringExtra("stri"));
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void failedFetchHandsOnNull() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once gives a port with nothing listening, so
        // the connection is refused and the fetch fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // A failed fetch still opens the list, with no "stri" extra at all.
        assertNull(openedAfterTenSeconds("http://127.0.0.1:" + port + "/").getStringExtra("stri"));
    }
}
