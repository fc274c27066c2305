/*
 * Grades how old an image is against the current time. Both date methods sort the age into the
 * same six buckets: one returns a short text mark and the other a number from 0 to 5. The int
 * overload maps that number to a label and font colour packed into an IdAndColor.
 */
package com.vs.android.cameras.comp;

import android.graphics.Color;

import java.util.Calendar;
import java.util.Date;

public class ControlGetDateMessage {

	public static String getNoDateMessage() {
		return "";
	}

	public static String getDateOldMessage(Date dateImage) {

		long milliseconds1;
		Calendar calendar1Temp = Calendar.getInstance();
		Calendar calendar2Temp = Calendar.getInstance();

		String s = "";

		calendar1Temp.setTime(dateImage); 
		calendar2Temp.setTime(new Date());

		milliseconds1 = calendar1Temp.getTimeInMillis();
		long milliseconds2 = calendar2Temp.getTimeInMillis();
		long diff = milliseconds2 - milliseconds1;

		// Integer division truncates, so 90 minutes gives 0 days and 1 hour and lands in the "~"
		// bucket. A future date gives a negative difference and falls through to the newest
		// bucket.
		long diffDays = diff / (24 * 60 * 60 * 1000);

		// The day buckets are more than 30 whole days, then 1 to 30 days; s is still empty here,
		// so only the literal comes back.
		if (diffDays > 30) {
			s = ":( :(: (" + s;
		} else if (diffDays > 0) {
			s = ":( :(" + s;
		} else {
			long diffHours = diff / (60 * 60 * 1000);
			if (diffHours > 0) {
				s = "~" + s;
			} else {
				long diffMinutes = diff / (60 * 1000);
				if (diffMinutes > 0) {
					s = ":)" + s;
				} else {
					long diffSeconds = diff / 1000;
					if (diffSeconds > 10) {
						s = ":) :)" + s;
					} else {
						s = ":) :) :)" + s;
					}
				}
			}
		}
		return s;
	}

	// 0 = oldest image, 5 = newest image
	public static int getDateImportance(Date dateImage) {

		long milliseconds1;
		Calendar calendar1Temp = Calendar.getInstance();
		Calendar calendar2Temp = Calendar.getInstance();

		int i;
		
		calendar1Temp.setTime(dateImage); 
		calendar2Temp.setTime(new Date());

		milliseconds1 = calendar1Temp.getTimeInMillis();
		long milliseconds2 = calendar2Temp.getTimeInMillis();
		long diff = milliseconds2 - milliseconds1;

		long diffDays = diff / (24 * 60 * 60 * 1000);

		// Uses the same thresholds as getDateOldMessage, so mark and number correspond; for
		// example, 45 seconds gives ":) :)" there and 4 here.
		if (diffDays > 30) {
			i = 0;
		} else if (diffDays > 0) {
			i = 1;
		} else {
			long diffHours = diff / (60 * 60 * 1000);
			if (diffHours > 0) {
				i = 2;
			} else {
				long diffMinutes = diff / (60 * 1000);
				if (diffMinutes > 0) {
					i = 3;
				} else {
					long diffSeconds = diff / 1000;
					if (diffSeconds > 10) {
						i = 4;
					} else {
						i = 5;
					}
				}
			}
		}
		return i;
	}

	public static IdAndColor getDateImportance(int dateImportance) {

		int fontColor;
		String label;

		// Levels 4 and 5 share a label and colour; any value above 5 reaches the last branch and
		// gets label " 1 " with the level-4 colour.
		if (dateImportance < 0) { 

			label = " ? ";
			fontColor = Color.parseColor("#666666");

		}else if (dateImportance == 0) {
			label = " 1 ";
			fontColor = Color.RED;

		}else if (dateImportance == 1) {
			label = " 2 ";
			fontColor = Color.RED;

		} else if (dateImportance == 2) {
			label = " 3 ";
			fontColor = Color.parseColor("#660000");

		} else
		if (dateImportance == 3) {
			label = " 4 ";
			fontColor = Color.parseColor("#EEAD0E");

		} else if (dateImportance == 4) {
			label = " 5 ";
			fontColor = Color.parseColor("#526F35");

		} else if (dateImportance == 5) {
			label = " 5 ";
			fontColor = Color.parseColor("#526F35");

		} else {
			label = " 1 ";
			fontColor = Color.parseColor("#526F35");
		}

		return new IdAndColor(fontColor, label);
	}

}
