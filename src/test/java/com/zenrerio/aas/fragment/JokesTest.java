/*
 * Checks the JOKES page's two language buttons. Once the data has loaded, the list shows the
 * ENGLISH jokes, and HINGLISH switches it to the other set. The pressed button turns Pink500 while
 * the other turns Grey700.
 */
package com.zenrerio.aas.fragment;

import static com.zenrerio.aas.Phone.*;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrerio.aas.R;
import com.zenrerio.aas.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JOKES page: ENGLISH first, and its two buttons switch the list and their colours. */
@RunWith(RobolectricTestRunner.class)
public class JokesTest {

    @Test
    public void englishFirstAndButtonsSwitchListAndColours() throws Exception {
        serve(DATA);
        MainActivity main = main(3);
        TextView message = onPage(main, R.id.message);
        // The rows are read only after the page reports the update, so they come from the served
        // jokes.
        until(() -> message.getText().toString().equals("Your Data update successfully."));
        ListView list = onPage(main, R.id.listview);
        Button english = onPage(main, R.id.english_button);
        Button hinglish = onPage(main, R.id.hinglish_button);
        int pink = main.getColor(R.color.Pink500);
        int grey = main.getColor(R.color.Grey700);
        assertEquals("3,1", rows(list));

        hinglish.performClick();
        assertEquals("4,2", rows(list));
        assertEquals(pink, hinglish.getCurrentTextColor());
        assertEquals(grey, english.getCurrentTextColor());

        // Going back to ENGLISH must restore the first rows and swap the colours back, so the
        // buttons switch both ways.
        english.performClick();
        assertEquals("3,1", rows(list));
        assertEquals(pink, english.getCurrentTextColor());
        assertEquals(grey, hinglish.getCurrentTextColor());
    }
}
