package trade.juniu.widget;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.robolectric.Robolectric;

import trade.juniu.stub.Host;

/** A plain activity that hosts a widget, and a finger that taps a list row as a user does. */
final class WidgetHost {

    private WidgetHost() {
    }

    /** The content sits in a 48dp bar at the top, as a filter bar does. */
    static AppCompatActivity activity(View content) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Math.round(48 * activity.getResources().getDisplayMetrics().density)));
        activity.setContentView(root);
        Host.idleFor(50);
        return activity;
    }

    static Fragment fragment(AppCompatActivity activity) {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        return fragment;
    }

    /** Taps the list's row at this adapter position (down and up in its middle). */
    static void tapRow(RecyclerView list, int position) {
        Host.idleFor(50);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idleFor(50);
    }
}
