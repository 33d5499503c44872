/*
 * Receives incoming SMS broadcasts, takes a six-digit code out of the message body and hands it to
 * a registered listener. onReceive reads only the first message part and checks its sender. It
 * then takes the first run of six digits and passes it to the listener set through setListener,
 * and does nothing if no listener is set.
 */
package com.dralelix.app.seller.withdrawal.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    public interface SmsCodeListener {
        void onCodeReceived(String code) ;
    }

    /**
     * This field is static, so one listener is shared by every receiver instance. Setting it to
     * null stops delivery without unregistering the receiver.
     */
    private static SmsCodeListener listener ;

    public static void setListener(SmsCodeListener listener) {
        SmsReceiver.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            SmsMessage[] smsMessages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            String sender = smsMessages[0].getDisplayOriginatingAddress();
            // The sender must equal marketplace.example, ignoring case; messages from any other
            // sender are dropped.
            if (sender.equalsIgnoreCase("marketplace.example")) {
                String message = smsMessages[0].getMessageBody();
                // six-digit verification code
                Pattern pattern = Pattern.compile("[0-9]{6}");
                // find searches anywhere in the body for six digits in a row and takes the first
                // match, so a body containing 1234567 yields 123456.
                Matcher matcher = pattern.matcher(message);
                if (matcher.find()) {
                    String code = matcher.group();
                    if(listener != null) {
                        listener.onCodeReceived(code);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as an empty message array or a null sender or body, is logged
            // and swallowed, so the receiver does not crash.
            Log.d("SMS Receiver Error : ", e.getMessage(), e);
        }
    }


}
