/*
 * Receives the broadcasts it is registered for and takes no action, since onReceive is empty.
 */
package com.velsavia.bujji.yearlykeralaresult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
