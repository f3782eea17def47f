package events;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the events the booking form's view model sends to its screen.
 */
public abstract class BaseEvent {

    /**
     * The date in text, read with pattern, as the app shows dates (d. M. yyyy, as the date picker's
     * label); text that does not match the pattern comes back as it was.
     */
    public static String format(String text, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.US).parse(text);
            return new SimpleDateFormat("d. M. yyyy", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return text;
        }
    }
}
