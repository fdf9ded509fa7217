/*
 * Returns a year-and-month string a given number of months before a base month. The base comes
 * from the start page's sentence id when that parses, and from the current date otherwise.
 */
package com.altatro.daily;

import com.altatro.dict.model.DictStartPageContent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.callback.StringDecoder;

public class DailyUtil {
    public static String getNextMonth(int monthadd) {
        int year, month;
        Calendar cl = Calendar.getInstance();
        if(DictStartPageContent.singleInstance()!=null && DictStartPageContent.singleInstance().sentence!=null && DictStartPageContent.singleInstance().sentence.id!=null) {
            SimpleDateFormat sd = new SimpleDateFormat(StringDecoder.hideString(new byte[]{}, new byte[]{}));
            Date start = null;
            try {
                // Only the first six characters of the sentence id are parsed. If parsing fails,
                // the error is logged and the calendar keeps the current date.
                start = sd.parse(DictStartPageContent.singleInstance().sentence.id.substring(0, 6));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (start != null) {
                cl.setTime(start);
            }
        }

        year = cl.get(Calendar.YEAR);
        month = cl.get(Calendar.MONTH) + 1;

        // Counts backwards from the base month. From March, monthadd 1 gives February. With
        // monthadd 3, the else branch gives December of the previous year. With 15, month first
        // becomes 0, so the loop drops one more year and yields December two years back.
        if (monthadd != 0) {
            if (monthadd < month) {
                month = month - monthadd;
            } else {
                year--;
                // step back one more year for every further 12 months
                for (month = 12 - (monthadd - month); month <= 0; month += 12) {
                    year--;
                }
            }
        }
        // For months below 10, the hideString text goes between year and month. Other months are
        // joined straight on, so 2023 and 12 give 202312.
        return month < 10 ? year + StringDecoder.hideString(new byte[]{}, new byte[]{}) + month : "" + year + month;
    }
}
