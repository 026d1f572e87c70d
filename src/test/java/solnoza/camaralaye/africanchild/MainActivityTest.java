/*
 * Robolectric tests that start MainActivity and check its section list. They confirm the list
 * holds 14 items in a vertical layout with rows actually drawn, both on first start and after the
 * activity is recreated. They also confirm that rows bind the expected title and full body text.
 * Both tests share assertion helpers; the second test scrolls and then idles the main looper
 * before reading rows.
 */
package solnoza.camaralaye.africanchild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** J1: the screen shows a vertical list of the 14 sections, also after a recreate. */
    @Test
    public void opensOnAVerticalListOfAllSections() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertListOfAllSections(controller.get());
        // After recreate the controller's get() returns the rebuilt instance, so the second check
        // covers the new activity's list.
        controller.recreate();
        assertListOfAllSections(controller.get());
    }

    /** J2: the first and, after scrolling, the last row show their title and whole text. */
    @Test
    public void rowsShowTitleAndWholeText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The expected body comes from the activity's own bodyText, so this checks the binding
        // rather than the wording.
        assertRow(list.getChildAt(0), "Developer's remarks", activity.bodyText.get(0));

        list.scrollToPosition(13);
        // scrollToPosition only requests a layout; idling the main looper runs it so the children
        // match the new position.
        shadowOf(Looper.getMainLooper()).idle();
        // Ensures child 0 really is row 13 before its contents are compared.
        assertEquals(13, list.getChildAdapterPosition(list.getChildAt(0)));
        assertRow(list.getChildAt(0), "Chapter Twelve", activity.bodyText.get(13));
    }

    private static void assertListOfAllSections(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        // A nonzero child count shows layout ran and rows were inflated, beyond the adapter merely
        // reporting items.
        assertTrue(list.getChildCount() > 0);
    }

    private static void assertRow(View row, String title, String text) {
        assertEquals(title, ((TextView) row.findViewById(R.id.name)).getText().toString());
        TextView body = row.findViewById(R.id.body);
        assertEquals(text, body.getText().toString());
        // No cut-off: the view is as tall as all the lines of its text.
        assertEquals(body.getLayout().getHeight(), body.getHeight() - body.getTotalPaddingTop() - body.getTotalPaddingBottom());
    }
}
