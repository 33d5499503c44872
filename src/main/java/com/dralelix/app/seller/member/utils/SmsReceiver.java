/*
 * Listens for incoming SMS broadcasts and, for a message from one fixed sender, extracts a
 * six-digit code and passes it to a listener. setListener stores that listener in a static field
 * shared by every receiver instance. The listener must therefore be set before a message arrives,
 * and replacing it affects all instances.
 */
package com.dralelix.app.seller.member.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
	private static SmsReceiver.SmsCodeListener listener;

	public static void setListener(SmsReceiver.SmsCodeListener listener) {
		SmsReceiver.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SmsMessage smsMessage;

		try{
			SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
			// Only the first message part from the intent is examined.
			smsMessage = messages[0];

			String sender = smsMessage.getDisplayOriginatingAddress();

			if(sender.equalsIgnoreCase("sender.example")) {
				String messageBody = smsMessage.getMessageBody();

				// first six-digit number in the message is the verification code
				Pattern pattern = Pattern.compile("[0-9]{6}");
				// A six-digit run inside a longer number still matches; for example, a body
				// containing 1234567 yields 123456.
				Matcher matcher = pattern.matcher(messageBody);

				if (matcher.find()) {
					String otp = matcher.group();

					if (listener != null) {
						listener.onCodeReceived(otp);
					}
				}
			}

		} catch (Exception e) {
			// Any failure, including an empty message array or a null sender, is logged and
			// swallowed here, so no exception leaves onReceive.
			Log.d("SMS Receiver Error : ", e.getMessage(), e);
		}
	}

	public interface SmsCodeListener {
		void onCodeReceived(String otpCode);
	}
}
